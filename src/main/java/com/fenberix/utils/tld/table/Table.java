/*
 * Renders a paged HTML table as a JSP body tag over a collection taken from a request attribute.
 * doStartTag builds the PagerForm and decides the page size. The body is then evaluated once per
 * item through continueNext, which binds each item to the page under var. Child Td tags register
 * their headers through installHead on the pass where tdIndex is 0, and read data cells by the
 * shared tdIndex. printHead opens the form and the header row, printPager emits a script that
 * configures a client-side Pager object, and doEndTag flushes the buffered rows and closes the
 * table and the form.
 */
package com.fenberix.utils.tld.table;

import com.fenberix.utils.common.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class Table extends BodyTagSupport {

	/**
	 * Collection looked up from the request by the name held in items; Td reads data cells from it
	 * by position.
	 */
	private Collection itemList;

	private String items;

	private String var;

	private String action;

	private String tableId = "siheTable";

	/**
	 * Default page size as a string. doStartTag prefers it over the 15 fallback and printPager
	 * parses it, so it must be numeric.
	 */
	private String rowsDisplayed = "15";

	private PageContext pageContext;

	private String title;

	private String currentIndex;

	/**
	 * Page size for the current render as a decimal string, resolved in doStartTag and compared
	 * with tdIndex in continueNext.
	 */
	private String records;

	/**
	 * Nothing here sets it to true, so printHead writes the header row inside the body table.
	 */
	private boolean tableHeadState = false;

	/**
	 * Iterator over itemList, or null when the list is missing or empty; setItems replaces it,
	 * including when printHead calls it.
	 */
	private Iterator it;

	private String className = "tableStyle";

	private String width = "100%";

	private String paginationLocation = "bottom";

	private String showRowsDisplayed = "true";

	private String showGotoPage = "false";

	private boolean showPagination = true;

	// 增加树形结构特有属性，是否树形表格
	private boolean isTree = false;

	// 表格唯一标示，isTree为true时必填,表格行class中记录的主键名称
	private String identifier;

	// 表格父主键标示，isTree为true时必填,表格行关联父主键属性名称
	private String parentAttribute;

	// 表体部分表格头
	private List headList;

	// 是否需要排序关系
	private boolean hasOrder = true;

	// 是否使用多种颜色，树形表格不用多色
	private boolean useMultColor = true;

	// 表格列索引
	private int tdIndex = 0;

	// 是否拥有checkbox标示，null或不存在时默认不含有Checkbox对象
	private String checkId;

	/**
	 * @return the tableId
	 */
	public String getTableId() {
		return tableId;
	}

	/**
	 * @param tableId
	 *            the tableId to set
	 */
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	/**
	 * @return the className
	 */
	public String getStyle() {
		return className;
	}

	/**
	 * @param className
	 *            the className to set
	 */
	public void setClassName(String className) {
		// Empty values and the literal string null are ignored, so the default tableStyle stays.
		if (StringUtils.isNotEmpty(className) && !className.equals("null"))
			this.className = className;
	}

	/**
	 * @return the it
	 */
	public Iterator getIt() {
		return it;
	}

	/**
	 * @param it
	 *            the it to set
	 */
	public void setIt(Iterator it) {
		this.it = it;
	}

	public String getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
		// An empty or null index becomes page 1; printPager still checks that the result is all
		// digits.
		if (StringUtils.isEmpty(this.currentIndex))
			this.currentIndex = "1";
	}

	public boolean getIsTree() {
		return isTree;
	}

	public void setIsTree(boolean isTree) {
		// Tree tables turn off multi-colour rows; passing false afterwards does not turn it back
		// on.
		if (isTree)
			this.useMultColor = false;
		this.isTree = isTree;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getParentAttribute() {
		return parentAttribute;
	}

	public void setParentAttribute(String parentAttribute) {
		this.parentAttribute = parentAttribute;
	}

	public boolean isHasOrder() {
		return hasOrder;
	}

	public void setHasOrder(boolean hasOrder) {
		this.hasOrder = hasOrder;
	}

	public String getRecords() {
		return records;
	}

	public void setRecords(String records) {
		this.records = records;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public PageContext getPageContext() {
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
		// The container sets this before the attribute setters, which setItems relies on to reach
		// the request.
		this.pageContext = pageContext;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getPaginationLocation() {
		return paginationLocation;
	}

	public void setPaginationLocation(String paginationLocation) {
		this.paginationLocation = paginationLocation;
	}

	public String getRowsDisplayed() {
		return rowsDisplayed;
	}

	public void setRowsDisplayed(String rowsDisplayed) {
		this.rowsDisplayed = rowsDisplayed;
	}

	public void setItems(String items) {
		this.items = items;
		// The attribute must hold a Collection, otherwise the cast throws ClassCastException.
		this.itemList = (Collection) pageContext.getRequest().getAttribute(
				this.items);
		// A null iterator makes doStartTag return before fetching the first item, and makes
		// continueNext return SKIP_BODY.
		if (this.itemList == null || this.itemList.isEmpty())
			this.it = null;
		else
			this.it = itemList.iterator();
	}

	public Collection getItemList() {
		return itemList;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getCheckId() {
		return checkId;
	}

	public void setCheckId(String checkId) {
		this.checkId = checkId;
	}

	public String getShowRowsDisplayed() {
		return showRowsDisplayed;
	}

	public void setShowRowsDisplayed(String showRowsDisplayed) {
		this.showRowsDisplayed = showRowsDisplayed;
	}

	public String getShowGotoPage() {
		return showGotoPage;
	}

	public void setShowGotoPage(String showGotoPage) {
		this.showGotoPage = showGotoPage;
	}

	public boolean getShowPagination() {
		return showPagination;
	}

	public void setShowPagination(boolean showPagination) {
		this.showPagination = showPagination;
	}

	public String getVar() {
		return var;
	}

	public void setVar(String var) {
		this.var = var;
	}

	public boolean isUseMultColor() {
		return useMultColor;
	}

	public void setUseMultColor(boolean useMultColor) {
		this.useMultColor = useMultColor;
	}

	@Override
	public void setBodyContent(BodyContent bodyContent) {
		this.bodyContent = bodyContent;
	}

	@Override
	public BodyContent getBodyContent() {
		return this.bodyContent;
	}

	@Override
	public int doStartTag() throws JspException {
		// Clearing here keeps headers from an earlier use of this handler from adding duplicate
		// columns.
		if (headList != null)
			headList.clear();
		// 输出字符流对象
		JspWriter out = pageContext.getOut();
		// This call also publishes the form as the request attribute tablePager, which
		// continueNext and printPager read.
		PagerForm pageForm = PagerForm.getPagerForm((HttpServletRequest) pageContext
				.getRequest());
		tdIndex = 0;
		// Tree tables show every item, with no serial-number column and no pager.
		if (getIsTree()) {
			hasOrder = false;
			showPagination = false;
		}
		this.currentIndex = Integer.toString(pageForm.getPage());
		// records is resolved in three steps, and the last applicable one wins. It is 15 when no
		// record was submitted, then the rowsDisplayed attribute if set, then a submitted positive
		// record. With rowsDisplayed 20, no record gives 20 and record=50 gives 50.
		if (pageForm.getRecord() < 1)
			records = "15";

		// 原控件申明rowsDisplayed，每页显示行等于控件rowsDisplayed
		if (StringUtils.isNotEmpty(this.rowsDisplayed)){
			this.records = this.rowsDisplayed;
		}
		// 当前控件内显示的记录条数根据前台传过来的PageRecord值来决定
		if (pageForm.getRecord() > 0) {
			this.records = Integer.toString(pageForm.getRecord());
		}
		// With no items the body is still evaluated once, without setting var.
		if (this.it == null)
			return EVAL_BODY_BUFFERED;

		tdIndex = 0;
		if (headList != null)
			headList.clear();
		// 取出下一条数据
		continueNext(this.it);
		// The first item is now bound to var before the first body evaluation.
		return EVAL_BODY_BUFFERED;
	}

	@Override
	public int doAfterBody() throws JspTagException {
		// 取出下一条数据
		return continueNext(it);
	}

	// 执行输出操作
	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = pageContext.getOut();
		try {
			if (this.bodyContent == null)
				return EVAL_PAGE;
			// The buffered rows go to the enclosing writer first, so the closing markup below
			// follows them.
			this.bodyContent.getEnclosingWriter().write(this.bodyContent.getString());
			out.append("</table>");
			out
					.append("<div style='display:display;height:0px;'><input type='hidden' name='checktablename' value='"
							+ this.tableId + "'></div>");
			if (this.paginationLocation.equals("bottom")){
				// The pager cell spans every column: the registered headers, plus one for the
				// serial-number column and one for the checkbox column, e.g. 4 + 1 + 1 = 6.
				out.append("<table style='width:100%'><tr><td colspan='"
						+ (headList.size() + (hasOrder ? 1 : 0) + (StringUtils
								.isNotEmpty(checkId)
								&& !checkId.equals("null") ? 1 : 0)) + "'>"
						+ printPager());
				// getInitMap runs on the tableId_pager variable that the script from printPager,
				// appended just before, declares.
				if (showPagination)
					out.append("<script>" + this.tableId + "_pager.getInitMap();"
							+ "</script>");
				out.append("</td></tr></table>");
			}
			out.append("</form>");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}

	/**
	 * Binds the next item to var in page scope and returns EVAL_BODY_AGAIN, or returns SKIP_BODY
	 * when the iterator is null or exhausted. For non-tree tables it also stops when tdIndex - 1
	 * equals records, after the item has already been taken from the iterator; with records 15
	 * that happens when tdIndex reaches 16. records must parse as an integer.
	 */
	protected int continueNext(Iterator it) throws JspTagException {
		// 获得页面的一些属性对象
		PagerForm pageForm = (PagerForm) pageContext.getRequest().getAttribute(
				"tablePager");

		if (it != null && it.hasNext()) {
			Object obj = it.next();
			pageContext.setAttribute(this.var, obj,
					PageContext.PAGE_SCOPE);
			if (!isTree) {
				if (tdIndex - 1 == Integer.parseInt(this.records)) {
					return SKIP_BODY;
				}
			}
			return EVAL_BODY_AGAIN;
		}
		return SKIP_BODY;
	}

	/**
	 * @return the tdIndex
	 */
	public int getTdIndex() {
		return tdIndex;
	}

	/**
	 * @param tdIndex
	 *            the tdIndex to set
	 */
	public void setTdIndex(int tdIndex) {
		this.tdIndex = tdIndex;
	}

	/**
	 * Called by each Td on the header pass; the order of the list becomes the column order of the
	 * header row.
	 */
	public void installHead(Td tdc) {
		if (headList == null)
			headList = new ArrayList();
		headList.add(tdc);
	}

	/**
	 * Writes the form opening, the optional top pager and the table with its header row, built
	 * from the columns collected by installHead. It then restarts iteration: setItems fetches the
	 * list again and replaces the iterator, so the next continueNext yields the first item again.
	 * Without a checkbox id, multi-colour rows are switched off before anything else, even when no
	 * headers exist.
	 */
	public void printHead() {
		// 没有checkbox标示的情况下不使用多色
		if (StringUtils.isEmpty(getCheckId()))
			useMultColor = false;
		JspWriter out = pageContext.getOut();
		String headFlag = "false";
		StringBuilder headContent = new StringBuilder();
		// With no registered columns nothing is written and the iterator is not reset.
		if (headList == null)
			return;
		if (isHasOrder())
			headContent.append("<th align='center' width='30'><span>序号</span></th>");
		// checkId counts only when it is non-empty and not the literal null; the same test sizes
		// the colspan in doEndTag.
		if (StringUtils.isNotEmpty(checkId) && !checkId.equals("null")) {
			headContent
					.append("<th align='center' class='headCheckBox' width='30'><span></span></th>");
			headFlag = "true";
		}
		for (int i = 0; i < headList.size(); i++) {
			Td td = (Td) headList.get(i);
			// Sortable columns carry their property as sortName and a click handler calling
			// changeSortMap on the tableId_pager object that printPager declares.
			headContent.append("<th"
					+ // 排序表头判断
					(td.getSortMode() ? " sortMode=\"" + td.getSortMode()
							+ "\" sortName=\"" + td.getProperty()
							+ "\" onsecclick=\"" + this.tableId
							+ "_pager.changeSortMap()\""
							: "")
					+

					(StringUtils.isNotEmpty(td.getAlign()) ? " align='"
							+ td.getAlign() + "'" : "")
					+

					(StringUtils.isNotEmpty(td.getWidth()) ? " width='"
							+ td.getWidth() + "'" : "") + ">");
			headContent.append("<span>" + td.getTitle() + "</span>");
			headContent.append("</th>");
		}
		StringBuilder tableHead = new StringBuilder();
		// This copy of the header is written only when tableHeadState is true.
		tableHead.append("<div><table class=\""
				+ (isTree ? "treeTable" : "tableStyle") + "\" id='"
				+ this.tableId + "_head' headFixMode=\"true\" useMultColor=\""
				+ isUseMultColor() + "\" useCheckBox=\"" + headFlag + "\">");
			tableHead.append("<tr>" + headContent + "</tr>");
		tableHead.append("</table></div>");
		try {
			StringBuilder bodyHtml = new StringBuilder();
			bodyHtml.append("<form action='" + action + "' id='" + this.tableId
					+ "_form' method='post'>");
			// 如果要在表格上方显示分页控件，在这里调用printPager而不是在doEndTag中
			if (paginationLocation.equals("top")){
				bodyHtml.append(printPager());
			}
			// 是否固定表头
			if (tableHeadState)
				bodyHtml.append(tableHead.toString());
			// The hidden sortMap field is written empty here; when submitted with the form it is
			// parsed by PagerForm.getPagerForm.
			bodyHtml
					.append("<input type='hidden' id='sortMap' name='sortMap' value='' /><table trClick='true' id=\""
							+ this.tableId
							+ "\" class=\""
							+ (isTree ? "treeTable" : "tableStyle")
							+ "\" useMultColor=\""
							+ useMultColor + "\" useCheckBox=\"true\">");
			if (!tableHeadState)
				bodyHtml.append("<tr>" + headContent + "</tr>");
			out.append(bodyHtml.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.setItems(this.items);
	}

	public String getClassName() {
		return className;
	}

	/**
	 * Returns the pager markup: a div plus a script that creates a client-side Pager named
	 * tableId_pager, copies the paging values into it and calls its printPager. It needs the
	 * request attribute totalRows and the tablePager form set up in doStartTag, and a missing one
	 * throws NullPointerException.
	 */
	public String printPager() {
		// 如果不需要分页控件，则返回空
		if (!showPagination)
			return "";
		String totalRows = pageContext.getRequest()
				.getAttribute("totalRows").toString();
		// The page index is read again from the request under tableId, not from the form. Anything
		// other than digits becomes 1 because it is written into the script unquoted.
		this.setCurrentIndex(pageContext.getRequest().getParameter(
				tableId + "_currentIndex"));
		// 当前页号直接写入脚本，只接受数字
		if (!currentIndex.matches("\\d+"))
			this.setCurrentIndex("1");
		PagerForm pagerForm = (PagerForm) pageContext.getRequest()
				.getAttribute("tablePager");
		// A form with no submitted record takes the tag's rowsDisplayed, which must be numeric.
		if (pagerForm.getRecord() < 1)
			pagerForm.setRecord(Integer.parseInt(rowsDisplayed));
		// The divisor is getCurrentRowsDisplayed, not record. It is the submitted record or, when
		// that was zero, the configured pagerecord or 100. For 95 rows at 20 per page, ceil(4.75)
		// gives the double 5.0, written to the script as 5.0.
		double pageCount = Math.ceil(Double.parseDouble(totalRows)
				/ pagerForm.getCurrentRowsDisplayed());
		// 创建翻页显示区域
		StringBuilder pager = new StringBuilder();
		pager.append("<div id=\"" + tableId + "pager\" >");
		pager.append("<script>var "
				+ tableId + "_pager=new Pager();"
				+ tableId + "_pager.tableName='" + tableId + "';");
		pager.append(tableId + "_pager.record='" + pagerForm.getRecord()
				+ "';" + tableId + "_pager.currentPage=" + currentIndex
				+ ";");
		pager.append(tableId + "_pager.pagerecorderForFloor='"
				+ pagerForm.getRecord() + "';");
		// 排序JSON放在单引号字符串中，需转义
		pager.append(tableId + "_pager.sortMap='"
				+ pagerForm.getSortMapToJson().replace("\\", "\\\\")
						.replace("'", "\\'").replace("<", "\\u003c") + "';");
		pager.append(tableId + "_pager.defaultPageCount='" + rowsDisplayed
				+ "';");
		// recordCount and most other fields are quoted strings, while currentPage,
		// showRowsDisplayed and pageCount are written as bare script values.
		pager.append(tableId + "_pager.recordCount='" + totalRows + "';");
		pager.append(tableId + "_pager.showRowsDisplayed="
				+ showRowsDisplayed + ";");
		pager.append(tableId + "_pager.pageCount=" + pageCount + ";"
				+ tableId + "_pager.printPager('" + tableId
				+ "pager');</script>");
		pager.append("</div>");
		return pager.toString();
	}
}
