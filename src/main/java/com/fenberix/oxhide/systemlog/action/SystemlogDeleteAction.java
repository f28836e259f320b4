/*
 * Struts action for deleting system log records, taking its delete flow from BaseDeleteAction and
 * adding only an empty pre-delete step.
 */
package com.fenberix.oxhide.systemlog.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.struts.action.BaseDeleteAction;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 删除信息数据的Action类
 * */
public class SystemlogDeleteAction extends BaseDeleteAction {

	/**
	 * Gets the mapping, form, request, response and the Serializable value, and uses none of them.
	 */
	public ActionForward preDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable ob) throws BaseException {
		// Returns no forward, so what happens next rests on how BaseDeleteAction handles null.
		return null;
	}
	
}
