/*
 * Data access for resource-role links. The inherited base DAO is pointed at the Rolesresources
 * entity through getEntityClass, and this class adds no other methods of its own.
 */
package com.fenberix.oxhide.rolesresource.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.rolesresource.dao.RolesresourcesDAO;
import com.fenberix.oxhide.rolesresource.domain.Rolesresources;

/**
 *            /资源角色关系/	 Rolesresources
 * 该类只能进行日常的访问数据方法，
 * 其他方法需要在向上继承
 */
public class RolesresourcesDAOImpl  extends BaseDAOImpl implements RolesresourcesDAO {

	public Class getEntityClass() {
		return Rolesresources.class;
	}
}
