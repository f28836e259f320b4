/*
 * Adds no operations to the base DAO; it only names a type.
 */
package com.fenberix.oxhide.familymembers.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface FamilymembersDAO extends BaseDAOIface {

}
