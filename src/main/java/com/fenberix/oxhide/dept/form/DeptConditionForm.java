/*
 * Holds three optional string criteria for a department search, exposed as bean getters and
 * setters so the form layer can fill them. Each field stays null until its setter is called.
 */
package com.fenberix.oxhide.dept.form;

import com.fenberix.oxhide.struts.form.BaseForm;

/**
 * 用于部门信息的复合条件查询的form类
 */
public class DeptConditionForm extends BaseForm {

    /**
     * Stored exactly as given, with no trimming or validation here.
     */
    private String deptman;

    private String cdeptname;
    
    // 在查询部门信息时上级部门的id
    private String corganid;

    public String getDeptman() {
        return deptman;
    }

    public void setDeptman(String deptman) {
        this.deptman = deptman;
    }

    public void setCdeptname(String cdeptname) {
        this.cdeptname = cdeptname;
    }

    public String getCdeptname() {
        return cdeptname;
    }

    public String getCorganid() {
        return corganid;
    }

    public void setCorganid(String corganid) {
        this.corganid = corganid;
    }
}
