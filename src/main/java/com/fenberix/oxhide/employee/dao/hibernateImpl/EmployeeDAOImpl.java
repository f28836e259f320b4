/*
 * Hibernate data access for employees, built on the base DAO's generic query, count, paging and
 * update helpers. It computes the next order number within a post, counts and pages employees by a
 * condition block, collects the ids of organs and departments an employee manages, and sets an
 * employee's has-user flag.
 */
package com.fenberix.oxhide.employee.dao.hibernateImpl;

import com.fenberix.oxhide.employee.dao.EmployeeDAO;
import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeDAOImpl extends BaseDAOImpl implements EmployeeDAO {

	/**
	 * Reports Employee as the entity that the inherited generic find, count and update methods
	 * work on.
	 */
	@Override
	public Class getEntityClass() {
		return Employee.class;
	}

	/**
	 * 职务下员工的下一个排序号
	 */
	public int getOrderNo(String postid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("postid", postid);
		List list = queryHql("select max(e.orderno) from Employee e where e.posts.postid = :postid", map);
		// A post with no employees gives a null max, so numbering starts at 1, while a max of 4
		// gives 5. The cast expects orderno to come back as an Integer.
		return list.isEmpty() || list.get(0) == null ? 1 : ((Integer) list.get(0)) + 1;
	}

	public int getEmpAdvCount(ConditionBlock condition) {
		return getTotalEntitys(condition);
	}

	public List<Employee> getEmpAdv(ConditionBlock condition, Map orders, int beginNo, int pageSize) {
		return findEntityByCondition(condition, orders, beginNo, pageSize);
	}

	/**
	 * 该员工负责的机构和部门的id
	 */
	public List<String> checkEmpMan(String eid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("eid", eid);
		List<String> ids = new ArrayList<String>();
		// Organ ids come first and department ids after them in the same list, which is empty when
		// the employee manages nothing.
		ids.addAll(queryHql("select o.organid from Organ o where o.organmanid = :eid", map));
		ids.addAll(queryHql("select d.deptid from Deptment d where d.deptmanid = :eid", map));
		return ids;
	}

	/**
	 * 设置员工是否已有用户
	 */
	public void updateEmpUser(String eid, int val) {
		Employee employee = (Employee) findEntityBykey(eid);
		// An unknown id is skipped without error and nothing is updated.
		if (employee != null) {
			employee.setIsuser(val);
			updateEntity(employee);
		}
	}
}
