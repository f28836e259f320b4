/*
 * Marker DAO type for roles-app data; it declares nothing beyond what BaseDAOIface provides.
 */
package com.fenberix.oxhide.rolesapp.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface RolesappDAO  extends BaseDAOIface  {
}
