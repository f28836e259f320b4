package com.fenberix.utils.tld.tree;

import java.io.Serializable;

/**
 * 树节点图标说明
 */
public class TreeDes implements Serializable {

	private String type;// 节点类型
	private String icon;
	private String name;// 说明

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
