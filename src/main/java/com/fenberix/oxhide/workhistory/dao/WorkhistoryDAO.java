package com.fenberix.oxhide.workhistory.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

/**
 * a Data Access Object (DAO) for Workhistory
 * 
 */
public interface WorkhistoryDAO extends BaseDAOIface {

}
