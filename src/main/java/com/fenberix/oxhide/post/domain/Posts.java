/*
 * Plain serializable bean for one post (a job position) record. It holds scalar fields plus three
 * object references: a parent post of the same type, a department and an organization. The
 * accessors only read and write the fields and do no checks.
 */
package com.fenberix.oxhide.post.domain;

import com.fenberix.oxhide.dept.domain.Deptment;
import com.fenberix.oxhide.organ.domain.Organ;
import java.io.Serializable;

/**
 * 职务
 */
public class Posts implements Serializable {

	private String postid;// 主键
	private String postname;// 职务名称
	private String postcode;// 职务编码
	private Integer orderno;// 排序号
	private Integer isvalidation;// 有效标志
	private String remark;// 备注
	/**
	 * Points to another Posts object, so posts can be linked into a parent chain through this
	 * field. The getter returns the same object that was set.
	 */
	private Posts posts;// 上级职务
	private Deptment deptment;// 所属部门
	private Organ organ;// 所属机构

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

	public Posts getPosts() {
		return posts;
	}

	public void setPosts(Posts posts) {
		this.posts = posts;
	}

	public Deptment getDeptment() {
		return deptment;
	}

	public void setDeptment(Deptment deptment) {
		this.deptment = deptment;
	}

	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}
}
