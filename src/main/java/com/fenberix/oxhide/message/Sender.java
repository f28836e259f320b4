/*
 * Serializable bean for one queued message: the receiver's employee id, URL-encoded content, extra
 * sender data, message type and owning resource, keyed by id.
 */
package com.fenberix.oxhide.message;

import java.io.Serializable;

/**
 * 一条待发送的消息
 */
public class Sender implements Serializable {

	private String id;// 主键
	private String employeeid;// 接收人
	/**
	 * Readers must URL-decode this before showing it.
	 */
	private String info;// 内容（URL编码）
	private String map;// 发送人等附加信息
	private String msgtype;// 消息类型
	private String resid;// 所属资源

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(String employeeid) {
		this.employeeid = employeeid;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getMap() {
		return map;
	}

	public void setMap(String map) {
		this.map = map;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String getResid() {
		return resid;
	}

	public void setResid(String resid) {
		this.resid = resid;
	}
}
