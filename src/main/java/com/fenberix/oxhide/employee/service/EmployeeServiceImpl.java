/*
 * Serves employee queries for callers. Most methods cast the inherited DAO to the employee DAO and
 * pass their arguments through unchanged, so the count and the paged search read the same
 * condition block. Listing employees by organization instead runs native SQL through querySql,
 * linking employees to posts, posts to departments and departments to organizations. That query
 * covers either one organization or a set of ids taken from the organization service.
 */
package com.fenberix.oxhide.employee.service;

import com.fenberix.oxhide.employee.dao.EmployeeDAO;
import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.organ.service.OrganService;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.service.BaseServiceImpl;
import com.fenberix.oxhide.spring.SpringContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class EmployeeServiceImpl extends BaseServiceImpl implements EmployeeService {

	/**
	 * getDao() is cast to EmployeeDAO here and in each delegate below, so a DAO of any other type
	 * fails with ClassCastException.
	 */
	public void updateEmpUser(String eid, int val) {
		((EmployeeDAO) getDao()).updateEmpUser(eid, val);
	}

	public List<String> checkEmpMan (String eid) {
		return ((EmployeeDAO) getDao()).checkEmpMan(eid);
	};

	public int getOrderNo(String postid) {
		return ((EmployeeDAO) getDao()).getOrderNo(postid);
	}

	public int getEmpAdvCount(ConditionBlock condition) {
		return ((EmployeeDAO) getDao()).getEmpAdvCount(condition);
	}

	public List<Employee> getEmpAdv(ConditionBlock condition, Map orders, int beginNo, int pageSize) {
		return ((EmployeeDAO) getDao()).getEmpAdv(condition, orders, beginNo, pageSize);
	}
     /**
      * 根据组织id取得此组织下所有的人员
      */
	public List<Employee> getEmployeeByOrganId (String organid,boolean containChild) {
		if(containChild){

			//如果包含下级组织
			OrganService organService=(OrganService)SpringContextUtil.getBean("organService");
			// The organization service is fetched by bean name on every call rather than injected.
			String[] organids=organService.getChildOrganIds(organid, true);
			// The ids are joined with commas and written directly into the IN list of the SQL
			// text.
			String sql="select * from employee where postid in (select postid from posts where deptid in(select deptid from deptment where organid in ("+JSONArray.fromObject(organids).join(",")+")))";  
			JSONObject o = new JSONObject();
			o.put("ids",JSONArray.fromObject(organids).join(","));

			return querySql(sql, o, Employee.class);
		}else{
			//如果只包含本组织
			String sql="select * from employee where postid in (select postid from posts where deptid in(select deptid from deptment where organid = :id))";
			Map map=new HashMap();
			map.put("id",organid);
			// The single organization id is bound to the named parameter :id in the SQL.
			return querySql(sql, map, Employee.class);
		}
	}
}
