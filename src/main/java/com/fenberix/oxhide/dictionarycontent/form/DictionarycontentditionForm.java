/*
 * Struts form with query conditions for dictionary contents; all three are strings, and the type
 * is filtered by its name in dtype rather than by did.
 */
package com.fenberix.oxhide.dictionarycontent.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 数据字典内容查询条件
 */
public class DictionarycontentditionForm extends BaseForm {

	private String dvalue;
	private String dcode;
	private String dtype;// 类型名称

	public String getDvalue() {
		return dvalue;
	}

	public void setDvalue(String dvalue) {
		this.dvalue = dvalue;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}

	public String getDtype() {
		return dtype;
	}

	public void setDtype(String dtype) {
		this.dtype = dtype;
	}
}
