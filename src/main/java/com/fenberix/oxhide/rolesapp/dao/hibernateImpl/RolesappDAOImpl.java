/*
 * Ties the inherited base DAO to the Rolesapp entity: getEntityClass returns the Rolesapp class,
 * and the rest of the behavior comes from BaseDAOImpl unchanged.
 */
package com.fenberix.oxhide.rolesapp.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.rolesapp.dao.RolesappDAO;
import com.fenberix.oxhide.rolesapp.domain.Rolesapp;

public class RolesappDAOImpl extends BaseDAOImpl implements RolesappDAO {
	public Class getEntityClass() {
		return Rolesapp.class;
	}
}
