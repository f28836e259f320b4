/*
 * DAO contract for JDBC configuration records, adding nothing beyond the base interface.
 */
package com.fenberix.lucene.jdbcinfo.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface JdbcconfigurationinfoDAO extends BaseDAOIface {
}
