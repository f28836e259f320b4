/*
 * Hibernate DAO for system log records; it only reports Systemlog as its entity class.
 */
package com.fenberix.oxhide.systemlog.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.systemlog.dao.SystemlogDAO;
import com.fenberix.oxhide.systemlog.domain.Systemlog;

public class SystemlogDAOImpl extends BaseDAOImpl implements SystemlogDAO {

	@Override
	public Class getEntityClass() {
		return Systemlog.class;
	}
}
