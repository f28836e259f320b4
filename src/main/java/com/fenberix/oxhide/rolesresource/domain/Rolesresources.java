/*
 * Serializable bean that links one Resources object to one Ssoroles object under a string id,
 * resourceroleid. The getters and setters read and write the three fields directly, with no
 * checks, so any of them may be null.
 */
package com.fenberix.oxhide.rolesresource.domain;

import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.oxhide.ssoroles.domain.Ssoroles;

import java.io.Serializable;

/**
 *            /资源角色关系/
 *
 */
public class Rolesresources implements Serializable {
	/**
	 * 资源角色编码
	 */
	private String resourceroleid;
	/**
	 * 资源对象
	 */
	private Resources resources;

	/**
	 * 角色对象
	 */
	private Ssoroles ssoroles;

	public Rolesresources() {
	}

	/**
	 * Fills only the two links; resourceroleid stays null until setResourceroleid is called, so
	 * callers that need an id must set it separately.
	 */
	public Rolesresources(Resources resources,
			Ssoroles ssoroles) {
		this.resources = resources;
		this.ssoroles = ssoroles;
	}

	public String getResourceroleid() {
		return this.resourceroleid;
	}

	public void setResourceroleid(String resourceroleid) {
		this.resourceroleid = resourceroleid;
	}

	public Resources getResources() {
		return this.resources;
	}

	public void setResources(Resources resources) {
		this.resources = resources;
	}

	public Ssoroles getSsoroles() {
		return this.ssoroles;
	}

	public void setSsoroles(Ssoroles ssoroles) {
		this.ssoroles = ssoroles;
	}
}
