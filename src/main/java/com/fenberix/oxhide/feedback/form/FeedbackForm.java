/*
 * Struts form bean carrying one feedback record as fifteen string properties, including ids, path,
 * content, submitter details, times, type and the resolution details. Each property has a plain
 * setter and getter that stores or returns the value unchanged, with no conversion or validation.
 * Times and ids stay strings here, so parsing them, and checking that they hold valid values, is
 * left to the code that fills or reads the form. A property stays null until it is set.
 */
package com.fenberix.oxhide.feedback.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class FeedbackForm  extends BaseForm{


    /**
     * fid and rid are separate string properties, and neither setter checks the other or rejects
     * null or empty values.
     */
    private String fid;
    private String rid;
    private String rpath;
    private String rcontent;
    private String rname;
    private String ruser;
    private String ruserid;
    /**
     * The submission time is kept as raw text, so its format depends entirely on whoever sets it.
     */
    private String rtime;
    private String rtype;
    private String rstate;//回复状态
    private String rdoer;//解决人
    private String rdotime;//解决时间
    private String rdotype;//解决方式
    private String remark;//解决说明
    /**
     * Responsible-party field sits alongside the resolver field and is set independently; nothing
     * here ties the two together.
     */
    private String dutyer;//责任人

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFid() {
        return fid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRid() {
        return rid;
    }

    public void setRpath(String rpath) {
        this.rpath = rpath;
    }

    public String getRpath() {
        return rpath;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }

    public String getRcontent() {
        return rcontent;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRname() {
        return rname;
    }

    public void setRuser(String ruser) {
        this.ruser = ruser;
    }

    public String getRuser() {
        return ruser;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRstate(String rstate) {
        this.rstate = rstate;
    }

    public String getRstate() {
        return rstate;
    }

    public void setRdoer(String rdoer) {
        this.rdoer = rdoer;
    }

    public String getRdoer() {
        return rdoer;
    }

    public void setRdotime(String rdotime) {
        this.rdotime = rdotime;
    }

    public String getRdotime() {
        return rdotime;
    }

    public void setRdotype(String rdotype) {
        this.rdotype = rdotype;
    }

    public String getRdotype() {
        return rdotype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setDutyer(String dutyer) {
        this.dutyer = dutyer;
    }

    public String getDutyer() {
        return dutyer;
    }

}
