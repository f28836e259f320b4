/*
 * Struts form for one record of a form edit: which record changed, who changed it, from which
 * address, when, and the changes as the text of a JSON array.
 */
package com.fenberix.oxhide.formrecord.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 表单修改记录表单
 */
public class FormrecordForm extends BaseForm {

	private String id;// 主键
	private String itemid;// 被修改记录的主键
	private String employeeid;// 修改人
	private String employeename;// 修改人姓名
	private String remoteIP;// 修改人地址
	/**
	 * Held as plain text; the form does not parse it.
	 */
	private String descs;// 修改内容（JSON数组）
	private String remark;// 备注
	/**
	 * A string, so no date format is enforced by the form.
	 */
	private String updateDate;// 修改时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getItemid() {
		return itemid;
	}

	public void setItemid(String itemid) {
		this.itemid = itemid;
	}

	public String getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(String employeeid) {
		this.employeeid = employeeid;
	}

	public String getEmployeename() {
		return employeename;
	}

	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	public String getRemoteIP() {
		return remoteIP;
	}

	public void setRemoteIP(String remoteIP) {
		this.remoteIP = remoteIP;
	}

	public String getDescs() {
		return descs;
	}

	public void setDescs(String descs) {
		this.descs = descs;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
}
