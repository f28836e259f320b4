/*
 * Binds the shared base DAO implementation to the dictionary content entity.
 */
package com.fenberix.oxhide.dictionarycontent.dao.hibernateImpl;

import com.fenberix.oxhide.dictionarycontent.dao.DictionarycontentDAO;
import com.fenberix.oxhide.dictionarycontent.domain.Dictionarycontent;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class DictionarycontentDAOImpl extends BaseDAOImpl implements
		DictionarycontentDAO {

	/**
	 * Reports Dictionarycontent as the entity class that this DAO's inherited operations work
	 * with.
	 */
	public Class getEntityClass() {
		return Dictionarycontent.class;
	}

}
