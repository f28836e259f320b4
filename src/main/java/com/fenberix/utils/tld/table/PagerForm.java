/*
 * Carries the paging and sorting state of one table request. getPagerForm reads the page index,
 * page size and sort flags from request parameters, stores the form as the request attribute
 * tablePager and returns it. The table tag later reads that attribute back when it prints the
 * pager. The page size falls back to config.properties when no positive value was submitted.
 */
package com.fenberix.utils.tld.table;

import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.properties.Reader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

public class PagerForm {

	private int pageCount;

	private int page;

	private int record;

	private int totalRows = -1;

	private String tableName;

	private HttpServletRequest request;

	private int currentRowsDisplayed;
	
	// 排序项，键为排序字段名，值为提交的排序标记是否为true
	private Map sortMap = new HashMap();

	PagerForm() {

	}

	public Map getSortMap() {
		return sortMap;
	}

	public void setSortMap(Map sortMap) {
		this.sortMap = sortMap;
	}

	/**
	 * Serialized with json-lib, so the result is an object that maps field names to booleans, e.g.
	 * {"name":true}.
	 */
	public String getSortMapToJson() {
		JSONObject json = JSONObject.fromObject(sortMap);
		return json.toString();
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getRecord() {
		return record;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * The value is resolved lazily and then cached. A value of zero or less triggers a read of
	 * pagerecord from config.properties, and becomes 100 when that setting is missing or empty. A
	 * non-numeric setting throws NumberFormatException.
	 */
	public int getCurrentRowsDisplayed() {
		if (currentRowsDisplayed <= 0) {
			Reader reader = new Reader("config.properties");
			String recordArr = reader.getProperty("pagerecord");
			if (recordArr == null || StringUtils.isEmpty(recordArr))
				currentRowsDisplayed = 100;
			else
				currentRowsDisplayed = Integer.parseInt(recordArr);
		}
		return currentRowsDisplayed;
	}

	public void setCurrentRowsDisplayed(int currentRowsDisplayed) {
		this.currentRowsDisplayed = currentRowsDisplayed;
	}

	public void setPageForm() {
		// 将pagerform保存到session中
		request.getSession().setAttribute(tableName, this);
	}

	public static PagerForm getPagerForm(HttpServletRequest request) {
		String tableName = request.getParameter("ectableName");
		// 获取Form中提交过来需要查询的排序项
		String sortJson = request.getParameter("sortMap");
		// Without ectableName, the parameter names below use the literal prefix ectableName, e.g.
		// ectableName_currentIndex.
		if (StringUtils.isEmpty(tableName))
			tableName = "ectableName";

		PagerForm pagerForm = new PagerForm();
		pagerForm.setRequest(request);
		if (StringUtils.isNotEmpty(sortJson)) {
			JSONObject jObj = JSONObject.fromObject(sortJson);
			Iterator i = jObj.keys();
			while (i.hasNext()) {
				String k = (String) i.next();
				String value = jObj.get(k).toString();
				// Any value other than the string true, including false or a number, is stored as
				// Boolean.FALSE.
				pagerForm.getSortMap().put(k, "true".equals(value));
			}
		}

		String currentPage = request.getParameter(tableName
				+ "_currentIndex");
		String record = request.getParameter(tableName + "_record");
		// A missing page means page 1. A missing record means 0, which later makes
		// getCurrentRowsDisplayed fall back to configuration. Non-numeric values throw
		// NumberFormatException.
		if (StringUtils.isEmpty(currentPage))
			currentPage = "1";
		if (StringUtils.isEmpty(record))
			record = "0";
		pagerForm.setPage(Integer.parseInt(currentPage));
		pagerForm.setRecord(Integer.parseInt(record));
		pagerForm.setCurrentRowsDisplayed(Integer.parseInt(record));
		// Table.continueNext and printPager read the form back under this attribute name, so this
		// call must happen before either of them.
		request.setAttribute("tablePager", pagerForm);

		return pagerForm;
	}
}
