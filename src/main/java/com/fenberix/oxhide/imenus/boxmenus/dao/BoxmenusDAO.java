/*
 * Marker DAO interface for box menus that declares no members of its own.
 */
package com.fenberix.oxhide.imenus.boxmenus.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface  BoxmenusDAO extends BaseDAOIface{
	
}
