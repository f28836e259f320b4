/*
 * DAO contract that adds getOrderNo, returning an int, to BaseDAOIface.
 */
package com.fenberix.oxhide.application.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface ApplicationDAO extends BaseDAOIface {
	public int getOrderNo();
}
