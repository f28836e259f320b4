/*
 * Serializable bean for one feedback item raised against a resource: who reported it and when,
 * what was said, and its type and reply state. It also records how, when and by whom the item was
 * resolved, plus the person responsible. Every field, including times and states, is a plain
 * string with no checks.
 */
package com.fenberix.oxhide.feedback.domain;

import java.io.Serializable;

/**
 * 问题反馈
 */
public class Feedback implements Serializable {

	/**
	 * The key of the record; unlike the other fields, it carries no label.
	 */
	private String fid;
	private String rid;// 资源
	private String rpath;// 访问路径
	private String rcontent;// 内容
	private String rname;// 资源名称
	private String ruser;// 反馈人
	private String ruserid;// 反馈人id
	/**
	 * Times are strings, so their format is whatever the caller writes.
	 */
	private String rtime;// 时间
	private String rtype;// 类型
	private String rstate;// 回复状态
	private String rdoer;// 解决人
	/**
	 * Set separately from rtime; nothing here relates the two.
	 */
	private String rdotime;// 解决时间
	private String rdotype;// 解决方式
	private String remark;// 解决说明
	private String dutyer;// 责任人

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getRpath() {
		return rpath;
	}

	public void setRpath(String rpath) {
		this.rpath = rpath;
	}

	public String getRcontent() {
		return rcontent;
	}

	public void setRcontent(String rcontent) {
		this.rcontent = rcontent;
	}

	public String getRname() {
		return rname;
	}

	public void setRname(String rname) {
		this.rname = rname;
	}

	public String getRuser() {
		return ruser;
	}

	public void setRuser(String ruser) {
		this.ruser = ruser;
	}

	public String getRuserid() {
		return ruserid;
	}

	public void setRuserid(String ruserid) {
		this.ruserid = ruserid;
	}

	public String getRtime() {
		return rtime;
	}

	public void setRtime(String rtime) {
		this.rtime = rtime;
	}

	public String getRtype() {
		return rtype;
	}

	public void setRtype(String rtype) {
		this.rtype = rtype;
	}

	public String getRstate() {
		return rstate;
	}

	public void setRstate(String rstate) {
		this.rstate = rstate;
	}

	public String getRdoer() {
		return rdoer;
	}

	public void setRdoer(String rdoer) {
		this.rdoer = rdoer;
	}

	public String getRdotime() {
		return rdotime;
	}

	public void setRdotime(String rdotime) {
		this.rdotime = rdotime;
	}

	public String getRdotype() {
		return rdotype;
	}

	public void setRdotype(String rdotype) {
		this.rdotype = rdotype;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDutyer() {
		return dutyer;
	}

	public void setDutyer(String dutyer) {
		this.dutyer = dutyer;
	}
}
