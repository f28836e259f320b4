/*
 * Data access contract for Commonmenus records, adding nothing to BaseDAOIface.
 */
package com.fenberix.oxhide.imenus.commonmenus.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface CommonmenusDAO extends BaseDAOIface {

}
