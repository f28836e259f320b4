package com.fenberix.oxhide.usersroles.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

/**
 * a Data Access Object (DAO) for Usersroles
 * 
 */
public interface UsersrolesDAO extends BaseDAOIface {

}
