/*
 * Data access object for user-role links; it reports the Usersroles class so the inherited base
 * DAO works on that entity.
 */
package com.fenberix.oxhide.usersroles.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.usersroles.dao.UsersrolesDAO;
import com.fenberix.oxhide.usersroles.domain.Usersroles;

/**
 * a Data Access Object (DAO) for Usersroles
 * 
 */
public class UsersrolesDAOImpl extends BaseDAOImpl implements UsersrolesDAO {
	public Class getEntityClass() {
		return Usersroles.class;
	}
}
