/*
 * Role lookups on the Hibernate base DAO. Condition searches and primary-key loads pass straight
 * to the inherited methods. A user's roles are read through the Usersroles link entity.
 */
package com.fenberix.oxhide.server.ssoroles;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.ssoroles.domain.Ssoroles;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本系统角色数据的SsorolesServer实现
 */
public class SsorolesServerImpl extends BaseDAOImpl implements SsorolesServer {

	@Override
	public Class getEntityClass() {
		return Ssoroles.class;
	}

	public List<Ssoroles> findObjectsByCondition(ConditionBlock condition, Map rightmap) {
		return findEntityByCondition(condition, rightmap);
	}

	public Ssoroles findObjectBykey(String key) {
		return (Ssoroles) findEntityBykey(key);
	}

	public List<Ssoroles> getUsersRoles(String userid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userid", userid);
		// Follows the Usersroles rows that point to this user and returns their roles.
		return queryHql("select u.ssoroles from Usersroles u where u.ssousers.userid = :userid", map);
	}
}
