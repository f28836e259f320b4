/*
 * Struts form for one dictionary content entry: its id, the did of the type it belongs to, and its
 * value, code and remark, all as strings.
 */
package com.fenberix.oxhide.dictionarycontent.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 数据字典内容表单
 */
public class DictionarycontentForm extends BaseForm {

	private String dcid;
	/**
	 * Matches the did key of Dictionary.
	 */
	private String did;// 类型
	private String dcvalue;
	private String dcode;
	private String remark;

	public String getDcid() {
		return dcid;
	}

	public void setDcid(String dcid) {
		this.dcid = dcid;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public String getDcvalue() {
		return dcvalue;
	}

	public void setDcvalue(String dcvalue) {
		this.dcvalue = dcvalue;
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
