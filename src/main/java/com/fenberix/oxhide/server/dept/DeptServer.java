package com.fenberix.oxhide.server.dept;

import com.fenberix.oxhide.dept.domain.Deptment;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.util.List;
import java.util.Map;

/**
 * 部门</br>
 * 
 */
public interface DeptServer {
	/**
	 * 按条件查询
	 * 
	 * @param condition
	 * @param map
	 * @return
	 */
	public List<Deptment> findObjectsByCondition(
			ConditionBlock condition, Map map);

	/**
	 * 通过key获取
	 * 
	 * @param key
	 * @return
	 */
	public Deptment findObjectBykey(String key);

	/**
	 * 得到所有的
	 * 
	 * @return
	 */
	public List<Deptment> getAll();

}
