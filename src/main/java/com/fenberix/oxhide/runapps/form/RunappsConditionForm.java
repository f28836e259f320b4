/*
 * Form bean extending BaseForm that carries a program's name, start path, need-to-close flag and
 * enabled flag. Each value is held as a plain String, and its setter stores whatever text arrives
 * without validation or conversion.
 */
package com.fenberix.oxhide.runapps.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class RunappsConditionForm extends BaseForm {
	/**
	 * 程序名称
	 */
	private String crunname;
	/**
	 * 程序启动路径
	 */
	private String crunpath;
	/**
	 * 是否属于需要关闭的程序
	 */
	private String cneedclose;
	/**
	 * 启用
	 */
	private String cenable;
	public void setCrunname(String crunname) {
		this.crunname = crunname;
	}
	public String getCrunname() {
		return crunname;
	}
	public void setCrunpath(String crunpath) {
		this.crunpath = crunpath;
	}
	public String getCrunpath() {
		return crunpath;
	}
	/**
	 * Both flags are kept as text, not booleans, so any string, empty value or null is accepted
	 * and returned as given.
	 */
	public void setCneedclose(String cneedclose) {
		this.cneedclose = cneedclose;
	}
	public String getCneedclose() {
		return cneedclose;
	}
	public void setCenable(String cenable) {
		this.cenable = cenable;
	}
	public String getCenable() {
		return cenable;
	}
}
