/*
 * Form bean mirroring the SearchIndex entity field by field, so a page can submit or show one
 * search index setting. Every property is a String with a plain getter and setter and no checks,
 * so empty or null input passes through unchanged.
 */
package com.fenberix.lucene.searchindex.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class SearchIndexForm extends BaseForm {

	/**
	 * 主键信息
	 */
	private String id;

	/**
	 * 同步表名
	 */
	private String searchTable;

	/**
	 * 同步表ID列名
	 */
	private String searchIdColumn;

	/**
	 * 同步表标题名
	 */
	private String searchTitleColumn;

	/**
	 * 同步表内容名
	 */
	private String searchContentColumn;

	/**
	 * 同步表where条件
	 */
	private String searchTableWhere;
	
	/**
	 * Kept as a String here, while the entity holds a Jdbcconfigurationinfo object, so moving
	 * values between form and entity needs a conversion for this field.
	 */
	private String datasource;
	
	/**
	 * Plain text with no format checks.
	 */
	private String contentURL;

	//set，get部分
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setSearchTable(String searchTable) {
		this.searchTable = searchTable;
	}

	public String getSearchTable() {
		return searchTable;
	}

	public void setSearchIdColumn(String searchIdColumn) {
		this.searchIdColumn = searchIdColumn;
	}

	public String getSearchIdColumn() {
		return searchIdColumn;
	}

	public void setSearchTitleColumn(String searchTitleColumn) {
		this.searchTitleColumn = searchTitleColumn;
	}

	public String getSearchTitleColumn() {
		return searchTitleColumn;
	}

	public void setSearchContentColumn(String searchContentColumn) {
		this.searchContentColumn = searchContentColumn;
	}

	public String getSearchContentColumn() {
		return searchContentColumn;
	}

	public void setSearchTableWhere(String searchTableWhere) {
		this.searchTableWhere = searchTableWhere;
	}

	public String getSearchTableWhere() {
		return searchTableWhere;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getContentURL() {
		return contentURL;
	}

	public void setContentURL(String contentURL) {
		this.contentURL = contentURL;
	}

	

	
}
