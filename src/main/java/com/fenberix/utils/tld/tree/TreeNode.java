/*
 * Serializable node for tree output: an id, a name, an icon, a node type and a checked flag.
 */
package com.fenberix.utils.tld.tree;

import java.io.Serializable;

/**
 * 树节点
 */
public class TreeNode implements Serializable {

	private String id;
	private String name;
	private String icon;
	private String nodeType;// 节点类型
	/**
	 * A primitive boolean, so it defaults to false. Its getter is named getChecked, not isChecked.
	 */
	private boolean checked;// 是否选中

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getNodeType() {
		return nodeType;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
