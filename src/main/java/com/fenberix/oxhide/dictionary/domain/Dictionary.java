/*
 * Serializable bean for a data dictionary type, keyed by did, with a name, a code and a remark;
 * these are plain properties without checks.
 */
package com.fenberix.oxhide.dictionary.domain;

import java.io.Serializable;

/**
 * 数据字典类型
 */
public class Dictionary implements Serializable {

	/**
	 * DictionarycontentForm refers to a type through this key in its own did field.
	 */
	private String did;// 主键
	private String dname;// 类型名称
	private String dcode;// 类型编码
	private String remark;// 说明

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
