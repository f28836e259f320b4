/*
 * Handles the display requests for the add, view, update and list pages. Each public show method
 * checks a mobile parameter; when it is present, the method writes the string from the matching
 * mobile hook straight to the response, wrapped as callback(...) when a callback parameter passes
 * isSafeCallback, and returns null. Otherwise it puts a form or entity into the request, calls a
 * nextShow hook, and forwards to the hook's result or to a fixed forward name. The hooks here
 * return null, 0 or -1 as defaults and are protected, so a subclass can override them.
 */
package com.fenberix.oxhide.struts.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.struts.domain.DeskWork;
import com.fenberix.oxhide.struts.form.BaseForm;
import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.system.SystemLogHelper;
import com.fenberix.utils.tld.table.PagerForm;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 基于struts的显示功能的Action的实现。
 */
public class BaseShowAction extends AbstractAction {

	protected String nextShowMobileAdd(HttpServletRequest request) throws BaseException{
		return null;
	}
	/**
	 * 显示增加页面，创建一个新的formbean实例并设置到request中，
	 * 最后跳转到jsp显示页面
	 * */
	public ActionForward showAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		// The log entry is written before the mobile check, so mobile requests are logged here
		// too, unlike in showView.
		SystemLogHelper.addLog(request, "进入增加页面", "1", "");
		// Mobile requests skip form creation and forwarding; a null ActionForward tells Struts the
		// response has already been written.
		if(StringUtils.isNotEmpty(request.getParameter("mobile"))){
			response.setCharacterEncoding("utf-8");
			String callback = request.getParameter("callback");
			try {
				// The callback name is used only when it is non-empty and isSafeCallback accepts
				// it; for example, callback=cb gives cb(...), and a rejected callback gives the
				// bare hook string.
				if (StringUtils.isNotEmpty(callback) && isSafeCallback(callback)) {
					response.getWriter().write(
							callback + "(" + nextShowMobileAdd(request) + ")");
				} else {
					response.getWriter().write(
							nextShowMobileAdd(request));
				}
			} catch (IOException e) {
				// A writer failure is only printed, and the method still returns null.
				e.printStackTrace();
			}
			return null;
		}
		if(StringUtils.isNotEmpty(request.getParameter("isSaveAndAdd")))
		{request.setAttribute("isSaveAndAdd", true);}
		BaseForm thisform = null;
		// The new form is built from the runtime class of the incoming form, so the page gets an
		// empty instance of the same form type rather than the request-bound values.
		Class sFormClass = form.getClass();
		
