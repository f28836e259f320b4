package com.fenberix.oxhide.post.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface PostService extends BaseServiceIface {
  
	/**
	 * 获得某部门下职务的最大排序数
	 * @param deptid 部门标识
	 * @return 当前部门下职务最大排序数的下一个
	 */
	public int getOrderNo(String deptid);
}
