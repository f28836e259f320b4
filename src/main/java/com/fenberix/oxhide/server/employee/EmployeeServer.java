package com.fenberix.oxhide.server.employee;

import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.util.List;
import java.util.Map;

/**
 * 人员服务接口</br>
 * 
 */
public interface EmployeeServer {
	/**
	 * 
	 * @param condition
	 * @param map
	 * @return
	 */
	public List<Employee> findObjectsByCondition(ConditionBlock condition,
			Map map);

	public Employee findObjectBykey(String key);

	/**
	 * 获取所有人员
	 * 
	 * @return
	 */
	public List<Employee> getAll();

	/**
	 * 获取某一机构下的人员
	 * 
	 * @param organId
	 *            某机构
	 * @param containChild
	 *            是否包含子机构
	 * @return
	 */
	public List<Employee> getEmployeeByOrganId(String organId,
			boolean containChild);
}