		try {
			//实例化表单FORM
			thisform = (BaseForm)sFormClass.getConstructor(null).newInstance(null);
		}catch (Exception e) {
			// Any failure, such as a missing public no-arg constructor or a form that is not a
			// BaseForm (the cast is inside the try), is turned into a BaseException.
			throw new BaseException("创建" + sFormClass + "实例时报错");
		}
		//设置formBean到Request中
		request.setAttribute(mapping.getName(), thisform);
		//nextShowAdd返回空，那么跳转到showAdd显示
		ActionForward o = nextShowAdd(mapping, thisform, request, response);
		// A non-null hook forward replaces the default "showAdd" forward; showView, showUpdate and
		// showList use the same rule.
		if (o != null)
			return o;
		return mapping.findForward("showAdd");
	}

	protected boolean saveAndAddIsSaveForm() {
		return false;
	}

	protected ActionForward nextShowAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}

	/**
	 * 跳转到修改页面
	 * */
	protected ActionForward nextShowUpdate(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, Serializable po)
			throws BaseException {
		return null;
	}
 
	protected ActionForward nextShowList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}
	protected String nextShowMobileUpdate(HttpServletRequest request,
			Serializable po) throws BaseException{
		return null;
	}

	protected ActionForward nextShowView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable po) throws BaseException {
		return null;
	}

	protected String nextShowMobileView(HttpServletRequest request,
			Serializable po) throws BaseException{
		return null;
	}
	/**
	 * The id goes to findObjectBykey before the mobile check, so the mobile hook receives the
	 * loaded entity; for normal pages the entity is exposed as the "view" attribute and is not
	 * copied into the form.
	 */
	public ActionForward showView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		//获取PARAMETER中ID的值
		String id = request.getParameter("id");
		//从数据库中取出信息实体对象的值
		Serializable po = (Serializable) getService().findObjectBykey(id);
		//判断是否是移动
		if(StringUtils.isNotEmpty(request.getParameter("mobile"))){
			
			//移动
			response.setCharacterEncoding("utf-8");
			String callback = request.getParameter("callback");
			
			try {
				if (StringUtils.isNotEmpty(callback) && isSafeCallback(callback)) {
					response.getWriter().write(
							callback + "(" + nextShowMobileView(request,po) + ")");
				} else {
					response.getWriter().write(
							nextShowMobileView(request,po));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			return null;
			
		}
		//将信息实体设置到request中
		request.setAttribute("view", po);
		//该方法一般没有返回值
		ActionForward o = nextShowView(mapping, form, request, response, po);
		if (o != null)
			return o;
		return mapping.findForward("showView");
	}

	/**
	 * 显示修改页面 修改所携带的参数是key，根据key搜索信息实体， 然后复制到表单中，最后跳转到修改的jsp页面
	 * */
	public ActionForward showUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		SystemLogHelper.addLog(request, "进入修改页面", "1", "");
		//获取key值
		String id = request.getParameter("id");
		// po stays null when id is missing or empty, for example id="", and the hooks then receive
		// null.
		Serializable po = null;
		//如果id有值
		if (id != null && !"".equals(id)) {
			//数据库搜到对应的信息实体
			po = (Serializable) getService().findObjectBykey(id);
		}
		if(StringUtils.isNotEmpty(request.getParameter("mobile"))){
			response.setCharacterEncoding("utf-8");
			String callback = request.getParameter("callback");
			try {
				if (StringUtils.isNotEmpty(callback) && isSafeCallback(callback)) {
					response.getWriter().write(
							callback + "(" + nextShowMobileUpdate(request,po) + ")");
				} else {
					response.getWriter().write(
							nextShowMobileUpdate(request,po));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;	
		}
		// The entity is copied only when it was found; otherwise the request's own bound form is
		// shown as it is.
		if (po != null)
			form = getForm(po, form);
		//将form设置到request中
		request.setAttribute(mapping.getName(), form);
		//调用下一步显示设置，作为hooker 勾子实现方法
		ActionForward o = nextShowUpdate(mapping, form, request, response, po);
		if (o != null)
			return o;
		return mapping.findForward("showUpdate");
	}

	/**
	 * 数据库得到的信息实体复制到表单里
	 * */
	
	protected ActionForm getForm(Serializable po, ActionForm form) {
		
		try {
			// BeanUtils copies each same-named readable property from po into the form, converting
			// types; a failure is only printed, so a partly filled form can be returned.
			BeanUtils.copyProperties(form, po);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return form;
	}

	/**
	 * 返回查询结果
	 * 
	 * @param conditionForm
	 *            查询条件
	 * @param pagerForm
	 *            页面信息
	 * @param request
	 *            请求
	 * @param response
	 *            应答
	 * @return
	 */
	protected List customSelect(ActionForm conditionForm, PagerForm pagerForm,
			HttpServletRequest request, HttpServletResponse response,
			ActionMapping mapping) {
		// By default this returns null, which leaves the "list" attribute null.
		return null;
	}

	protected int customSelectCount(ActionForm conditionForm,
			HttpServletRequest request, HttpServletResponse response,
			PagerForm pagerForm) {
		// By default this returns -1, which becomes the "totalRows" attribute.
		return -1;
	}
	protected String showMobileList(HttpServletRequest request) throws BaseException{
		return null;
	}
	
	protected List<DeskWork> showDesk(int pageNO,int count) throws BaseException{
		return null;
	}

	protected int showDeskCount(HttpServletRequest request) throws BaseException{
		return 0;
	}
	public ActionForward showList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		if(StringUtils.isNotEmpty(request.getParameter("mobile"))){
			String callback = request.getParameter("callback");
			response.setCharacterEncoding("utf-8");
			try {
				if (StringUtils.isNotEmpty(callback) && isSafeCallback(callback)) {
					response.getWriter().write(callback + "(" + showMobileList(request) + ")");
				} else {
					response.getWriter().write(showMobileList(request));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
		// The desk branch replies with a JSON object of the form {"count":..., "list":[...]}, for
		// example deskPage=2 and deskCount=10 call showDesk(2,10). A null list is replaced by an
		// empty one. A missing or non-numeric page or count makes new Long throw a
		// NumberFormatException, which the IOException catch does not handle.
		if(StringUtils.isNotEmpty(request.getParameter("desk"))){
			String callback = request.getParameter("callback");
			response.setCharacterEncoding("utf-8");
			String page = request.getParameter("deskPage");
			String num = request.getParameter("deskCount");
			try {
				List<DeskWork> re = showDesk(new Long(page).intValue(),new Long(num).intValue());
				JSONObject jo = new JSONObject();
				jo.put("count", showDeskCount(request));
				jo.put("list", re == null?new ArrayList<DeskWork>():re);
				if (StringUtils.isNotEmpty(callback) && isSafeCallback(callback)) {
					response.getWriter().write(callback + "(" + jo + ")");
				} else {
					response.getWriter().write(jo.toString());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
		
		// The total count is set before the page query runs, and both use the same PagerForm read
		// from the request.
		PagerForm pagerForm = PagerForm.getPagerForm(request);
		//能够获取的总数量， 有了这个值就可以总共分多少页
		request.setAttribute("totalRows", this
				.customSelectCount(form, request, response, pagerForm));
		//调用查询结果函数
		Collection list = customSelect(form, pagerForm, request, response,
				mapping);
		//将查询结果设置到页面上去
		request.setAttribute("list", list);
		// Only the ordinary list page logs; the mobile and desk branches return earlier.
		SystemLogHelper.addLog(request, "进入查询页面", "1", "");
		//勾子形式的函数，是在这里执行的，也就是自定义的东西之类的设置
		ActionForward o = nextShowList(mapping, form, request, response);
		if (o != null)
			return o;
		return mapping.findForward("showList");
	}
	
	protected ActionForward showQuery(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws BaseException {
		// Forwards to "successForQuery" without touching the request or the form.
		return mapping.findForward("successForQuery");
	}
	
}
