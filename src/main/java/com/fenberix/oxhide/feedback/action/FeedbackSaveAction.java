/*
 * Struts save action for Feedback records, built on BaseSaveAction. getPersisPo turns the
 * submitted FeedbackForm into a Feedback, then copies the handling fields onto it. nextUpdate
 * takes the persisted Feedback and, when it is in state "1" and carries a user id, pushes a JSON
 * notice to that user through the messageSender bean.
 */
package com.fenberix.oxhide.feedback.action;

import com.fenberix.oxhide.feedback.domain.Feedback;
import com.fenberix.oxhide.feedback.form.FeedbackForm;
import com.fenberix.oxhide.message.MessageSender;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.struts.action.BaseSaveAction;
import com.fenberix.utils.common.CharsetSwitch;
import com.fenberix.utils.common.StringUtils;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FeedbackSaveAction extends BaseSaveAction{
	
	@Override
	protected Serializable getPersisPo(ActionForm form, String type) {
		FeedbackForm vForm = (FeedbackForm)form;
		Feedback po;
		
		// Any type other than "add" is treated as an edit of the record whose key is the form's
		// fid.
		if (type.equals("add")) {
			po = new Feedback();
		} else {
			po = (Feedback)service.findObjectBykey(vForm.getFid());
		}
		
		// Only these fields come from the form, so on edit ruserid, rname and rtime keep their
		// stored values for nextUpdate.
		po.setFid(vForm.getFid());
		po.setRstate(vForm.getRstate());
		po.setRdoer(vForm.getRdoer());
		po.setRdotime(vForm.getRdotime());
		po.setRdotype(vForm.getRdotype());
		po.setRemark(vForm.getRemark());
		po.setDutyer(vForm.getDutyer());
		
		return po;
	}


	@Override
	public ActionForward nextUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response, Serializable po) {
		Feedback vForm = (Feedback)po;
		// Nothing is sent unless both conditions hold, for example state "1" with an empty
		// ruserid.
		if(vForm.getRstate().equals("1") && StringUtils.isNotEmpty(vForm.getRuserid())){
			MessageSender messageSender = (MessageSender)SpringContextUtil.getBean("messageSender");
			JSONObject jsonObject = new JSONObject();
			String msg = null;
			// With no rname, the generic system-wide wording is used instead of naming the page.
			if(StringUtils.isEmpty(vForm.getRname())){
				msg = "您"+vForm.getRtime()+"时访问本系统时遇到的bug已经解决，欢迎继续使用！";
			}else{
				msg = "您"+vForm.getRtime()+"时访问"+vForm.getRname()+"遇到的bug已经解决，欢迎继续使用！";
			}
			jsonObject.put("info", CharsetSwitch.encode(msg));//中文乱码问题
			jsonObject.put("type","dwr");
			jsonObject.put("msgtype","问题反馈");
			jsonObject.put("employeeid",vForm.getRuserid());
			messageSender.sendData(jsonObject.toString());
		}
		return null;
	}
}
