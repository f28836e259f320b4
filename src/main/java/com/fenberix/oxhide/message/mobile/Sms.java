/*
 * Serializable bean pairing a phone number with a message text; plain properties.
 */
package com.fenberix.oxhide.message.mobile;

import java.io.Serializable;

/**
 * 短信
 */
public class Sms implements Serializable {

	private String tel;// 号码
	private String msg;// 内容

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
}
