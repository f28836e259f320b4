/*
 * Hibernate DAO for users; its only job is to report Ssousers as its entity class.
 */
package com.fenberix.oxhide.ssouser.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.ssouser.dao.SsousersDAO;
import com.fenberix.oxhide.ssouser.domain.Ssousers;

public class SsousersDAOImpl extends BaseDAOImpl implements SsousersDAO {

	@Override
	public Class getEntityClass() {
		return Ssousers.class;
	}
}
