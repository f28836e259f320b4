/*
 * Struts form bean holding seven string properties for feedback conditions. Each property has a
 * plain setter and getter that store and return the value unchanged, with no parsing, trimming or
 * validation. A property is null until a caller or Struts population sets it, and empty strings
 * are kept as they are. Any meaning of these values is applied by whatever code reads the form.
 */
package com.fenberix.oxhide.feedback.form;

import com.fenberix.oxhide.struts.form.BaseForm;

public class FeedbackConditionForm  extends BaseForm{

    /**
     * All condition values, including the time-like pair, are plain strings, so format checks must
     * happen outside this class.
     */
    private String crtimea;
    private String crtimeb;
    private String crpath;
    private String crname;
    private String cruser;
    private String crstate;
    private String crdotype; 


    public void setCrtimea(String crtimea) {
        this.crtimea = crtimea;
    }

    public String getCrtimea() {
        return crtimea;
    }

    public void setCrtimeb(String crtimeb) {
        this.crtimeb = crtimeb;
    }

    public String getCrtimeb() {
        return crtimeb;
    }

    public void setCrpath(String crpath) {
        this.crpath = crpath;
    }

    public String getCrpath() {
        return crpath;
    }

    public void setCrname(String crname) {
        this.crname = crname;
    }

    public String getCrname() {
        return crname;
    }

    public void setCruser(String cruser) {
        this.cruser = cruser;
    }

    public String getCruser() {
        return cruser;
    }

    public void setCrstate(String crstate) {
        this.crstate = crstate;
    }

    public String getCrstate() {
        return crstate;
    }

    public void setCrdotype(String crdotype) {
        this.crdotype = crdotype;
    }

    public String getCrdotype() {
        return crdotype;
    }

}
