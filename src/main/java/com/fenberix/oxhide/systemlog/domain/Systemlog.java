/*
 * Serializable system log entry. SystemLogHelper fills it and passes it to SystemlogService to be
 * saved. Every field is a String, including the time.
 */
package com.fenberix.oxhide.systemlog.domain;

import java.io.Serializable;

/**
 * 系统日志
 */
public class Systemlog implements Serializable {

	private String logid;// 主键
	/**
	 * SystemLogHelper sets this through DateUtils.formatToTimestamp, as yyyy-MM-dd HH:mm:ss.
	 */
	private String logtime;// 时间
	/**
	 * Set only when the request has a logged-in session user; otherwise it stays null, as does
	 * username.
	 */
	private String userid;// 用户
	private String username;// 用户名
	/**
	 * Comes from NetUnit.getIpAddr, which reads proxy headers before the remote address; stays
	 * null for logs written outside a request.
	 */
	private String ip;// 地址
	private String path;// 访问路径
	private String description;// 操作描述
	private String logtype;// 类型
	private String remark;// 备注

	public String getLogid() {
		return logid;
	}

	public void setLogid(String logid) {
		this.logid = logid;
	}

	public String getLogtime() {
		return logtime;
	}

	public void setLogtime(String logtime) {
		this.logtime = logtime;
	}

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

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLogtype() {
		return logtype;
	}

	public void setLogtype(String logtype) {
		this.logtype = logtype;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
