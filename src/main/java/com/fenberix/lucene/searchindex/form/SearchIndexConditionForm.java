/*
 * Form bean that adds one filter value, csearchProject, to BaseForm, with a plain setter and
 * getter.
 */
package com.fenberix.lucene.searchindex.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class SearchIndexConditionForm  extends BaseForm {
	private String  csearchProject;									//工程主语

	//set，get部分
	public void setCsearchProject(String csearchProject) {
		this.csearchProject = csearchProject;
	}
	public String getCsearchProject() {
		return csearchProject;
	}
}
