/*
 * Marker DAO type for resource-role links; it declares nothing beyond BaseDAOIface.
 */
package com.fenberix.oxhide.rolesresource.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface RolesresourcesDAO  extends BaseDAOIface  {
}
