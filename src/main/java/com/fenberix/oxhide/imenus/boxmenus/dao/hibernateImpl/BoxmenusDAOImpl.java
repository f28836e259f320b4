/*
 * Binds the inherited base DAO implementation to box menus by returning the Boxmenus class as its
 * entity type.
 */
package com.fenberix.oxhide.imenus.boxmenus.dao.hibernateImpl;

import com.fenberix.oxhide.imenus.boxmenus.dao.BoxmenusDAO;
import com.fenberix.oxhide.imenus.boxmenus.domain.Boxmenus;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class BoxmenusDAOImpl extends BaseDAOImpl implements  BoxmenusDAO{
	public Class getEntityClass(){
		return Boxmenus.class;
	}
}
