/*
 * DAO contract for index settings, adding one native query over any table's columns.
 */
package com.fenberix.lucene.searchindex.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

import java.util.List;

/**
 * Dao接口
 */
public interface SearchIndexDAO extends BaseDAOIface {
	
	List GetallByTable(String table, String idColumn, String titleColumn, String contentColumn, String where);

}
