/*
 * Serializable user entity: an id, a username, a stored password, desk settings and a link to an
 * Employee. The class does no encryption itself; it stores whatever string is set as the password.
 */
package com.fenberix.oxhide.ssouser.domain;

import com.fenberix.oxhide.employee.domain.Employee;
import java.io.Serializable;

/**
 * 用户
 */
public class Ssousers implements Serializable {

	private String userid;// 主键
	private String username;// 用户名
	private String password;// 密码（AES加密）
	/**
	 * The desk and deskType values are free text; nothing here checks them.
	 */
	private String desk;// 桌面
	private String deskType;// 桌面类型
	/**
	 * Links the login account to its employee record.
	 */
	private Employee employee;// 对应员工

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

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
}
