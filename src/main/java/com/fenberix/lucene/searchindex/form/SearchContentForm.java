/*
 * Holds a search request's paging values, its key and two other string fields on a form that
 * extends BaseForm, each read and written through a getter and setter with no checks or
 * conversion.
 */
package com.fenberix.lucene.searchindex.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class SearchContentForm extends BaseForm {

	
	
	private String tcode;
	/**
	 * All four paging counts are stored as strings, so any code using them as numbers must parse
	 * them itself; each stays null until its setter is called.
	 */
	private String totalRows;		//总条数
	private String rows;		//每页显示记录数
	private String totalPages;		//总页数
	private String pages;		//当前页
	private String dname;
	private String key;
	

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}


	public String getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(String totalRows) {
		this.totalRows = totalRows;
	}

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public String getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(String totalPages) {
		this.totalPages = totalPages;
	}

	public String getPages() {
		return pages;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

	public String getTcode() {
		return tcode;
	}

	public void setTcode(String tcode) {
		this.tcode = tcode;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
