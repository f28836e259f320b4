/*
 * Carries four string query fields for looking up form records, each with a plain getter and
 * setter.
 */
package com.fenberix.oxhide.formrecord.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class FormrecordConditionForm extends BaseForm {
	/* start 查询字段 */
	private String csupdateDate;
	/**
	 * All conditions stay as raw strings, so any date or id parsing and any empty or null handling
	 * fall to whatever code reads this form.
	 */
	private String cbupdateDate;
	private String citemid;
	private String	cemployeename;
	public String getCemployeename() {
		return cemployeename;
	}
	public void setCemployeename(String cemployeename) {
		this.cemployeename = cemployeename;
	}
	public String getCsupdateDate() {
		return csupdateDate;
	}
	public void setCsupdateDate(String csupdateDate) {
		this.csupdateDate = csupdateDate;
	}
	public String getCbupdateDate() {
		return cbupdateDate;
	}
	public void setCbupdateDate(String cbupdateDate) {
		this.cbupdateDate = cbupdateDate;
	}
	public String getCitemid() {
		return citemid;
	}
	public void setCitemid(String citemid) {
		this.citemid = citemid;
	}
	/* end 查询字段 */

}
