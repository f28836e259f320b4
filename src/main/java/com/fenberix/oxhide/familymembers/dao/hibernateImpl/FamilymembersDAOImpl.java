/*
 * Binds the shared base DAO implementation to the family members entity.
 */
package com.fenberix.oxhide.familymembers.dao.hibernateImpl;

import com.fenberix.oxhide.familymembers.dao.FamilymembersDAO;
import com.fenberix.oxhide.familymembers.domain.Familymembers;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class FamilymembersDAOImpl extends BaseDAOImpl implements FamilymembersDAO {

	/**
	 * Reports Familymembers as the entity class that this DAO's inherited operations work with.
	 */
	public Class getEntityClass() {
		return  Familymembers.class;
	}

}
