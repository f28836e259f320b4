/*
 * Hibernate DAO for Deptment that also computes the next department order number within an organ.
 */
package com.fenberix.oxhide.dept.dao.hibernateImpl;

import com.fenberix.oxhide.dept.dao.DeptmentDAO;
import com.fenberix.oxhide.dept.domain.Deptment;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeptmentDAOImpl extends BaseDAOImpl implements DeptmentDAO {

	@Override
	public Class getEntityClass() {
		return Deptment.class;
	}

	/**
	 * 机构下部门的下一个排序号
	 */
	public int getOrderNo(String organid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("organid", organid);
		List list = queryHql("select max(d.orderno) from Deptment d where d.organ.organid = :organid", map);
		// No rows or a null max gives 1; a highest number of 4 gives 5.
		return list.isEmpty() || list.get(0) == null ? 1 : ((Integer) list.get(0)) + 1;
	}
}
