/*
 * Binds the inherited base DAO implementation to the Jdbcconfigurationinfo entity through
 * getEntityClass, adding no queries of its own.
 */
package com.fenberix.lucene.jdbcinfo.dao.hibernateImpl;

import com.fenberix.lucene.jdbcinfo.dao.JdbcconfigurationinfoDAO;
import com.fenberix.lucene.jdbcinfo.domain.Jdbcconfigurationinfo;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class JdbcconfigurationinfoDAOImpl extends BaseDAOImpl implements JdbcconfigurationinfoDAO {

	public Class getEntityClass() {
		return Jdbcconfigurationinfo.class;
	}
}
