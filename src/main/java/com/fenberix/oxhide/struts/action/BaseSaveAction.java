/*
 * Provides generic add and update dispatch methods that subclasses tailor through hook methods
 * instead of rewriting the flow. Each method runs its pre-hook first, and a non-null forward from
 * that hook ends the call. It then builds the object to persist, either from the form or, when a
 * mobile parameter is present, from getMobilePo. setPersistAssociatePo fills related objects, and
 * checkSave validates; a non-empty message is thrown as a BaseException for AbstractAction's
 * handler. The object is then persisted through the injected service, the operation is logged and
 * the next-hook runs. Mobile callers receive JSON or JSONP and a null forward. Other callers get a
 * redirect, the hook's forward or the default success page.
 */
package com.fenberix.oxhide.struts.action;

import org.apache.commons.beanutils.BeanUtils;
import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.formrecord.domain.Formrecord;
import com.fenberix.oxhide.formrecord.service.FormrecordService;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.persistence.HibernateConfigurationHelper;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.struts.form.BaseForm;
import com.fenberix.utils.common.CookieTool;
import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.system.NetUnit;
import com.fenberix.utils.system.SystemLogHelper;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BaseSaveAction extends AbstractAction {

	/**
	 * 添加预处理方法,供必须在添加前做一些准备工作的子类覆盖，主要用于并发控制和唯一性的验证 
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws BaseException
	 */
	public ActionForward preAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		// A null result lets add continue; any forward returned here replaces the whole add.
		return null;
	}

	/**
	 * 修改预处理方法,供必须在修改前做一些准备工作的子类覆盖，主要用于并发控制和唯一性的验证
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws BaseException
	 */
	public ActionForward preUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		// Same contract as preAdd, for update.
		return null;
	}
	
	/**
	 * 若存在后继操作的添加方法,供需此处理的子类覆盖，例如你需添加操作员并且为该操作员选择角色，可在本方法中转向相关的选择角色的Action
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @param po 待处理的po
	 * @return
	 */
	public ActionForward nextAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,Serializable po) {
		// Called after service.add. A null result selects the default success page.
		return null;
	}
	
	/**
	 * 若存在后继操作的修改方法,供需此处理的子类覆盖
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @param po 待处理的po
	 * @return
	 */
	public ActionForward nextUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,Serializable po) {
		return null;
	}
	
	/**
	 * 得到添加时准备插入数据库的po
	 * @param form 为页面传入的ActionFrom,子类实现时可转换为自身的ActionForm进行处理
	 * @param type 表示添加(add)还是修改(update)
	 * @return
	 */
	protected Serializable getPersisPo(ActionForm form,String type){
		// The form must be a BaseForm, and the pojo type comes from the service's entity class.
		// The type argument is ignored here.
		Serializable po = ((BaseForm) form).getPojo(this.getService().getEntityClass());
		return po;
	}
	/**
	 * 得到手机端添加/修改时的po
	 * @param request 手机端提交的请求
	 * @param type 表示添加(add)还是修改(update)
	 * @return
	 */
	protected Serializable getMobilePo(HttpServletRequest request,String type){
		// Returns null here, so mobile add and update pass null on unless a subclass overrides
		// this.
		return null;
	}
	
	/**
	 * 设置关联表的po
	 * @param mainPo 为主表的po
	 * @param form 为页面传入的ActionFrom,子类实现时可转换为自身具体的ActionForm进行处理
	 * @param request
	 * @param type 表示添加(add)还是修改(update)
	 */
	protected void setPersistAssociatePo(Serializable mainPo,ActionForm form,HttpServletRequest request,String type){
		
	}
	
	/**
	 * 添加方法
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws BaseException
	 */
	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		// 前置动作
		ActionForward preForward = preAdd(mapping, form, request, response);
		if (preForward != null)
			return preForward;
		Serializable po = null; // 插入的对象
		//将手机端提交的数据转换成po
		if(StringUtils.isNotEmpty(request.getParameter("mobile")))
			po = getMobilePo(request, "add"); 
		else
			po=getPersisPo(form,"add");
		// Runs for both the mobile and the form path, before validation.
		setPersistAssociatePo(po,form,request,"add");
		// 验证数据
		String msg = checkSave(po);
		String submit = request.getParameter("isSaveAndAdd");
		// The thrown BaseException is caught by AbstractAction.execute and shown through
		// dealException.
		if (StringUtils.isNotEmpty(msg))
			throw new BaseException(msg);
		// 添加数据
		getService().add(po);
		// Set on every non-failing add, before the response path is chosen.
		request.setAttribute("isSaveAndAdd", true); 
		//记录操作描述
		SystemLogHelper.addLog(request, "增加一条记录", "1", "");
		ActionForward forward = nextAdd(mapping, form, request, response, po);
		
		// Mobile requests end here, so the save-and-add redirect and nextAdd's forward are not
		// used for them.
		if(StringUtils.isNotEmpty(request.getParameter("mobile"))){	//支持手机端的信息返回
	    	JSONObject jsonObject = new JSONObject();
	    	jsonObject.put("message", "添加成功!");
	    	String callback = request.getParameter("callback");
	    	response.setCharacterEncoding("utf-8");
	    	try {
	    		if(StringUtils.isNotEmpty(callback) && isSafeCallback(callback))
	    			response.getWriter().write(callback+"("+jsonObject.toString()+")");
	    		else
	    			response.getWriter().write(jsonObject.toString());
			} catch (IOException e) {
				
				e.printStackTrace();
			}
	    	return null;
	    }
		// Save-and-add appends "&isSaveAndAdd=true" to the referer. For example, a referer ending
		// in ?action=toAdd becomes ?action=toAdd&isSaveAndAdd=true, so the referer is expected to
		// already carry a query string.
		if("true".equals(submit)) {
			CookieTool.addCookieMessage(response, "添加成功！");
			try {
				response.sendRedirect(request.getHeader("referer")+"&isSaveAndAdd=true");
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
		// The forward from nextAdd wins over the default success page.
		return (forward == null) ? new ActionForward("/core/success/opSuccess.jsp") : forward;
	}

	/**
	 * 修改方法
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws BaseException
	 */
	public ActionForward update(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		// 前置动作
		ActionForward preForward = preUpdate(mapping, form, request, response);
		if (preForward != null)
			return preForward;
		// Filled and written only on the mobile path.
		JSONObject jsonObject = new JSONObject();
		Serializable po = null; // 修改的对象
		//将手机端提交的数据转换成po
		if(StringUtils.isNotEmpty(request.getParameter("mobile")))
			po = getMobilePo(request, "update"); 
		else
			po=getPersisPo(form,"update");
		setPersistAssociatePo(po,form,request,"update");
		
		// 验证数据
		String msg = checkSave(po);
		if (StringUtils.isNotEmpty(msg))
			throw new BaseException(msg);
		// 修改数据
		getService().update(po);
		// nextUpdate runs before the mobile reply, so its forward is ignored for mobile requests.
		ActionForward forward = nextUpdate(mapping, form, request, response,po);
		jsonObject.put("message", "修改成功!");
		//记录操作描述
		SystemLogHelper.addLog(request, "修改一条记录", "1", "");
		if(StringUtils.isNotEmpty(request.getParameter("mobile"))){
	    	String callback = request.getParameter("callback");
	    	response.setCharacterEncoding("utf-8");
	    	try {
	    		if(StringUtils.isNotEmpty(callback) && isSafeCallback(callback))
	    			response.getWriter().write(callback+"("+jsonObject.toString()+")");
	    		else
	    			response.getWriter().write(jsonObject.toString());
			} catch (IOException e) {
				
				e.printStackTrace();
			}
	    	return null;
	    }
		// Unlike add, this attribute is set only on the non-mobile path.
		request.setAttribute("isSaveAndAdd", true); 
		
		//log日志
		String form_log = request.getParameter("formback_log");
		
		// A non-blank formback_log parameter triggers a record of this change through
		// formrecordService.
		if(StringUtils.isNotBlank(form_log)){
			FormrecordService  formrecordService = (FormrecordService) SpringContextUtil.getBean("formrecordService");
			try {
				// 记录本次修改的表单信息
				Formrecord r=new Formrecord();
				UserSession user = (UserSession)request.getSession().getAttribute("USERSESSION");
				if(user!=null){
					r.setEmployeeid(user.getEmployeeid());
					r.setEmployeename(user.getEmployeename());
				}
				r.setRemoteIP(NetUnit.getIpAddr(request));
				// The item id is the primary key property read as a String, with its name found
				// from the Hibernate mapping. For example, key "id" with value 42 gives "42".
				r.setItemid(BeanUtils.getProperty(po, HibernateConfigurationHelper.getPkPropertyName(po.getClass())));
				formrecordService.saveFormRecords(form_log, r);		
			} catch (Exception e) {
				// A failure here is only printed; the update has already been persisted.
				e.printStackTrace();
			}
		}
		
		return (forward == null) ? new ActionForward("/core/success/opSuccess.jsp") : forward;
	}

	/**
	 * 批量保存方法,供外围系统调用，主要用于导入数据时的处理
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws BaseException
	 * 
	 */
	public ActionForward batchSave(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException{
		// The base version does no work and only shows the success page.
		return new ActionForward("/core/success/opSuccess.jsp");
	}

	/**
	 * 批量加载Excel文件,供外围系统调用，主要用于导入数据
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws BaseException
	 * 
	 */
	public ActionForward xlsLoad(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return new ActionForward("/core/success/opSuccess.jsp");
	}

	protected String checkSave(Serializable po) {
		// A null or empty result means the object is valid; any other string is used as the error
		// message.
		return null;
	}

}
