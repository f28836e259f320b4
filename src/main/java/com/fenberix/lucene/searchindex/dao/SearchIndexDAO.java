package com.fenberix.lucene.searchindex.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

import java.util.List;

/**
 * Dao接口
 */
public interface SearchIndexDAO extends BaseDAOIface {
	
	List GetallByTable(String table, String Column1, String Column2, String Column3, String where);

}
