/*
 * DAO contract for dictionaries that declares nothing beyond BaseDAOIface.
 */
package com.fenberix.oxhide.dictionary.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

	public interface DictionaryDAO extends BaseDAOIface {

}
