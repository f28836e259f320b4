/*
 * Serializable resource entity: a name, a URL and an order number. It points to its parent
 * resource and to its owning application.
 */
package com.fenberix.oxhide.resource.domain;

import com.fenberix.oxhide.application.domain.Application;
import java.io.Serializable;

/**
 * 资源
 */
public class Resources implements Serializable {

	private String resourceid;// 主键
	private String resourcename;// 资源名称
	private String resourceurl;// 资源地址
	/**
	 * ResourcesDAOImpl reads this to find the next number and rewrites it to 1..n within one
	 * parent level.
	 */
	private Integer orderno;// 排序号
	/**
	 * Parent resource of the same type. ResourcesDAOImpl treats a null value here as a top-level
	 * resource.
	 */
	private Resources resources;// 上级资源
	private Application application;// 所属应用

	public String getResourceid() {
		return resourceid;
	}

	public void setResourceid(String resourceid) {
		this.resourceid = resourceid;
	}

	public String getResourcename() {
		return resourcename;
	}

	public void setResourcename(String resourcename) {
		this.resourcename = resourcename;
	}

	public String getResourceurl() {
		return resourceurl;
	}

	public void setResourceurl(String resourceurl) {
		this.resourceurl = resourceurl;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}

	public Resources getResources() {
		return resources;
	}

	public void setResources(Resources resources) {
		this.resources = resources;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
