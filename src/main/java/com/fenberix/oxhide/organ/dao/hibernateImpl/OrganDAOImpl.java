/*
 * Hibernate DAO for Organ that walks the organ tree downward through each organ's parent link, one
 * query per level, returning descendants as objects or as ids.
 */
package com.fenberix.oxhide.organ.dao.hibernateImpl;

import com.fenberix.oxhide.organ.dao.OrganDAO;
import com.fenberix.oxhide.organ.domain.Organ;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganDAOImpl extends BaseDAOImpl implements OrganDAO {

	@Override
	public Class getEntityClass() {
		return Organ.class;
	}

	/**
	 * 所有下级机构（逐级向下），不含自身
	 */
	public List getChildOrgan(String organid) {
		return getChildOrgan(organid, false);
	}

	public String[] getChildOrganIds(String organid) {
		return getChildOrganIds(organid, false);
	}

	/**
	 * Example: A has children B and C, and B has child D; with containSelf this returns A, B, C,
	 * D, each level before the next. An id with no children gives an empty list.
	 */
	public List getChildOrgan(String organid, boolean containSelf) {
		List result = new ArrayList();
		if (containSelf) {
			Object self = findEntityBykey(organid);
			if (self != null)
				result.add(self);
		}
		List<String> parents = new ArrayList<String>();
		parents.add(organid);
		while (!parents.isEmpty()) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ids", parents);
			List children = queryHql("from Organ o where o.organ.organid in (:ids)", map);
			// The next round asks for the children of exactly this level; the loop ends when a
			// level has none.
			parents = new ArrayList<String>();
			for (Object child : children) {
				result.add(child);
				parents.add(((Organ) child).getOrganid());
			}
		}
		return result;
	}

	public String[] getChildOrganIds(String organid, boolean containSelf) {
		List organs = getChildOrgan(organid, containSelf);
		String[] ids = new String[organs.size()];
		// Ids come out in the same order as getChildOrgan returns the organs.
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((Organ) organs.get(i)).getOrganid();
		}
		return ids;
	}
}
