/*
 * Service contract for finding an organisation's subordinate organisations, returned either as
 * entity lists or as id arrays, with overloads taking a containSelf flag.
 */
package com.fenberix.oxhide.organ.service;

import com.fenberix.oxhide.service.BaseServiceIface;

import java.util.List;

/**
 * 机构 操作接口
 */
public interface OrganService extends BaseServiceIface {
	/**
	 * 获取下属机构集合
	 */
	public List getChildOrgan(String organid);
	public String[] getChildOrganIds(String organid);
	public List getChildOrgan(String organid,boolean containSelf);
	public String[] getChildOrganIds(String organid,boolean containSelf);
	
	
	
}
