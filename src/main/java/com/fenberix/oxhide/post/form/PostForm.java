/*
 * Form bean for editing a post. It has the same scalar fields as the Posts entity. The parent
 * post, department and organization are carried as id strings here, not as objects. The accessors
 * do no checking or conversion.
 */
package com.fenberix.oxhide.post.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 职务表单
 */
public class PostForm extends BaseForm {

	private String postid;
	private String postname;
	private String postcode;
	private Integer orderno;
	private Integer isvalidation;
	private String remark;
	/**
	 * Id of the parent post as a plain string; Posts holds the same link as an object.
	 */
	private String postpid;// 上级职务
	private String deptid;// 所属部门
	private String organid;// 所属机构

	public String getPostid() {
		return postid;
	}

	public void setPostid(String postid) {
		this.postid = postid;
	}

	public String getPostname() {
		return postname;
	}

	public void setPostname(String postname) {
		this.postname = postname;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}

	public Integer getIsvalidation() {
		return isvalidation;
	}

	public void setIsvalidation(Integer isvalidation) {
		this.isvalidation = isvalidation;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPostpid() {
		return postpid;
	}

	public void setPostpid(String postpid) {
		this.postpid = postpid;
	}

	public String getDeptid() {
		return deptid;
	}

	public void setDeptid(String deptid) {
		this.deptid = deptid;
	}

	public String getOrganid() {
		return organid;
	}

	public void setOrganid(String organid) {
		this.organid = organid;
	}
}
