/*
 * Serializable bean for a stored text message not yet sent: number, content and time, keyed by
 * unmobileid.
 */
package com.fenberix.oxhide.message.mobile.domain;

import java.io.Serializable;

/**
 * 未发送的短信
 */
public class Unmobile implements Serializable {

	private String unmobileid;// 主键
	private String tel;// 号码
	private String msg;// 内容
	/**
	 * A string, so its format is not checked here.
	 */
	private String sendtime;// 时间

	public String getUnmobileid() {
		return unmobileid;
	}

	public void setUnmobileid(String unmobileid) {
		this.unmobileid = unmobileid;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getSendtime() {
		return sendtime;
	}

	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
}
