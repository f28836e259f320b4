/*
 * Service whose getOrderNo casts the inherited DAO to ApplicationDAO and returns that DAO's
 * getOrderNo result unchanged.
 */
package com.fenberix.oxhide.application.service;

import com.fenberix.oxhide.application.dao.ApplicationDAO;
import com.fenberix.oxhide.service.BaseServiceImpl;

public class ApplicationServiceImpl extends BaseServiceImpl implements
		ApplicationService {
	
	public int getOrderNo(){
		return 
	((ApplicationDAO)this.getDao()).getOrderNo();
	}
}
