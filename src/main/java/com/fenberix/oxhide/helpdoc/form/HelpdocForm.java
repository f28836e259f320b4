/*
 * Form bean mirroring the three Helpdoc fields as strings, with plain accessors and no validation
 * or conversion.
 */
package com.fenberix.oxhide.helpdoc.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class HelpdocForm extends BaseForm {
	private String hid;
	private String hcontent;
	private String itemid;
	
	public void setHid(String hid){
		this.hid=hid;
	}
	public String getHid(){
		return hid;
	}
	public void setHcontent(String hcontent){
		this.hcontent=hcontent;
	}
	public String getHcontent(){
		return hcontent;
	}
	public void setItemid(String itemid){
		this.itemid=itemid;
	}
	public String getItemid(){
		return itemid;
	}
}
