/*
 * Serializable bean for a token issued to a user, keyed by tokenid, with the owning userid and the
 * creation time.
 */
package com.fenberix.oxhide.message.token.domain;

import java.io.Serializable;

/**
 * 令牌
 */
public class Tokens implements Serializable {

	private String tokenid;// 主键
	private String token;// 令牌
	private String userid;// 用户
	/**
	 * Stored as a string, with no format enforced here.
	 */
	private String createtime;// 创建时间

	public String getTokenid() {
		return tokenid;
	}

	public void setTokenid(String tokenid) {
		this.tokenid = tokenid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
}
