/*
 * Hibernate DAO for Resources that keeps the order numbers among sibling resources of one
 * application. getOrderNo and correction both go through findLevel. findLevel builds one HQL
 * query, limited to a single application and a single parent level, and runs it with named
 * parameters.
 */
package com.fenberix.oxhide.resource.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.resource.dao.ResourcesDAO;
import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.utils.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourcesDAOImpl extends BaseDAOImpl implements ResourcesDAO {

	@Override
	public Class getEntityClass() {
		return Resources.class;
	}

	/**
	 * 应用中某级资源的下一个排序号
	 */
	public int getOrderNo(String appid, String resourcepid) {
		// Asks for the highest orderno at this level.
		List list = findLevel("select max(r.orderno)", appid, resourcepid, "");
		// No siblings, or a null max, gives 1; a max of 4 gives 5.
		return list.isEmpty() || list.get(0) == null ? 1 : ((Integer) list.get(0)) + 1;
	}

	/**
	 * 把应用中某级资源按原顺序重新编号为1..n
	 */
	public void correction(String appid, String resourcepid) {
		// Loads the siblings sorted by their current orderno, then numbers them by position:
		// orders 2, 5, 9 become 1, 2, 3.
		List list = findLevel("select r", appid, resourcepid, " order by r.orderno");
		for (int i = 0; i < list.size(); i++) {
			Resources res = (Resources) list.get(i);
			res.setOrderno(i + 1);
			updateEntity(res);
		}
	}

	/** resourcepid为空时为顶级资源 */
	private List findLevel(String select, String appid, String resourcepid, String order) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appid", appid);
		// The select part is passed in by the caller, so the same filter serves both the max query
		// and the entity query.
		String hql = select + " from Resources r where r.application.appid = :appid and ";
		// A null or empty parent id picks top-level rows (parent is null). The pid parameter is
		// added only in the else branch, so the map always matches the placeholders in the HQL.
		if (StringUtils.isEmpty(resourcepid)) {
			hql += "r.resources is null";
		} else {
			hql += "r.resources.resourceid = :pid";
			map.put("pid", resourcepid);
		}
		return queryHql(hql + order, map);
	}
}
