/*
 * Serializable bean for one configuration entry: a code string, scode, paired with a value string,
 * svalue.
 */
package com.fenberix.oxhide.config.domain;

import java.io.Serializable;

public class Sysconfig implements Serializable {
	/**
	 * Key of the entry, set by both non-default constructors.
	 */
	private String scode;

	private String svalue;

	// Constructors

	/** default constructor */
	public Sysconfig() {
	}

	/** minimal constructor */
	public Sysconfig(String scode) {
		// svalue stays null until setSvalue is called or the full constructor is used.
		this.scode = scode;
	}

	/** full constructor */
	public Sysconfig(String scode, String svalue) {
		this.scode = scode;
		this.svalue = svalue;
	}

	// Property accessors

	public String getScode() {
		return this.scode;
	}

	public void setScode(String scode) {
		this.scode = scode;
	}

	public String getSvalue() {
		return this.svalue;
	}

	public void setSvalue(String svalue) {
		this.svalue = svalue;
	}

}
