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
	public List GetallByTable(String table, String Column1, String Column2,
			String Column3, String where) {
		String sql="select "+Column1+" , "+Column2+" , "+Column3+"  from "+table+" where 1=1 "+where;
		SQLQuery sqlquery=this.getSession().createSQLQuery(sql);
		sqlquery.addScalar(Column1, Hibernate.STRING);
		sqlquery.addScalar(Column2, Hibernate.STRING);
		String[] str=Column3.split(",");
		for(int i=0;i<str.length;i++){
			sqlquery.addScalar(str[i].toString(), Hibernate.STRING);
		}
		List list=sqlquery.list();
		return list;
	}
}
