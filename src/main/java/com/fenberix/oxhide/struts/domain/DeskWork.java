package com.fenberix.oxhide.struts.domain;

import java.io.Serializable;

/**
 * 桌面待办项
 */
public class DeskWork implements Serializable {

	private String id;
	private String title;// 标题
	private String url;// 地址
	private String time;// 时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
