/*
 * Serializable bean for one entry of a Dictionary. It holds an identifier, the owning dictionary,
 * a value, a code and a remark, and exposes each of them through plain getters and setters with no
 * validation.
 */
package com.fenberix.oxhide.dictionarycontent.domain;

import com.fenberix.oxhide.dictionary.domain.Dictionary;

import java.io.Serializable;

public class Dictionarycontent implements Serializable {

	/**
	 * The identifier is a String, and neither constructor sets it.
	 */
	private String dcid;
	private Dictionary dictionary;
	private String dcvalue;
	private String dcode;
	private String remark;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}

	/** default constructor */
	public Dictionarycontent() {
	}

	/** minimal constructor */
	public Dictionarycontent(Dictionary dictionary, String dcvalue) {
		// Only the dictionary and the value are set here, so dcid, dcode and remark stay null
		// until their setters run.
		this.dictionary = dictionary;
		this.dcvalue = dcvalue;
	}

	public String getDcid() {
		return this.dcid;
	}

	public void setDcid(String dcid) {
		this.dcid = dcid;
	}

	public Dictionary getDictionary() {
		return this.dictionary;
	}

	public void setDictionary(Dictionary dictionary) {
		this.dictionary = dictionary;
	}

	public String getDcvalue() {
		return this.dcvalue;
	}

	public void setDcvalue(String dcvalue) {
		this.dcvalue = dcvalue;
	}

}
