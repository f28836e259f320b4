/*
 * Carries an organisation's attributes between web forms and actions as plain properties, with the
 * person in charge and the parent organisation each held as an id plus a display name. Every
 * getter and setter only reads or writes its own field, with no defaults, validation or
 * cross-field checks, so each field stays null until set.
 */
package com.fenberix.oxhide.organ.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class OrganForm extends BaseForm {

	/**
	 * Kept apart from organman; nothing in this form keeps the id and the name consistent with
	 * each other.
	 */
	private String organmanid;// 机构负责人
	/**
	 * Set and read on its own, with no link to organmanid enforced here.
	 */
	private String organman;

	private String organid;// id
	private String organname;// 机构名
	private String areaid;// 行政区域
	private String organcode;// 机构编码
	private String organalias;// 机构别名
	private String address;// 办公地址
	private String telephone;// 联系电话
	private String fax;// 传真
	/**
	 * Boxed Integer, so it is null when never set rather than zero, and callers unboxing it must
	 * check for null first.
	 */
	private Integer isvalidation;// 有效标志
	private String remark;// 备注
	/**
	 * Like organpname, this is stored as given; the form does not check that the parent id and
	 * parent name refer to the same organisation.
	 */
	private String organpid;// 机构父节点id
	private String organpname;// 机构父名

	public String getOrganmanid() {
		return organmanid;
	}

	public void setOrganmanid(String organmanid) {
		this.organmanid = organmanid;
	}

	public String getOrganman() {
		return organman;
	}

	public void setOrganman(String organman) {
		this.organman = organman;
	}

	public void setOrganid(String organid) {
		this.organid = organid;
	}

	public String getOrganid() {
		return this.organid;
	}

	public void setOrganname(String organname) {
		this.organname = organname;
	}

	public String getOrganname() {
		return this.organname;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getAreaid() {
		return this.areaid;
	}

	public void setOrgancode(String organcode) {
		this.organcode = organcode;
	}

	public String getOrgancode() {
		return this.organcode;
	}

	public void setOrganalias(String organalias) {
		this.organalias = organalias;
	}

	public String getOrganalias() {
		return this.organalias;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return this.address;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFax() {
		return this.fax;
	}

	public void setIsvalidation(Integer isvalidation) {
		this.isvalidation = isvalidation;
	}

	public Integer getIsvalidation() {
		return this.isvalidation;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getOrganpid() {
		return organpid;
	}

	public void setOrganpid(String organpid) {
		this.organpid = organpid;
	}

	public String getOrganpname() {
		return organpname;
	}

	public void setOrganpname(String organpname) {
		this.organpname = organpname;
	}

}
