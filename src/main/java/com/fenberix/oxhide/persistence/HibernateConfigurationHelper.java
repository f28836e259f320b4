/*
 * Holds one shared Hibernate Configuration that is filled at class load from two classpath mapping
 * directories. Static lookups use it to map an entity class to its table name, primary-key column,
 * identifier property, and a property's column name or comment. Every lookup first goes through
 * getPersistentClass. That method strips a CGLIB proxy suffix to reach the mapped class, and it
 * adds the class's mapping on demand when none is loaded.
 */
package com.fenberix.oxhide.persistence;

import java.io.File;
import java.util.Iterator;

import org.hibernate.cfg.Configuration;
import org.hibernate.mapping.Column;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.Property;

/**
 * 对hibernate的帮助类，可以对hibernate的映射进行取值。
 */
public class HibernateConfigurationHelper {
	private static Configuration hibernateConf = new Configuration();
	static {
		// If "/hibernatemap/" is not on the classpath, getResource returns null and class
		// initialization fails. The second directory is optional, and any error from it is
		// ignored.
		hibernateConf.addDirectory(new File(
				HibernateConfigurationHelper.class.getResource(
						"/hibernatemap/").getFile()));
		try {
			hibernateConf.addDirectory(new File(
					HibernateConfigurationHelper.class.getResource(
							"/jbpmhidernatehbm/").getFile()));
		} catch (Exception e) {
		}
		// Runs after both directories are added, so the built mappings cover both.
		hibernateConf.buildMappings();
	}

	private static Configuration getHibernateConf() {
		return hibernateConf;
	}

	private static PersistentClass getPersistentClass(Class clazz) {
		// Locked because addClass can change the shared configuration.
		synchronized (HibernateConfigurationHelper.class) {
			PersistentClass pc = null;
			// 若类是CGLIB生成的代理，取其源类。
			if (clazz.getName().indexOf("$$EnhancerByCGLIB") > 0) {
				try {
					// For example, "a.Foo$$EnhancerByCGLIB$$1f" becomes "a.Foo". If that name
					// cannot be loaded, the proxy class is kept.
					clazz = Class.forName(clazz.getName().split(
							"\\$\\$EnhancerByCGLIB")[0]);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
			pc = getHibernateConf().getClassMapping(clazz.getName());
			if (pc == null) {
				getHibernateConf().addClass(clazz);
				pc = getHibernateConf().getClassMapping(clazz.getName());
			}
			return pc;
		}
	}

	public static String getTableName(Class clazz) {
		return getPersistentClass(clazz).getTable().getName();
	}

	public static String getPkColumnName(Class clazz) {
		// Only the first primary-key column is returned, so a composite key yields just its first
		// column.
		return getPersistentClass(clazz).getTable().getPrimaryKey().getColumn(0)
				.getName();
	}

	public static String getPkPropertyName(Class clazz) {
		PersistentClass persistentClass = getPersistentClass(clazz);
		return persistentClass.getIdentifierProperty().getName();
	}

	/**
	 * 根据bo中的属性名获取指定的表对应的字段的名字。
	 * 
	 * @param
	 *            clazz
	 * @param propertyName
	 *            实体属性名称
	 * @return
	 */
	public static String getColumnName(Class clazz, String propertyName) {
		PersistentClass persistentClass = getPersistentClass(clazz);
		Property keyProperty = persistentClass.getIdentifierProperty();

		// The identifier is matched first and gives its first mapped column.
		Iterator it = keyProperty.getColumnIterator();
		if (it.hasNext()) {
			Column column = (Column) it
					.next();
			if (keyProperty.getName().equals(propertyName)) {
				return column.getName();
			}
		}

		Property property = null;
		// Any exception from the lookup is swallowed, so an unknown property name returns null.
		try {
			property = persistentClass.getProperty(propertyName);
		} catch (Exception e) {
		}
		if (property == null) {
			return null;
		}
		it = property.getColumnIterator();

		// A property mapped to several columns gives only its first column.
		if (it.hasNext()) {
			Column column = (Column) it
					.next();
			return column.getName();
		}
		return null;
	}

	/**
	 * 根据bo中的属性名获取指定的表对应的字段的描述备注。
	 * 
	 * @param
	 *            clazz
	 * @param propertyName
	 *            实体属性名称
	 * @return
	 */
	public static String getColumnComment(Class clazz, String propertyName) {
		// Same lookup order as getColumnName, but returns the column's comment, which may be null
		// when the mapping sets none.
		PersistentClass persistentClass = getPersistentClass(clazz);
		Property keyProperty = persistentClass.getIdentifierProperty();

		Iterator it = keyProperty.getColumnIterator();
		if (it.hasNext()) {
			Column column = (Column) it
					.next();
			if (keyProperty.getName().equals(propertyName)) {
				return column.getComment();
			}
		}

		Property property = null;
		try {
			property = persistentClass.getProperty(propertyName);
		} catch (Exception e) {
		}
		if (property == null) {
			return null;
		}
		it = property.getColumnIterator();

		if (it.hasNext()) {
			Column column = (Column) it
					.next();
			return column.getComment();
		}
		return null;
	}
}
