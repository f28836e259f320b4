/*
 * Turns a submitted SchemaForm into the TSchema to persist: a new object when type is "add",
 * otherwise the one the service finds by the form's schemaid, then copies schemaid, schemaname,
 * folder and dialog onto it.
 */
package com.fenberix.oxhide.schema.action;

import com.fenberix.oxhide.schema.domain.TSchema;
import com.fenberix.oxhide.schema.form.SchemaForm;
import com.fenberix.oxhide.struts.action.BaseSaveAction;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

public class SchemaSaveAction extends BaseSaveAction {

	/*
	 * (非 Javadoc) <p>Title: getPersisPo</p> <p>Description: </p>
	 * 
	 * @param form
	 * 
	 * @param type
	 * 
	 * @return
	 * 
	 * @see com.fenberix.oxhide.struts.action.BaseSaveAction#getPersisPo(org.apache.struts.action.ActionForm,
	 *      java.lang.String)
	 */
	protected Serializable getPersisPo(ActionForm form, String type) {
		SchemaForm vForm = (SchemaForm) form;
		TSchema po = null;
		// Compared exactly and case-sensitively; every other type value takes the lookup path.
		if (type.equals("add")) {
			po = new TSchema();
		} else {
			String schemaid = vForm.getSchemaid();
			po = (TSchema) service.findObjectBykey(schemaid);
		}
		po.setSchemaid(vForm.getSchemaid());
		po.setSchemaname(vForm.getSchemaname());
		po.setFolder(vForm.getFolder());
		po.setDialog(vForm.getDialog());
		return po;
	}

}
