/*
 * Form bean carrying two string query conditions, a name and a code, each read and written through
 * a plain getter and setter.
 */
package com.fenberix.coder.tables.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class TablesConditionForm extends BaseForm {

	
	private String ctname;//名字
	
	private String ctcode;//代码

	public void setCtname(String ctname) {
		this.ctname = ctname;
	}
	
	public String getCtname() {
		return ctname;
	}

	public void setCtcode(String ctcode) {
		this.ctcode = ctcode;
	}
	
	public String getCtcode() {
		return ctcode;
	}

		

}
