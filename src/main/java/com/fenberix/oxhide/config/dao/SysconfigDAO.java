/*
 * DAO contract that adds no methods of its own to BaseDAOIface.
 */
package com.fenberix.oxhide.config.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface SysconfigDAO extends BaseDAOIface {
}
