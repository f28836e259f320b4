/*
 * Serializable bean for an employee, keyed by employeeid, with a name, code, sex, mobile number,
 * order number, a user flag and the Posts object for the post held.
 */
package com.fenberix.oxhide.employee.domain;

import com.fenberix.oxhide.post.domain.Posts;
import java.io.Serializable;

/**
 * 员工
 */
public class Employee implements Serializable {

	private String employeeid;// 主键
	private String employeename;// 姓名
	private String employeecode;// 编号
	private String sex;// 性别
	private String mobile;// 手机
	private Integer orderno;// 排序号
	/**
	 * Stored as an Integer, so it may be null as well as any number.
	 */
	private Integer isuser;// 是否已有用户
	/**
	 * Linked as an object, giving access to the post without a separate id field.
	 */
	private Posts posts;// 所属职务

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

	public String getEmployeecode() {
		return employeecode;
	}

	public void setEmployeecode(String employeecode) {
		this.employeecode = employeecode;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}

	public Integer getIsuser() {
		return isuser;
	}

	public void setIsuser(Integer isuser) {
		this.isuser = isuser;
	}

	public Posts getPosts() {
		return posts;
	}

	public void setPosts(Posts posts) {
		this.posts = posts;
	}
}
