/*
 * Serializable snapshot of the logged-in user, kept in the HTTP session under USERSESSION. It
 * holds account, employee, post, department and organ ids with their names, desk settings and the
 * HTTP session id. SessionListener reads it from there and registers each new script session under
 * its userid.
 */
package com.fenberix.oxhide.login.domain;

import java.io.Serializable;

/**
 * 登录用户，保存在HTTP会话的USERSESSION中
 */
public class UserSession implements Serializable {

	/**
	 * Used by SessionListener as the key for a user's script sessions.
	 */
	private String userid;
	private String username;
	private String password;// 密码（AES加密，与库中相同）
	private String employeeid;
	private String employeename;
	private String postid;
	private String postname;
	private String deptid;
	private String deptname;
	private String organid;
	private String organname;
	private String desk;
	private String deskType;
	/**
	 * Kept with the user, so code holding only this object can still name its HTTP session.
	 */
	private String sessionid;// HTTP会话id

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	public String getDesk() {
		return desk;
	}

	public void setDesk(String desk) {
		this.desk = desk;
	}

	public String getDeskType() {
		return deskType;
	}

	public void setDeskType(String deskType) {
		this.deskType = deskType;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
