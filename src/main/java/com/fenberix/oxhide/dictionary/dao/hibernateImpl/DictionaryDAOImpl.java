/*
 * Dictionary DAO implementation whose only member of its own reports Dictionary as the entity
 * class. All other DAO behaviour comes from BaseDAOImpl.
 */
package com.fenberix.oxhide.dictionary.dao.hibernateImpl;

import com.fenberix.oxhide.dictionary.dao.DictionaryDAO;
import com.fenberix.oxhide.dictionary.domain.Dictionary;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class DictionaryDAOImpl extends BaseDAOImpl implements DictionaryDAO{

	
	@Override
	public Class getEntityClass() {
		
		return Dictionary.class;
	}

	
}
