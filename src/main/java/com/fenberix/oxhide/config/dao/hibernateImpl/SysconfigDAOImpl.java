/*
 * DAO that names Sysconfig as its entity class through getEntityClass; everything else comes from
 * BaseDAOImpl.
 */
package com.fenberix.oxhide.config.dao.hibernateImpl;

import com.fenberix.oxhide.config.dao.SysconfigDAO;
import com.fenberix.oxhide.config.domain.Sysconfig;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class SysconfigDAOImpl extends BaseDAOImpl implements SysconfigDAO {
	@Override
	public Class getEntityClass() {
		return Sysconfig.class;
	}
}
