package com.fenberix.oxhide.familymembers.domain;

import com.fenberix.oxhide.employee.domain.Employee;

import java.io.Serializable;

public class Familymembers implements Serializable { 

	// Fields
	private String fid;//主键
	private String fcallname;//称谓
	private String fname;//姓名
	private String fcompany;//工作单位及职务
	private String fpolitical;//政治面貌
	private Employee employee;//员工
	private String fage;//年龄
	private String fduty;
	/**
	 * @return the fid
	 */
	public String getFid() {
		return fid;
	}
	/**
	 * @param fid the fid to set
	 */
	public void setFid(String fid) {
		this.fid = fid;
	}
	/**
	 * @return the fcallname
	 */
	public String getFcallname() {
		return fcallname;
	}
	/**
	 * @param fcallname the fcallname to set
	 */
	public void setFcallname(String fcallname) {
		this.fcallname = fcallname;
	}
	/**
	 * @return the fname
	 */
	public String getFname() {
		return fname;
	}
	/**
	 * @param fname the fname to set
	 */
	public void setFname(String fname) {
		this.fname = fname;
	}
	/**
	 * @return the fcompany
	 */
	public String getFcompany() {
		return fcompany;
	}
	/**
	 * @param fcompany the fcompany to set
	 */
	public void setFcompany(String fcompany) {
		this.fcompany = fcompany;
	}
	/**
	 * @return the fpolitical
	 */
	public String getFpolitical() {
		return fpolitical;
	}
	/**
	 * @param fpolitical the fpolitical to set
	 */
	public void setFpolitical(String fpolitical) {
		this.fpolitical = fpolitical;
	}
	/**
	 * @return the employee
	 */
	public Employee getEmployee() {
		return employee;
	}
	/**
	 * @param employee the employee to set
	 */
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	/**
	 * @return the fage
	 */
	public String getFage() {
		return fage;
	}
	/**
	 * @param fage the fage to set
	 */
	public void setFage(String fage) {
		this.fage = fage;
		
	}
	/**
	 * @return the fduty
	 */
	public String getFduty() {
		return fduty;
	}
	/**
	 * @param fduty the fduty to set
	 */
	public void setFduty(String fduty) {
		this.fduty = fduty;
	}
	
}
