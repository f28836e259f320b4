/*
 * A base Struts validator form that decides for each request whether validation runs, and that can
 * copy its own properties into a new object. validate records the action parameter in method, and
 * also in method_GET for GET requests. It then asks isValidate, and only if that passes does it
 * run the ValidatorForm rules followed by the customerValidate hook. getBo and getPojo instantiate
 * a given class through reflection and fill it from this form's same-named properties.
 */
package com.fenberix.oxhide.struts.form;

import com.fenberix.oxhide.persistence.BaseBo;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class BaseForm extends ValidatorForm{
	
	protected String method;
	protected String method_GET;
	
	public BaseForm(){
		super();
	}
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		
		// method is overwritten on every validate call, and becomes null when no action parameter
		// is sent.
		method = request.getParameter("action");
		if (request.getMethod().equals("GET")) {
			setMethod_GET(method);
		}
		//去掉对get方法提交的验证
		if (!isValidate(mapping, request))
			return null;
		// This is reached only when isValidate agrees; skipped forms return null, which Struts
		// treats as no errors.
		ActionErrors errors = super.validate(mapping,request);
		return customerValidate(errors, mapping, request);
	}
	/**
	 * 是否调用validate,默认情况下，action是空时要验证，add，saveadd,update方法要验证，其它情况
	 * 如find和dafind不验证。
	 * @param mapping
	 * @param request
	 * @return
	 */
	public boolean isValidate(ActionMapping mapping, HttpServletRequest request){
		//GET方式提交时，取消对表单的validate
		if (request.getMethod().equals("GET")) {
			// GET returns false before the action is checked, so GET with action=add is not
			// validated. For other methods, a null action validates, and otherwise only add,
			// saveadd and update (case-sensitive) validate; for example, POST with action=find
			// returns false.
			return false;
		}
		// 没有action变量的 成员总是要验证
		if (method==null)
			return true;
		// 有action变数并且不是add,saveadd,update就不验证
		if(method.equals("add")||method.equals("saveadd")||method.equals("update"))
			return true;
		else
			return false;
	}
	/**
	 * 个性化验证方法，利用此方法对form内容进行进一步的校验
	 * @param errors
	 * @param mapping
	 * @param request
	 * @return
	 */
	public ActionErrors customerValidate(ActionErrors errors,
			ActionMapping mapping, HttpServletRequest request){
		// Returns the ValidatorForm errors unchanged; an override can add its own checks.
		return errors;
	}
	public String getMethod_GET() {
		return method_GET;
	}
	public void setMethod_GET(String method_GET) {
		this.method_GET = method_GET;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}	
	public BaseBo getBo(Class entityClass){
		BaseBo rtnVO = null;
		try {
			// This needs a public no-arg constructor on entityClass.
			Constructor ct = entityClass.getConstructor(null);
			rtnVO = (BaseBo) ct.newInstance(null);
		} catch (Exception e) {
			// If instantiation fails, rtnVO stays null, the copy below also fails and is only
			// printed, and null is returned.
			e.printStackTrace();
		}
		try {
			// Copies each same-named readable property of this form, which can include method and
			// method_GET, into the new object.
			BeanUtils.copyProperties(rtnVO,this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return rtnVO;
	}
	public Serializable getPojo(Class entityClass){
		Serializable rtnVO = null;
		try {
			// Works the same way as getBo but casts the new object to Serializable instead of
			// BaseBo.
			Constructor ct = entityClass.getConstructor(null);
			rtnVO = (Serializable) ct.newInstance(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			BeanUtils.copyProperties(rtnVO,this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return rtnVO;
	}
}
