/*
 * Declares employee data access on top of the base DAO: a per-post order number, a condition-based
 * count and paged search, a string lookup by employee id, and an integer update.
 */
package com.fenberix.oxhide.employee.dao;

import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.persistence.BaseDAOIface;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.util.List;
import java.util.Map;

public interface EmployeeDAO extends BaseDAOIface {
	public int getOrderNo(String postid);
	//获取记录总数
	public int getEmpAdvCount(ConditionBlock condition);
	
	//高级搜索
	public List<Employee> getEmpAdv(ConditionBlock condition, Map orders, int beginNo, int pageSize);
	
	public List<String> checkEmpMan(String eid);
	
	
	public void updateEmpUser(String eid, int val);
}
