/*
 * Marker DAO interface for help documents that declares no members of its own.
 */
package com.fenberix.oxhide.helpdoc.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface  HelpdocDAO extends BaseDAOIface{
	
}
