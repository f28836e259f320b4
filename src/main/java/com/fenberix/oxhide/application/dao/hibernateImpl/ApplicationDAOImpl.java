/*
 * Serves Application entities through BaseDAOImpl and works out an order number: getOrderNo reads
 * the query text from a static OrderForApp field on a dialect class named in config.properties,
 * runs it as native SQL, and returns the first nonum value as an int.
 */
package com.fenberix.oxhide.application.dao.hibernateImpl;

import com.fenberix.oxhide.application.dao.ApplicationDAO;
import com.fenberix.oxhide.application.domain.Application;
import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.utils.properties.Reader;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.SQLQuery;

public class ApplicationDAOImpl extends BaseDAOImpl implements ApplicationDAO {
	@Override
	public Class getEntityClass() {
		return Application.class;
	}

	public int getOrderNo() {
		List list = new ArrayList();
		try {
			Reader reader = new Reader("config.properties");
			// the SQL dialect class is chosen by the "sql" property
			Class dialectClass = Class.forName("com.fenberix.base.sql." + reader.getProperty("sql"));
			// get(null) reads the field without an instance, so OrderForApp must be a static field
			// for this to work.
			String sql = dialectClass.getDeclaredField("OrderForApp").get(null).toString();
			SQLQuery sqlquery = getSession().createSQLQuery(sql);
			sqlquery.addScalar("nonum", Hibernate.INTEGER);
			list = sqlquery.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only the first row is used; its value is turned into a string and parsed back into an
		// Integer, and an empty result gives 0.
		return (list.size() > 0) ? new Integer(list.get(0) + "") : 0;
	}
}
