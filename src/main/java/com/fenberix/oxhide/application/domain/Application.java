/*
 * Serializable bean for one application entry, with a name, title, address, numeric sort position
 * and remark, keyed by appid. Fields are plain properties without validation.
 */
package com.fenberix.oxhide.application.domain;

import java.io.Serializable;

/**
 * 应用
 */
public class Application implements Serializable {

	private String appid;// 主键
	private String appname;// 应用名称
	private String apptitle;// 应用标题
	private String appurl;// 应用地址
	/**
	 * Integer rather than int, so an unset order number stays null instead of 0.
	 */
	private Integer orderno;// 排序号
	private String remark;// 备注

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppurl() {
		return appurl;
	}

	public void setAppurl(String appurl) {
		this.appurl = appurl;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
