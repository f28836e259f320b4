/*
 * Ties the inherited base DAO implementation to help documents by returning the Helpdoc class as
 * its entity type.
 */
package com.fenberix.oxhide.helpdoc.dao.hibernateImpl;

import com.fenberix.oxhide.helpdoc.dao.HelpdocDAO;
import com.fenberix.oxhide.helpdoc.domain.Helpdoc;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class HelpdocDAOImpl extends BaseDAOImpl implements  HelpdocDAO{
	public Class getEntityClass(){
		return Helpdoc.class;
	}
}
