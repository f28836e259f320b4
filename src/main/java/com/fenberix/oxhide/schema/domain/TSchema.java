/*
 * Serializable bean for one schema record, holding an id, a name, a storage folder and a dialog
 * value, each a plain string with a getter and a setter.
 */
package com.fenberix.oxhide.schema.domain;

import java.io.Serializable;

public class TSchema implements Serializable {
	private String schemaid;// 主键
	private String schemaname;// 名称
	private String folder;// 存储文件夹
	private String dialog;// 功能对话框
	public String getDialog() {
		return dialog;
	}
	public void setDialog(String dialog) {
		this.dialog = dialog;
	}
	public TSchema() {
	}

	/**
	 * Leaves schemaid and dialog null until their setters are called.
	 */
	public TSchema(String schemaname, String folder) {
		this.schemaname = schemaname;
		this.folder = folder;
	}

	public String getSchemaid() {
		return schemaid;
	}

	public void setSchemaid(String schemaid) {
		this.schemaid = schemaid;
	}

	public String getSchemaname() {
		return schemaname;
	}

	public void setSchemaname(String schemaname) {
		this.schemaname = schemaname;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

}
