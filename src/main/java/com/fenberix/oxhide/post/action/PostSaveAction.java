/*
 * Builds the Posts record for BaseSaveAction from a submitted PostForm, and renumbers posts from a
 * request. For "add" a new Posts is created and its order number comes from PostService.getOrderNo
 * for the form's department. For any other type the stored record is loaded by postid and keeps
 * the form's order number. Parent post, department and organ are attached as new objects that
 * carry only their ids. saveOrder numbers the ids posted under "deptid" from 1, in the order they
 * were sent, and then writes a log entry.
 */
package com.fenberix.oxhide.post.action;

import com.fenberix.oxhide.dept.domain.Deptment;
import com.fenberix.oxhide.organ.domain.Organ;
import com.fenberix.oxhide.post.domain.Posts;
import com.fenberix.oxhide.post.form.PostForm;
import com.fenberix.oxhide.post.service.PostService;
import com.fenberix.oxhide.struts.action.BaseSaveAction;
import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.system.SystemLogHelper;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 职务保存
 *
 */
public class PostSaveAction extends BaseSaveAction {
	/**
	 * Only the exact string "add" creates a new record; every other type value loads and edits an
	 * existing one.
	 */
	@Override
	protected Serializable getPersisPo(ActionForm form,String type) {
		PostForm vForm = (PostForm) form;
		Posts po;
		// 判断是新增还是修改，并设置持久化对象
		if (type.equals("add")) {
			po = new Posts();
		} else {
			String postid = vForm.getPostid();
			po = (Posts) service.findObjectBykey(postid);
		}
		// 设置Form中的属性
		po.setPostid(vForm.getPostid());
		po.setPostname(vForm.getPostname());
		po.setPostcode(vForm.getPostcode());
		po.setOrderno(vForm.getOrderno());
		po.setIsvalidation(vForm.getIsvalidation());
		po.setRemark(vForm.getRemark());

		// 重新设置排序号
		if (type.equals("add")) {
			// By the PostService contract this is the next number after the department's current
			// maximum, so a department whose highest order number is 3 gives 4.
			po.setOrderno(((PostService) getService()).getOrderNo(vForm
					.getDeptid()));
		} else {
			po.setOrderno(vForm.getOrderno());
		}
		// The parent is attached only when postpid is non-empty; otherwise an edited record keeps
		// whatever parent it was loaded with.
		if (StringUtils.isNotEmpty(vForm.getPostpid())) {
			Posts posts = new Posts();
			posts.setPostid(vForm.getPostpid());
			po.setPosts(posts);
		}
		// These reference objects hold only ids, so they link the post to its department and organ
		// without loading them.
		Deptment deptment = new Deptment();
		deptment.setDeptid(vForm.getDeptid());
		po.setDeptment(deptment);
		Organ organ = new Organ();
		organ.setOrganid(vForm.getOrganid());
		po.setOrgan(organ);

		return po;
	}

	@Override
	protected void setPersistAssociatePo(Serializable mainPo, ActionForm form,
			HttpServletRequest request,String type) {
	}

	/**
	 * 排序
	 */
	  public ActionForward saveOrder(ActionMapping mapping, ActionForm form,
              HttpServletRequest request, HttpServletResponse response){
			// Array position decides order: ids sent as a, b, c get order numbers 1, 2, 3, and
			// each post is updated one at a time.
			String[] array = request.getParameterValues("deptid");
		for (int i = 0; i < array.length; i++) {
			 Posts posts = (Posts)getService().findObjectBykey(array[i]);
			 posts.setOrderno(i+1);
			 getService().update(posts);
		}
        // 保存系统日志
        SystemLogHelper.addLog(request, "进行排序", "1", "");
        // The forward to the success page does not depend on how many posts were renumbered.
        return new ActionForward("/core/success/opSuccess.jsp");
  }	  
}
