/*
 * Service contract that adds GetallByTable, which takes a table, its id, title and content columns
 * and a where text.
 */
package com.fenberix.lucene.searchindex.service;

import com.fenberix.oxhide.service.BaseServiceIface;

import java.util.List;

public interface SearchIndexService extends BaseServiceIface{

	List GetallByTable(String searchTable, String searchIdColumn,
			String searchTitleColumn, String searchContentColumn,
			String searchWhereColumn);
}
