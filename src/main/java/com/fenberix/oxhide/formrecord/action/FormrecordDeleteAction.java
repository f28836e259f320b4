/*
 * Struts delete action for form records that overrides the hooks of BaseDeleteAction, which run
 * around a delete. Both hooks are left empty and return null, so this class adds no checks or
 * redirects of its own.
 */
package com.fenberix.oxhide.formrecord.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.struts.action.BaseDeleteAction;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description:表单记录删除</p>
 */
public class FormrecordDeleteAction extends BaseDeleteAction{

	@Override
	public ActionForward preDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable ob) throws BaseException {
		// Returns null for every record, without inspecting the record or the request.
		return null;
	}

	@Override
	protected ActionForward afterDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable ob, List obs) throws BaseException {
		// Returns null after deletion and ignores both the deleted object and the list.
		return null;
	}

}
