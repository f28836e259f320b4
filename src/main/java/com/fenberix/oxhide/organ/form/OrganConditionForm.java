package com.fenberix.oxhide.organ.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 机构条件类
 * 
 */
public class OrganConditionForm extends BaseForm {

	private String corganname;

	private String corgancode;
	private String organman;
	
	/**
	 * @param corganname
	 *            要设置的 corganname
	 */
	public void setCorganname(String corganname) {
		this.corganname = corganname;
	}

	/**
	 * @return 返回 corganname。
	 */
	public String getCorganname() {
		return corganname;
	}

	/**
	 * @param corgancode
	 *            要设置的 corgancode
	 */
	public void setCorgancode(String corgancode) {
		this.corgancode = corgancode;
	}

	/**
	 * @return 返回 corgancode。
	 */
	public String getCorgancode() {
		return corgancode;
	}

	/**
	 * @return organman
	 */
	public String getOrganman() {
		return organman;
	}

	/**
	 * @param organman 要设置的 organman
	 */
	public void setOrganman(String organman) {
		this.organman = organman;
	}
	
	

}
