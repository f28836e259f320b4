/*
 * Holds one saved menu shortcut for a user: its id, the owning user, a display name and a link,
 * and it is Serializable so instances can be written out whole.
 */
package com.fenberix.oxhide.imenus.boxmenus.domain;

import com.fenberix.oxhide.ssouser.domain.Ssousers;

import java.io.Serializable;

public class Boxmenus implements Serializable {

	private String bid;// 每个人的菜单id/收藏表id
	private Ssousers ssousers;// 收藏所属用户
	private String menuname;// 菜单的功能名称
	private String menuurl;// 菜单链接

	public Boxmenus() {

	}

	/**
	 * Builds a new Ssousers that holds only the given user id, so the owner is set without a full
	 * user record; bid is left null for the caller to fill in.
	 */
	public Boxmenus(String userid, String menuname, String menuurl) {
		this.ssousers = new Ssousers();
		this.ssousers.setUserid(userid);
		this.menuname = menuname;
		this.menuurl = menuurl;
	}

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public Ssousers getSsousers() {
		return ssousers;
	}

	public void setSsousers(Ssousers ssousers) {
		this.ssousers = ssousers;
	}

	public String getMenuname() {
		return menuname;
	}

	public void setMenuname(String menuname) {
		this.menuname = menuname;
	}

	public String getMenuurl() {
		return menuurl;
	}

	public void setMenuurl(String menuurl) {
		this.menuurl = menuurl;
	}

	

}
