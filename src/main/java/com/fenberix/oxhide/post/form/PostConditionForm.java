/*
 * Keeps three string search criteria in plain getter/setter pairs on top of BaseForm, with no
 * checks, so each value stays null until its setter is called.
 */
package com.fenberix.oxhide.post.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class PostConditionForm  extends BaseForm {

	
	private String cpostname; // 查询关键字（职务名称）

	private String cdeptid; // 部门主键

	private String corganid; // 机构主键


	public void setCpostname(String cpostname){
		this.cpostname = cpostname;
	}

	public String getCpostname(){
		return this.cpostname;
	}


	public String getCdeptid(){
		return this.cdeptid;
	}

	public void setCdeptid(String cdeptid){
		this.cdeptid = cdeptid;
	}

	public String getCorganid(){
		return this.corganid;
	}

	/**
	 * Stores the value exactly as given, with no trimming or validation.
	 */
	public void setCorganid(String corganid){
		this.corganid = corganid;
	}

}
