/*
 * Declares a DAO contract that adds no methods to BaseDAOIface; all behaviour is inherited.
 */
package com.fenberix.oxhide.message.mobile.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface UnmobileDAO extends BaseDAOIface {

}
