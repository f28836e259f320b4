/*
 * Renders one cell of a table row as a JSP body tag nested two levels under the Table tag. While
 * the table's tdIndex is 0, it registers a copy of itself as a column header and emits an empty
 * cell. On later passes it passes its own body, with tabs and line breaks removed, to its parent
 * tag. If that body is empty, it writes the HTML-escaped value of property read from item tdIndex
 * - 1 of the table's list.
 */
package com.fenberix.utils.tld.table;

import com.fenberix.utils.common.DataUtils;
import com.fenberix.utils.common.StringUtils;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.lang.StringEscapeUtils;

public class Td extends BodyTagSupport {
	
	// 对应对象属性名称
	private String property;

	// 表头名称
	private String title;

	// 单元格样式
	private String className;

	// 列宽
	private String width;

	// 对齐方式，left，center，right
	private String align = "center";

	// 排序模式，false未被选中排序表头，true已被选中
	private boolean sortMode = false;

	// 单元格样式
	private String style;

	public Td() {

	}

	/**
	 * Copies the attribute values into a separate object, so the header entry keeps them even if
	 * the container reuses this handler for another cell.
	 */
	public Td(Td tdControl) {
		this.property = tdControl.property;
		this.title = tdControl.title;
		this.width = tdControl.width;
		this.align = tdControl.align;
		this.style = tdControl.style;
		this.sortMode = tdControl.sortMode;
		this.className = tdControl.className;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the property
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * @param property
	 *            the property to set
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * @return the sortMode
	 */
	public boolean getSortMode() {
		return sortMode;
	}

	/**
	 * @param sortMode
	 *            the sortMode to set
	 */
	public void setSortMode(boolean sortMode) {
		this.sortMode = sortMode;
	}

	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * @return the align
	 */
	public String getAlign() {
		return align;
	}

	/**
	 * @param align
	 *            the align to set
	 */
	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @param className
	 *            the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	@Override
	public void setBodyContent(BodyContent bodyContent) {
		this.bodyContent = bodyContent;
	}

	@Override
	public int doStartTag() throws JspException {
		// 输出对象
		JspWriter out = pageContext.getOut();
		// The grandparent tag must be a Table, or the cast throws ClassCastException.
		Table tbc = (Table) getParent().getParent();
		try {
			// align defaults to center, so the align attribute appears unless it is set to empty.
			out.append("<td"
					+ (StringUtils.isNotEmpty(style) ? " style='" + style + "'"
							: "")
					+ (StringUtils.isNotEmpty(align) ? " align='" + align + "'"
							: "")
					+ (StringUtils.isNotEmpty(width) ? " width='" + width + "'"
							: "") + ">");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return EVAL_BODY_BUFFERED;
	}

	@Override
	public int doAfterBody() throws JspTagException {
		return EVAL_PAGE;
	}

	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = pageContext.getOut();
		Table tbc = (Table) getParent().getParent();
		// 判断是否是表头内容，true内容，false表头
		try {
			// On the header pass the body is discarded, so only the empty cell is emitted.
			if (tbc.getTdIndex() == 0) {
				tbc.installHead(new Td(this));
				if (this.bodyContent != null)
					this.bodyContent.clearBody();
			}
			String str = "";
			if (this.bodyContent != null)
				str = this.bodyContent.getString();
			// Tabs and line breaks are stripped, so a body holding only such formatting counts as
			// empty; spaces are kept and make it non-empty.
			Pattern p = Pattern.compile("\t|\r|\n");
			Matcher m = p.matcher(str);
			str = m.replaceAll("");
			// Non-empty bodies are appended to the parent tag's buffered content rather than to
			// this writer.
			if (StringUtils.isNotEmpty(str)) {
				((Tr) getParent()).getBodyContent().append(str);
			} else if (tbc.getTdIndex() != 0
					&& !tbc.getItemList().isEmpty()) {
				// The item index is tdIndex - 1, e.g. tdIndex 3 reads the third item. The value is
				// HTML-escaped, and a null value leaves the cell empty.
				Object obj = DataUtils.getPropertyValue(tbc.getItemList()
						.toArray()[tbc.getTdIndex() - 1], this.property);
				if (obj != null)
					out.append(StringEscapeUtils.escapeHtml(obj.toString()));
			}
			out.append("</td>");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}
}
