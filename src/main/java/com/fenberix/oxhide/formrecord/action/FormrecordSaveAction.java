/*
 * Struts save action for form records that plugs into BaseSaveAction by overriding its hooks.
 * getPersisPo builds the object to persist. When type is "add" it returns a new empty Formrecord.
 * For any other type it loads the existing record by the form's id and copies the form's
 * properties onto it. The remaining hooks return null or do nothing, so validation, forwarding and
 * associated records add no behaviour here.
 */
package com.fenberix.oxhide.formrecord.action;

import org.apache.commons.beanutils.BeanUtils;
import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.formrecord.domain.Formrecord;
import com.fenberix.oxhide.formrecord.form.FormrecordForm;
import com.fenberix.oxhide.struts.action.BaseSaveAction;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FormrecordSaveAction extends BaseSaveAction{

	@Override
    protected Serializable getPersisPo(ActionForm form, String type) {
        FormrecordForm vForm = (FormrecordForm) form;
        Formrecord po;
        // type must not be null. Any value other than "add", for example "update", takes the
        // load-and-copy branch.
        if (type.equals("add")) {
            // The new record gets no form values copied in this method.
            po = new Formrecord();
        } else {
            // Loads the stored record by the form's id. The cast requires the service to return a
            // Formrecord.
            po = (Formrecord) service.findObjectBykey(vForm.getId());
            try {
                // Copies properties with matching names from the form onto the loaded record,
                // overwriting its current values. BeanUtils converts the form's string values to
                // the record's property types.
                BeanUtils.copyProperties(po, vForm);
            } catch (IllegalAccessException e) {
                // Copy errors are only printed, and the partly updated record is still returned.
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return po;
    }
	
	
	@Override
	public ActionForward preAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}

	@Override
	protected String checkSave(Serializable po) {
		return null;
	}

	@Override
	public ActionForward nextAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable po) {
		return null;
	}

	@Override
	public ActionForward preUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}

	@Override
	public ActionForward nextUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			Serializable po) {
		return null;
	}

	/**
	 * Left empty, so no associated objects are set for either add or update.
	 */
	@Override
	protected void setPersistAssociatePo(Serializable mainPo, ActionForm form,
			HttpServletRequest request, String type) {
		
	}

}
