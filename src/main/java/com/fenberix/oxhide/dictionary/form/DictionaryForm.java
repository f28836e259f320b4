/*
 * Struts form that carries the four fields of a dictionary type, named as in Dictionary, between
 * the page and the action; all values are strings that start null.
 */
package com.fenberix.oxhide.dictionary.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 数据字典类型表单
 */
public class DictionaryForm extends BaseForm {

	private String did;
	private String dname;
	private String dcode;
	private String remark;

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
