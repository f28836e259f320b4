package com.fenberix.oxhide.server.application;

import com.fenberix.oxhide.application.domain.Application;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.util.List;
import java.util.Map;

/**
 * 应用程序</br>
 * 
 */
public interface ApplicationServer {
	/**
	 * 按条件查询
	 * 
	 * @param condition
	 * @param map
	 * @return
	 */
	public List<Application> findObjectsByCondition(ConditionBlock condition, Map map);

	/**
	 * 通过key获取
	 * 
	 * @param key
	 * @return
	 */
	public Application findObjectBykey(String key);

	/**
	 * 得到所有的
	 * 
	 * @return
	 */
	public List<Application> getAll();

}
