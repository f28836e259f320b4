/*
 * Serializable bean for a launchable program: its name, start path, a close flag, an enable flag
 * and a remark. All fields, including the two flags, are Strings. Nothing here checks their
 * values.
 */
package com.fenberix.oxhide.runapps.domain;

import java.io.Serializable;

/**
 * 启动程序
 */
public class Runapps implements Serializable {

	private String runid;// 主键
	private String runname;// 程序名称
	private String runpath;// 程序启动路径
	/**
	 * A flag kept as text, not as a boolean; the accessors accept any string.
	 */
	private String needclose;// 是否需要关闭
	private String enable;// 启用（1）
	private String remark;// 备注

	public String getRunid() {
		return runid;
	}

	public void setRunid(String runid) {
		this.runid = runid;
	}

	public String getRunname() {
		return runname;
	}

	public void setRunname(String runname) {
		this.runname = runname;
	}

	public String getRunpath() {
		return runpath;
	}

	public void setRunpath(String runpath) {
		this.runpath = runpath;
	}

	public String getNeedclose() {
		return needclose;
	}

	public void setNeedclose(String needclose) {
		this.needclose = needclose;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
