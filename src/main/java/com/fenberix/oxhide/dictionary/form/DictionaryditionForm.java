/*
 * Struts form with the two query conditions for dictionary types, name and code, both strings that
 * stay null when unset.
 */
package com.fenberix.oxhide.dictionary.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 数据字典类型查询条件
 */
public class DictionaryditionForm extends BaseForm {

	private String dname;
	private String dcode;

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}
}
