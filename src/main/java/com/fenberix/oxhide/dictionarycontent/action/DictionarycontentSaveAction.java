/*
 * Builds the Dictionarycontent to persist from a submitted DictionarycontentForm: a new instance
 * for an add, or for any other type the stored one found by dcid, then overwrites its fields from
 * the form.
 */
package com.fenberix.oxhide.dictionarycontent.action;

import com.fenberix.oxhide.dictionary.domain.Dictionary;
import com.fenberix.oxhide.dictionarycontent.domain.Dictionarycontent;
import com.fenberix.oxhide.dictionarycontent.form.DictionarycontentForm;
import com.fenberix.oxhide.struts.action.BaseSaveAction;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

public class DictionarycontentSaveAction extends BaseSaveAction {

	@Override
	protected Serializable getPersisPo(ActionForm form, String type) {
		
		DictionarycontentForm vForm = (DictionarycontentForm)form;
		
		// 在添加数据时保存，
		Dictionarycontent po;
		// type must not be null, and only the exact string "add" creates a new object.
		if(type.equals("add")) {
			po = new Dictionarycontent();
		}
		else {		
			// 在修改数据时保存
			String dcid = vForm.getDcid();
			po = (Dictionarycontent)service.findObjectBykey(dcid);
		}
		
		// The parent is linked through a new Dictionary carrying only the form's did, not one
		// loaded from storage.
		Dictionary dictionary = new Dictionary();
		dictionary.setDid(vForm.getDid());
		po.setDictionary(dictionary);
		po.setDcode(vForm.getDcode());
		po.setDcid(vForm.getDcid());
		po.setDcvalue(vForm.getDcvalue());
		po.setRemark(vForm.getRemark());
		
		return po;
	}

	
}
