/*
 * Serializable record of one past job of an employee: the employer, the duty held, the start and
 * end times, and the owning Employee.
 */
package com.fenberix.oxhide.workhistory.domain;

import com.fenberix.oxhide.employee.domain.Employee;
import java.io.Serializable;

/**
 * 工作经历
 */
public class Workhistory implements Serializable {

	private String wid;// 主键
	private String company;// 工作单位
	private String duty;// 职务
	/**
	 * The start and end times are plain strings; this class does not enforce a format or an order
	 * between them.
	 */
	private String begintime;// 开始时间
	private String endtime;// 结束时间
	private Employee employee;// 员工

	public String getWid() {
		return wid;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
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
