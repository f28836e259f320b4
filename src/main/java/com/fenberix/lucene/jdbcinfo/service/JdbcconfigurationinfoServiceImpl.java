/*
 * Service implementation for JDBC configuration records; all behaviour comes from the base class.
 */
package com.fenberix.lucene.jdbcinfo.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class JdbcconfigurationinfoServiceImpl extends BaseServiceImpl implements
		JdbcconfigurationinfoService {

}
