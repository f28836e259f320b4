/*
 * Binds the shared base DAO implementation to the education history entity.
 */
package com.fenberix.oxhide.educationhistory.dao.hibernateImpl;

import com.fenberix.oxhide.educationhistory.dao.EducationhistoryDAO;
import com.fenberix.oxhide.educationhistory.domain.Educationhistory;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class EducationhistoryDAOImpl extends BaseDAOImpl implements EducationhistoryDAO {

	/**
	 * Reports Educationhistory as the entity class that this DAO's inherited operations work with.
	 */
	public Class getEntityClass() {
		return  Educationhistory.class;
	}

}
