/*
 * Marker DAO interface for system log records; it adds nothing to BaseDAOIface.
 */
package com.fenberix.oxhide.systemlog.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface SystemlogDAO extends BaseDAOIface {

}
