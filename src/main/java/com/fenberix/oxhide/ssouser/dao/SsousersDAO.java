/*
 * Marker DAO interface for users; it adds nothing to BaseDAOIface.
 */
package com.fenberix.oxhide.ssouser.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface SsousersDAO extends BaseDAOIface {

}
