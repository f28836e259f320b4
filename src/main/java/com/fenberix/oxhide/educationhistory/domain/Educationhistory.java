/*
 * Serializable bean for one education record of an employee: a school, a degree and a time span,
 * keyed by eid and linked to its Employee object.
 */
package com.fenberix.oxhide.educationhistory.domain;

import com.fenberix.oxhide.employee.domain.Employee;
import java.io.Serializable;

/**
 * 教育经历
 */
public class Educationhistory implements Serializable {

	private String eid;// 主键
	private String school;// 学校
	private String degree;// 学历
	/**
	 * Both times are stored as strings, so no format and no order of begin and end is checked
	 * here.
	 */
	private String begintime;// 开始时间
	private String endtime;// 结束时间
	private Employee employee;// 员工

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
}
