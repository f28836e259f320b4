/*
 * Serializable help document entity holding a string id, its content and a related item id, with
 * no-argument and two-argument constructors.
 */
package com.fenberix.oxhide.helpdoc.domain;

import java.io.Serializable;

public class Helpdoc implements Serializable {

	private String hid;
	private String hcontent;
	private String itemid;
	
	public Helpdoc(){
		
	}

	/**
	 * Sets only content and item id, so hid stays null until setHid is called.
	 */
	public Helpdoc(String hcontent,String itemid){
		this.hcontent=hcontent;
		this.itemid=itemid;
	}

	public String getHid() {
		return hid;
	}

	public void setHid(String hid) {
		this.hid = hid;
	}

	public String getHcontent() {
		return hcontent;
	}

	public void setHcontent(String hcontent) {
		this.hcontent = hcontent;
	}

	public String getItemid() {
		return itemid;
	}

	public void setItemid(String itemid) {
		this.itemid = itemid;
	}
}
