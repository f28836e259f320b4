/*
 * Contract for employee operations beyond the base service: the next order number within a post,
 * condition-based counting and paging, the organ and department ids an employee manages, the
 * has-user flag, and an organ's employees, optionally including those of its child organs.
 */
package com.fenberix.oxhide.employee.service;

import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.service.BaseServiceIface;

import java.util.List;
import java.util.Map;

/**
 * 员工 操作接口
 */
public interface EmployeeService extends BaseServiceIface {

	public void updateEmpUser(String eid, int val);

	public List<String> checkEmpMan(String eid);

	public int getOrderNo(String postid);

	public int getEmpAdvCount(ConditionBlock condition);

	public List<Employee> getEmpAdv(ConditionBlock condition, Map orders, int beginNo, int pageSize);

	public List<Employee> getEmployeeByOrganId(String organid, boolean containChild);
}
