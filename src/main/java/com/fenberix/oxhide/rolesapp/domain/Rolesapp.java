/*
 * Link entity that pairs one Ssoroles role with one Application. Each instance records that the
 * role may use that application. The accessors only store the references.
 */
package com.fenberix.oxhide.rolesapp.domain;

import com.fenberix.oxhide.application.domain.Application;
import com.fenberix.oxhide.ssoroles.domain.Ssoroles;
import java.io.Serializable;

/**
 * 角色可用的应用
 */
public class Rolesapp implements Serializable {

	private String roleappid;// 主键
	private Ssoroles ssoroles;// 角色
	private Application application;// 应用

	public String getRoleappid() {
		return roleappid;
	}

	public void setRoleappid(String roleappid) {
		this.roleappid = roleappid;
	}

	public Ssoroles getSsoroles() {
		return ssoroles;
	}

	public void setSsoroles(Ssoroles ssoroles) {
		this.ssoroles = ssoroles;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
