/*
 * Serializable bean for a department, keyed by deptid, holding a name, code, manager id, order
 * number and remark, and linked to its Organ object.
 */
package com.fenberix.oxhide.dept.domain;

import com.fenberix.oxhide.organ.domain.Organ;
import java.io.Serializable;

/**
 * 部门
 */
public class Deptment implements Serializable {

	private String deptid;// 主键
	private String deptname;// 部门名称
	private String deptcode;// 部门编码
	private String deptmanid;// 部门负责人
	/**
	 * Numbered per organ by DeptmentDAOImpl.getOrderNo, which returns one more than the current
	 * maximum.
	 */
	private Integer orderno;// 排序号
	private String remark;// 备注
	/**
	 * Held as a whole object; the DAO's order query filters on organ.organid through it.
	 */
	private Organ organ;// 所属机构

	public String getDeptid() {
		return deptid;
	}

	public void setDeptid(String deptid) {
		this.deptid = deptid;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public String getDeptmanid() {
		return deptmanid;
	}

	public void setDeptmanid(String deptmanid) {
		this.deptmanid = deptmanid;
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
