/*
 * Holds one configured source for the search index: which table to read, which columns give each
 * row's id, title and content, an optional where condition, a content URL and the data source to
 * query. It is a plain serializable bean whose fields start null and change only through its
 * constructors and setters, so callers can fill it piecemeal.
 */
package com.fenberix.lucene.searchindex.domain;

import com.fenberix.lucene.jdbcinfo.domain.Jdbcconfigurationinfo;

import java.io.Serializable;

/**
 * SearchIndex entity.
 */
public class SearchIndex implements Serializable {

	// Fields

	private String id;
	
	/**
	 * Linked data source object, set only through setDatasource; no constructor fills it.
	 */
	private Jdbcconfigurationinfo datasource;

	private String searchTable;

	private String searchIdColumn;

	private String searchTitleColumn;

	private String searchContentColumn;

	/**
	 * Where condition for the table, kept as raw text with no checks.
	 */
	private String searchTableWhere;
	
	/**
	 * Set only through its setter; the full constructor leaves it null.
	 */
	private String contentURL;

    public String getContentURL() {
		return contentURL;
	}

	public void setContentURL(String contentURL) {
		this.contentURL = contentURL;
	}

	// Constructors

	/** default constructor */
	public SearchIndex() {
	}

	/** minimal constructor */
	public SearchIndex(String id) {
		this.id = id;
	}

	/** full constructor */
	public SearchIndex(String id, String searchTable,
			String searchIdColumn, String searchTitleColumn,
			String searchContentColumn, String searchTableWhere) {
		// Leaves datasource and contentURL null, so callers that need them must call their setters
		// afterwards.
		this.id = id;
		this.searchTable = searchTable;
		this.searchIdColumn = searchIdColumn;
		this.searchTitleColumn = searchTitleColumn;
		this.searchContentColumn = searchContentColumn;
		this.searchTableWhere = searchTableWhere;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSearchTable() {
		return this.searchTable;
	}

	public void setSearchTable(String searchTable) {
		this.searchTable = searchTable;
	}

	public String getSearchIdColumn() {
		return this.searchIdColumn;
	}

	public void setSearchIdColumn(String searchIdColumn) {
		this.searchIdColumn = searchIdColumn;
	}

	public String getSearchTitleColumn() {
		return this.searchTitleColumn;
	}

	public void setSearchTitleColumn(String searchTitleColumn) {
		this.searchTitleColumn = searchTitleColumn;
	}

	public String getSearchContentColumn() {
		return this.searchContentColumn;
	}

	public void setSearchContentColumn(String searchContentColumn) {
		this.searchContentColumn = searchContentColumn;
	}

	public String getSearchTableWhere() {
		return this.searchTableWhere;
	}

	public void setSearchTableWhere(String searchTableWhere) {
		this.searchTableWhere = searchTableWhere;
	}
	public Jdbcconfigurationinfo getDatasource() {
		return datasource;
	}

	public void setDatasource(Jdbcconfigurationinfo datasource) {
		this.datasource = datasource;
	}

}
