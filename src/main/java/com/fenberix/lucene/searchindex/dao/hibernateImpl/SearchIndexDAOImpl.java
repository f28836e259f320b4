/*
 * Hibernate DAO for SearchIndex entities that also runs native SQL to read id, title and content
 * rows from any table for indexing.
 */
package com.fenberix.lucene.searchindex.dao.hibernateImpl;

import com.fenberix.lucene.searchindex.dao.SearchIndexDAO;
import com.fenberix.lucene.searchindex.domain.SearchIndex;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.SQLQuery;

/**
 * Dao实现类
 */
public class SearchIndexDAOImpl extends BaseDAOImpl implements SearchIndexDAO {
	public Class getEntityClass() {
		return SearchIndex.class;
	}

	@Override
	public List GetallByTable(String table, String idColumn, String titleColumn,
			String contentColumn, String where) {
		// The where text is appended after "1=1", so it must start with its own connector, for
		// example " and flag=1".
		String sql="select "+idColumn+" , "+titleColumn+" , "+contentColumn+"  from "+table+" where 1=1 "+where;
		SQLQuery sqlquery=this.getSession().createSQLQuery(sql);
		sqlquery.addScalar(idColumn, Hibernate.STRING);
		sqlquery.addScalar(titleColumn, Hibernate.STRING);
		// contentColumn may hold several comma-separated columns, and each becomes its own string
		// scalar. For example, "a,b" gives rows of four values: id, title, a and b.
		String[] columns=contentColumn.split(",");
		for(int i=0;i<columns.length;i++){
			sqlquery.addScalar(columns[i], Hibernate.STRING);
		}
		return sqlquery.list();
	}
}
