/*
 * Struts action for deleting JDBC configuration records; the delete work comes from
 * BaseDeleteAction, and this class only supplies the pre-delete hook.
 */
package com.fenberix.lucene.jdbcinfo.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.struts.action.BaseDeleteAction;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class JdbcconfigurationinfoDeleteAction extends BaseDeleteAction {
	/**
	 * 删除前判断设置
	 */
	public ActionForward preDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response, Serializable ob)
			throws BaseException {
		// Always returns null, whatever the request or object, so this hook never supplies a
		// forward of its own.
		return null;
	}
}
