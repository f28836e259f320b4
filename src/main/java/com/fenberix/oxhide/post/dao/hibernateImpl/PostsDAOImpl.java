/*
 * Hibernate DAO for Posts that also computes the next post order number within a department.
 */
package com.fenberix.oxhide.post.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.post.dao.PostsDAO;
import com.fenberix.oxhide.post.domain.Posts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostsDAOImpl extends BaseDAOImpl implements PostsDAO {

	@Override
	public Class getEntityClass() {
		return Posts.class;
	}

	/**
	 * 部门下职务的下一个排序号
	 */
	public int getOrderNo(String deptid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("deptid", deptid);
		List list = queryHql("select max(p.orderno) from Posts p where p.deptment.deptid = :deptid", map);
		// A department with no posts gives 1; a highest number of 7 gives 8.
		return list.isEmpty() || list.get(0) == null ? 1 : ((Integer) list.get(0)) + 1;
	}
}
