/*
 * Data access object for work history records; it reports the Workhistory class so the inherited
 * base DAO works on that entity.
 */
package com.fenberix.oxhide.workhistory.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.workhistory.dao.WorkhistoryDAO;
import com.fenberix.oxhide.workhistory.domain.Workhistory;

/**
 * a Data Access Object (DAO) for Workhistory
 * 
 */
public class WorkhistoryDAOImpl extends BaseDAOImpl implements WorkhistoryDAO {
	public Class getEntityClass() {
		return Workhistory.class;
	}
}
