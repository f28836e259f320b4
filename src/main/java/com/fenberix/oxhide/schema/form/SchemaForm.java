/*
 * Form bean for a schema record: its id, name, folder and dialog, all held as plain strings. It
 * extends BaseForm and adds only getters and setters.
 */
package com.fenberix.oxhide.schema.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 方案表单
 */
public class SchemaForm extends BaseForm {

	private String schemaid;
	private String schemaname;
	private String folder;
	private String dialog;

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

	public String getDialog() {
		return dialog;
	}

	public void setDialog(String dialog) {
		this.dialog = dialog;
	}
}
