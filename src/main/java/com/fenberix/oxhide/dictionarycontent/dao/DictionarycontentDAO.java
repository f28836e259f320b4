/*
 * Data-access contract for dictionary content records, declaring nothing beyond the base DAO
 * interface.
 */
package com.fenberix.oxhide.dictionarycontent.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface DictionarycontentDAO extends BaseDAOIface{

}
