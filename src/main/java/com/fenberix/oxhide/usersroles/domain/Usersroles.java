/*
 * Serializable domain object linking one user to one role, holding an identifier plus references
 * to the user and the role.
 */
package com.fenberix.oxhide.usersroles.domain;

import com.fenberix.oxhide.ssoroles.domain.Ssoroles;
import com.fenberix.oxhide.ssouser.domain.Ssousers;

import java.io.Serializable;

/**
 * a domain persistence class linking a user to a role
 * 
 */
@SuppressWarnings("serial")
public class Usersroles implements Serializable {
	/**
	 * Neither constructor sets this; it is filled only through the setter.
	 */
	private String userroleid;
	private Ssousers ssousers;
	private Ssoroles ssoroles;
	public Usersroles() {
	}
	/**
	 * Sets the user and role links; the identifier stays null.
	 */
	public Usersroles(Ssousers ssousers,Ssoroles ssoroles) {
		this.ssousers = ssousers;
		this.ssoroles = ssoroles;
	}
	public String getUserroleid() {
		return userroleid;
	}
	public void setUserroleid(String userroleid) {
		this.userroleid = userroleid;
	}
	public Ssousers getSsousers() {
		return ssousers;
	}
	public void setSsousers(Ssousers ssousers) {
		this.ssousers = ssousers;
	}
	public Ssoroles getSsoroles() {
		return ssoroles;
	}
	public void setSsoroles(Ssoroles ssoroles) {
		this.ssoroles = ssoroles;
	}
}
