/*
 * Serves feedback records to the web layer. showTask counts entries whose rstate is 0 and writes a
 * Chinese message with that count straight to the response, wrapped as a JSONP call when a usable
 * callback name is given. getForm copies an entity's properties into its form by name.
 * customSelectCount and customSelect build the same condition block from the search form, one to
 * count matches and one to fetch a page sorted by rtime, so they must stay in step for paging to
 * agree. The other hooks are stubs.
 */
package com.fenberix.oxhide.feedback.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.feedback.domain.Feedback;
import com.fenberix.oxhide.feedback.form.FeedbackConditionForm;
import com.fenberix.oxhide.feedback.form.FeedbackForm;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.ConditionLeaf;
import com.fenberix.oxhide.struts.action.BaseShowAction;
import com.fenberix.oxhide.struts.domain.DeskWork;
import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.tld.table.PagerForm;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FeedbackShowAction extends BaseShowAction {
	public ActionForward showTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		String hql = "from Feedback f where f.rstate = 0";
		List list = this.getService().queryHql(hql, null);
		String callback = request.getParameter("callback");
		// With no matching rows nothing is written, so the response body stays empty.
		if(!list.isEmpty()){
			response.setCharacterEncoding("utf-8");
			try {
				// only plain identifiers are accepted as JSONP callback names
				if(StringUtils.isNotEmpty(callback) && callback.matches("[\\w.$]+")){
					// For callback "cb" and three rows the body is cb('有3个bug需要处理！').
					response.getWriter().write(callback+"('"+"有"+list.size()+"个bug需要处理！')");
				}else{
					response.getWriter().write("有"+list.size()+"个bug需要处理！");
				}
			} catch (IOException e) {
				// A write failure is only printed; the method still returns null as usual.
				e.printStackTrace();
			}
		}
		// The body is written directly to the response, so a null forward tells Struts that no
		// view follows.
		return null;
	}

	@Override
	protected List<DeskWork> showDesk(int pageNO, int count)
			throws BaseException {
		// Desk listing is not supported here: no list is built.
		return null;
	}

	@Override
	protected int showDeskCount(HttpServletRequest request) throws BaseException {
		// Reports zero desk entries regardless of the request.
		return 0;
	}

	@Override
	protected ActionForward nextShowAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}

	@Override
	protected ActionForward nextShowUpdate(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, Serializable po) throws BaseException {
		return null;
	}

	@Override
	protected ActionForward nextShowList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}

	@Override
	protected ActionForm getForm(Serializable po, ActionForm form) {
		try {
			if (form instanceof FeedbackForm) {
				Feedback pos = (Feedback) po;
				FeedbackForm vForm = (FeedbackForm) form;
				BeanUtils.setProperty(vForm,"fid",PropertyUtils.getProperty(pos,"fid"));
				BeanUtils.setProperty(vForm,"rid",PropertyUtils.getProperty(pos,"rid"));
				BeanUtils.setProperty(vForm,"rpath",PropertyUtils.getProperty(pos,"rpath"));
				BeanUtils.setProperty(vForm,"rcontent",PropertyUtils.getProperty(pos,"rcontent"));
				BeanUtils.setProperty(vForm,"rname",PropertyUtils.getProperty(pos,"rname"));
				BeanUtils.setProperty(vForm,"ruser",PropertyUtils.getProperty(pos,"ruser"));
				BeanUtils.setProperty(vForm,"ruserid",PropertyUtils.getProperty(pos,"ruserid"));
				BeanUtils.setProperty(vForm,"rtime",PropertyUtils.getProperty(pos,"rtime"));
				BeanUtils.setProperty(vForm,"rtype",PropertyUtils.getProperty(pos,"rtype"));
				BeanUtils.setProperty(vForm,"rstate",PropertyUtils.getProperty(pos,"rstate"));
				BeanUtils.setProperty(vForm,"rdoer",PropertyUtils.getProperty(pos,"rdoer"));
				BeanUtils.setProperty(vForm,"rdotime",PropertyUtils.getProperty(pos,"rdotime"));
				BeanUtils.setProperty(vForm,"rdotype",PropertyUtils.getProperty(pos,"rdotype"));
				BeanUtils.setProperty(vForm,"remark",PropertyUtils.getProperty(pos,"remark"));
				BeanUtils.setProperty(vForm,"dutyer",PropertyUtils.getProperty(pos,"dutyer"));
			}} catch (Exception e) {
			e.printStackTrace();
		}
		return form;
	}

	@Override
	protected ActionForward nextShowView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response, Serializable po)
			throws BaseException {
		return null;
	}

	@Override
	protected int customSelectCount(ActionForm conditionForm,
			HttpServletRequest request, HttpServletResponse response, PagerForm pagerForm) {
		ConditionBlock block = new ConditionBlock();
		FeedbackConditionForm feedbackConditionForm = (FeedbackConditionForm)conditionForm;
		if(feedbackConditionForm != null){
			// crtimeb is the upper bound (LE) and crtimea the lower bound (GE) on the same rtime
			// column.
			block.and(new ConditionLeaf("rtime","crtimeb",ConditionLeaf.LE,feedbackConditionForm.getCrtimeb(),true));
			block.and(new ConditionLeaf("rtime","crtimea",ConditionLeaf.GE,feedbackConditionForm.getCrtimea(),true));
			block.and(new ConditionLeaf("rpath","crpath",ConditionLeaf.LIKE,feedbackConditionForm.getCrpath(),true));
			block.and(new ConditionLeaf("rname","crname",ConditionLeaf.LIKE,feedbackConditionForm.getCrname(),true));
			block.and(new ConditionLeaf("ruser","cruser",ConditionLeaf.LIKE,feedbackConditionForm.getCruser(),true));
			block.and(new ConditionLeaf("rstate","crstate",ConditionLeaf.ET,feedbackConditionForm.getCrstate(),true));
			block.and(new ConditionLeaf("rdotype","crdotype",ConditionLeaf.LIKE,feedbackConditionForm.getCrdotype(),true));
		}
		// The total drives the pager, so it must use exactly the conditions customSelect uses.
		return this.getService().getTotalObjects(block);
	}

	@Override
	protected List customSelect(ActionForm conditionForm, PagerForm pagerForm, HttpServletRequest request, HttpServletResponse response,ActionMapping mapping) {
		ConditionBlock block = new ConditionBlock();
		FeedbackConditionForm feedbackConditionForm = (FeedbackConditionForm)conditionForm;
		if(feedbackConditionForm != null){
			block.and(new ConditionLeaf("rtime","crtimeb",ConditionLeaf.LE,feedbackConditionForm.getCrtimeb(),true));
			block.and(new ConditionLeaf("rtime","crtimea",ConditionLeaf.GE,feedbackConditionForm.getCrtimea(),true));
			block.and(new ConditionLeaf("rpath","crpath",ConditionLeaf.LIKE,feedbackConditionForm.getCrpath(),true));
			block.and(new ConditionLeaf("rname","crname",ConditionLeaf.LIKE,feedbackConditionForm.getCrname(),true));
			block.and(new ConditionLeaf("ruser","cruser",ConditionLeaf.LIKE,feedbackConditionForm.getCruser(),true));
			block.and(new ConditionLeaf("rstate","crstate",ConditionLeaf.ET,feedbackConditionForm.getCrstate(),true));
			block.and(new ConditionLeaf("rdotype","crdotype",ConditionLeaf.LIKE,feedbackConditionForm.getCrdotype(),true));
		}
		
		Map sortMap = pagerForm.getSortMap();
		// rtime is put into the pager's sort map with value true on every call, alongside any sort
		// already there.
		sortMap.put("rtime", true);
		// The offset is (page - 1) times the rows shown, so page 3 at 20 rows skips 40 records and
		// fetches the next 20, and page 1 starts at 0.
		return this.getService().findObjectsByCondition(block,sortMap,(pagerForm.getPage() - 1)* pagerForm.getCurrentRowsDisplayed(), pagerForm.getCurrentRowsDisplayed());
	}
}
