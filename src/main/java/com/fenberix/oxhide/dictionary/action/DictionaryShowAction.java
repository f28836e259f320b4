/*
 * Backs the dictionary list and detail screens: getForm copies a loaded Dictionary's did, dname,
 * dcode and remark into a DictionaryForm, while customSelectCount and customSelect turn the search
 * form into a ConditionBlock and ask the base class's service for a total and for one page of
 * rows. Both query methods build the same two LIKE conditions on dname and dcode, so the count and
 * the page describe the same result set.
 */
package com.fenberix.oxhide.dictionary.action;

import com.fenberix.oxhide.dictionary.domain.Dictionary;
import com.fenberix.oxhide.dictionary.form.DictionaryForm;
import com.fenberix.oxhide.dictionary.form.DictionaryditionForm;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.ConditionLeaf;
import com.fenberix.oxhide.struts.action.BaseShowAction;
import com.fenberix.utils.tld.table.PagerForm;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DictionaryShowAction extends BaseShowAction {
	
	@Override
	protected ActionForm getForm(Serializable po , ActionForm form) {
		
		// Copying goes property by property through BeanUtils; if one step throws, the properties
		// already set stay, the rest are skipped and the form is still returned.
		try {
			// Any other form type is returned untouched.
			if(form instanceof DictionaryForm){
				Dictionary pos = (Dictionary)po;
				DictionaryForm vForm = (DictionaryForm)form;
				
				//将整个po对象的每个属性值放到form表单中去
				BeanUtils.setProperty(vForm, "did", 
						PropertyUtils.getProperty(pos, "did"));
				BeanUtils.setProperty(vForm, "dname", 
						PropertyUtils.getProperty(pos, "dname"));	
				BeanUtils.setProperty(vForm, "dcode", 
						PropertyUtils.getProperty(pos, "dcode"));	
				BeanUtils.setProperty(vForm, "remark", 
						PropertyUtils.getProperty(pos, "remark"));	
			}
		} catch (Exception e) {
		}
		
		return form;
	}


	@Override
	protected int customSelectCount(ActionForm conditionForm,
			HttpServletRequest request, HttpServletResponse response,
			PagerForm pagerForm) {
		ConditionBlock block = new ConditionBlock();
		DictionaryditionForm dictionaryditionForm = (DictionaryditionForm)conditionForm;
		
		// A null condition form leaves the block empty, so the total covers every row; these
		// conditions have to stay the same as in customSelect or the count would not match the
		// listed rows.
		if(dictionaryditionForm != null){
			// 根据dname查询
			block.and(new ConditionLeaf("dname", "cdname",ConditionLeaf.LIKE,
					dictionaryditionForm.getDname(),true
			));
			// 根据dcode查询
			block.and(new ConditionLeaf("dcode", "cdcode",ConditionLeaf.LIKE,
					dictionaryditionForm.getDcode(),true
			));			
		}
	
		return getService().getTotalObjects(block);
	}


	@Override
	protected List customSelect(ActionForm conditionForm, PagerForm pagerForm,
			HttpServletRequest request, HttpServletResponse response,
			ActionMapping mapping) {
		
		ConditionBlock block = new ConditionBlock();
		DictionaryditionForm dictionaryditionForm = (DictionaryditionForm)conditionForm;
		
		if(dictionaryditionForm != null){
			// 根据dname查询
			block.and(new ConditionLeaf("dname", "cdname",ConditionLeaf.LIKE,
					dictionaryditionForm.getDname(),true
			));
			// 根据dcode查询
			block.and(new ConditionLeaf("dcode", "cdcode",ConditionLeaf.LIKE,
					dictionaryditionForm.getDcode(),true
			));			
		}
		
		//得到用户选择的排序字段
		Map sortMap = pagerForm.getSortMap();
		// Despite its name this is a row offset built from the one-based page number: page 3 with
		// 20 rows displayed gives (3 - 1) * 20 = 40.
		int page = (pagerForm.getPage() - 1) * pagerForm.getCurrentRowsDisplayed();
		
		return getService().findObjectsByCondition(
				block, 
				sortMap, 
				page, 
				pagerForm.getCurrentRowsDisplayed()
		);
	}
	
}
