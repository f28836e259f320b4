package com.fenberix.oxhide.struts.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.utils.common.CookieTool;
import com.fenberix.utils.system.SystemLogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BaseDeleteAction extends AbstractAction {

	/**
	 * 删除前预处理方法
	 * 为控制一些约束条件的验证.有此需求的子类需覆盖此方法，不需处理直接返回null,不影响主体流程
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return 若重定义的方法需处理此方法处理返回的ActionForward（比如转入自定义的提示页等）,则返回ActionForward的值，否则返回null
	 * @throws BaseException
	 */
	public ActionForward preDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable po) throws BaseException {
		return null;
	}

	/**
	 * 删除后处理方法
	 * 为处理一些级联删除之类的需求.有此需求的子类需覆盖此方法,不需处理直接返回null,不影响主体流程
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return 若重定义的方法需处理此方法处理返回的ActionForward（比如转入自定义的提示页等）,则返回ActionForward的值，否则返回null
	 * @throws BaseException
	 */
	protected ActionForward afterDelete(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, Serializable po, List pos)
			throws BaseException {
		return null;
	}

	/**
	 * 单条记录删除方法 业务流程如下： 1.进行前置处理以作一些验证或者删除前的准备工作 2.进行删除 3.进行后置处理
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws BaseException
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		String id = request.getParameter("id");
		Serializable po = (Serializable)getService().findObjectBykey(id);
		// 不删除父表时的处理
		ActionForward af = preDelete(mapping, form, request, response, po);
		if (af != null)
			return af;
		// 真正删除po
		if(po!=null){
			getService().delete(po);
			//记录操作描述
			SystemLogHelper.addLog(request, "删除一条记录", "1", "");
			CookieTool.addCookieMessage(response, "成功删除一条记录！");
		}
		// 删除后处理，目前没有实现
		ActionForward forward = afterDelete(mapping, form, request, response,
				po, null);
		if (forward != null)
			return forward;
		return mapping.findForward("successForDelete");
	}

	/**
	 * 批量记录删除方法 业务流程与单条记录删除类似
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws BaseException
	 */
	public ActionForward batchDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		String[] ids = (String[]) request.getParameterValues("itemlist");
		if(ids==null){
			ids=new String[]{request.getParameter("id")};
		}
		Serializable po = null;
		// 构造删除po集合
		List list = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			po = (Serializable)getService().findObjectBykey(ids[i]);
			// 不删除父表时的处理
			ActionForward af = preDelete(mapping, form, request, response, po);
			if (af != null)
				return af;
			if(po!=null){
				list.add(po);
			}
		}
		// 批量删除po
		if(!list.isEmpty()){
			getService().deleteBatch(list);
			//记录操作描述
			SystemLogHelper.addLog(request,"删除"+list.size()+"条记录", "1", "");
			CookieTool.addCookieMessage(response, "成功删除"+list.size()+"条记录！");
		}
		// 删除后处理，目前没有实现
		ActionForward forward = afterDelete(mapping, form, request, response,
				null, list);
		if (forward != null)
			return forward;
		return mapping.findForward("successForDelete");
	}
}
