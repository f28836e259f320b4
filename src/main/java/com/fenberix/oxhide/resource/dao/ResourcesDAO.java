/*
 * Declares resource persistence operations beyond the base DAO contract, each scoped by an
 * application id and a parent resource id.
 */
package com.fenberix.oxhide.resource.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface ResourcesDAO extends BaseDAOIface{
	public int getOrderNo(String appid,String resourcepid);
	/**
	 * 纠错（数据库里resources的orderno是错误的）
	 */
	public void correction(String appid,String resourcepid);
}
