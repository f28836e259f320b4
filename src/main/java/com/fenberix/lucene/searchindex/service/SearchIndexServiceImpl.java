/*
 * Service that passes GetallByTable straight to the inherited DAO, adding no logic of its own.
 */
package com.fenberix.lucene.searchindex.service;

import com.fenberix.lucene.searchindex.dao.SearchIndexDAO;
import com.fenberix.oxhide.service.BaseServiceImpl;

import java.util.List;

public class SearchIndexServiceImpl  extends BaseServiceImpl implements SearchIndexService{
	public List GetallByTable(String searchTable,String searchIdColumn,String searchTitleColumn,String searchContentColumn,String searchWhereColumn){
		// The cast throws ClassCastException if the configured DAO is not a SearchIndexDAO.
		return ((SearchIndexDAO)this.getDao()).GetallByTable(searchTable, searchIdColumn, searchTitleColumn, searchContentColumn, searchWhereColumn);
	}
}
