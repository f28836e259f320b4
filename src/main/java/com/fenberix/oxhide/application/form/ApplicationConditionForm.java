/*
 * Form bean with two filter strings, cappname and capptitle, added to BaseForm through plain
 * setters and getters with no checks.
 */
package com.fenberix.oxhide.application.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class ApplicationConditionForm extends BaseForm {

	private String cappname;

	private String capptitle;

	// set，get部分
	public void setCappname(String cappname) {
		this.cappname = cappname;
	}

	public String getCappname() {
		return cappname;
	}

	public void setCapptitle(String capptitle) {
		this.capptitle = capptitle;
	}

	public String getCapptitle() {
		return capptitle;
	}
}
