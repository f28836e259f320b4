/*
 * Serializable bean for an organization unit, keyed by organid, with names, codes, area, contact
 * details, manager id, validity flag, order number and remark. The organ field points to the
 * parent unit, so units form a tree that OrganDAOImpl walks downward.
 */
package com.fenberix.oxhide.organ.domain;

import java.io.Serializable;

/**
 * 机构
 */
public class Organ implements Serializable {

	private String organid;// 主键
	private String organname;// 机构名
	private String organcode;// 机构编码
	private String organalias;// 机构别名
	private String areaid;// 行政区域
	private String address;// 办公地址
	private String telephone;// 联系电话
	private String fax;// 传真
	/**
	 * Holds an id only, not an object, unlike the parent link.
	 */
	private String organmanid;// 机构负责人
	/**
	 * An Integer, so it can be null as well as a flag value.
	 */
	private Integer isvalidation;// 有效标志
	private Integer orderno;// 排序号
	private String remark;// 备注
	/**
	 * A unit whose link is null has no parent and never appears as a child in the DAO's queries,
	 * which match on organ.organid.
	 */
	private Organ organ;// 上级机构

	public String getOrganid() {
		return organid;
	}

	public void setOrganid(String organid) {
		this.organid = organid;
	}

	public String getOrganname() {
		return organname;
	}

	public void setOrganname(String organname) {
		this.organname = organname;
	}

	public String getOrgancode() {
		return organcode;
	}

	public void setOrgancode(String organcode) {
		this.organcode = organcode;
	}

	public String getOrganalias() {
		return organalias;
	}

	public void setOrganalias(String organalias) {
		this.organalias = organalias;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getOrganmanid() {
		return organmanid;
	}

	public void setOrganmanid(String organmanid) {
		this.organmanid = organmanid;
	}

	public Integer getIsvalidation() {
		return isvalidation;
	}

	public void setIsvalidation(Integer isvalidation) {
		this.isvalidation = isvalidation;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}
}
