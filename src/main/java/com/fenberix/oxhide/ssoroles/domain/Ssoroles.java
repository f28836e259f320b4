/*
 * Serializable role entity with an id, a name and a remark. It has only getters and setters.
 */
package com.fenberix.oxhide.ssoroles.domain;

import java.io.Serializable;

/**
 * 角色
 */
public class Ssoroles implements Serializable {

	private String roleid;// 主键
	private String rolename;// 角色名称
	private String remark;// 备注

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
