/*
 * Service contract for JDBC configuration records, declaring no operations beyond the base
 * interface.
 */
package com.fenberix.lucene.jdbcinfo.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface JdbcconfigurationinfoService extends BaseServiceIface {

}
