package com.fenberix.oxhide.post.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface PostsDAO extends BaseDAOIface {
	/**
	 * 获得某部门下职务的最大排序数
	 * @param deptid 部门标识
	 * @return 当前部门下职务最大排序数的下一个
	 */
 public int getOrderNo(String deptid);
}
