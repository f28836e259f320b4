/*
 * JSP tag that writes an inline script calling $FormBack inside a $(function(){...}) ready
 * callback, with the tag's attributes as an object literal. String attributes go through resolve
 * to become quoted literals or undefined, while explain is written raw.
 */
package com.fenberix.utils.tld.formrecord;

import com.fenberix.oxhide.server.dictionary.DictionaryServer;
import com.fenberix.oxhide.spring.SpringContextUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.lang.StringUtils;

public class FormRecord extends BodyTagSupport {

	private String formName;
	private String ignoreExpr;
	
	/**
	 * Written without quotes, so a non-blank value must be valid script, such as a function
	 * reference.
	 */
	private String explain;
	
	private String ignoreHidden;
	
	private String handle;
	
	/**
	 * Returns SKIP_PAGE, so nothing in the JSP after this tag is evaluated; a write failure is
	 * only printed, and the tag still skips the page.
	 */
	public int doStartTag() throws JspException {
		DictionaryServer dictionaryServer=(DictionaryServer) SpringContextUtil.getBean("dictionaryClient");
		JspWriter out = pageContext.getOut();
		try {
			StringBuilder scriptStr=new StringBuilder();
			scriptStr.append("<script>$(function(){")
			.append("$FormBack({")
			
			.append("ignoreHidden:")
			.append(resolve(ignoreHidden))
			.append(",")
			
			.append("formName:")
			.append(resolve(formName))
			.append(",")
			
			.append("ignoreExpr:")
			.append(resolve(ignoreExpr))
			.append(",")
			.append("handle:")
			.append(resolve(handle))
			.append(",")
			.append("explain:")
			.append(StringUtils.isNotBlank(explain)?explain:"undefined")
			.append("");
			
			// The first "});" closes the $FormBack object and call, and the second closes the
			// ready callback.
			scriptStr.append("});");
			scriptStr.append("});</script>");
				
			out.print(scriptStr.toString());
		}catch(Exception e){
			e.printStackTrace();
		}
		return SKIP_PAGE;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public String getIgnoreExpr() {
		return ignoreExpr;
	}

	public void setIgnoreExpr(String ignoreExpr) {
		this.ignoreExpr = ignoreExpr;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public String getIgnoreHidden() {
		return ignoreHidden;
	}

	public void setIgnoreHidden(String ignoreHidden) {
		this.ignoreHidden = ignoreHidden;
	}
	
	/**
	 * For example, "userForm" becomes 'userForm', while null, empty or whitespace-only input
	 * becomes undefined.
	 */
	private String resolve(String expr){
		return StringUtils.isNotBlank(expr)?new StringBuilder().append("'").append(expr).append("'").toString():"undefined";
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

}
