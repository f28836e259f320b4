/*
 * Serves the dictionary content screens. Before the add and update pages, nextShowAdd and
 * nextShowUpdate put the full dictionary list under the request attribute "types", fetched from
 * the dictionaryService bean. getForm fills a DictionarycontentForm from a loaded
 * Dictionarycontent, including the id of its parent dictionary. customSelectCount and customSelect
 * build the same three LIKE conditions from the search form, the third on the parent's dname, and
 * get the total and one page of rows from the service.
 */
package com.fenberix.oxhide.dictionarycontent.action;

import com.fenberix.oxhide.dictionary.service.DictionaryService;
import com.fenberix.oxhide.dictionarycontent.domain.Dictionarycontent;
import com.fenberix.oxhide.dictionarycontent.form.DictionarycontentForm;
import com.fenberix.oxhide.dictionarycontent.form.DictionarycontentditionForm;
import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.ConditionLeaf;
import com.fenberix.oxhide.spring.SpringContextUtil;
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
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DictionarycontentShowAction extends BaseShowAction {
	
	@Override
	protected ActionForward nextShowAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		
		loadDictionaryTypes(request);
		return null;
	}

	/**
	 * Looks the service up by bean name from the Spring context on each call; both show methods
	 * call it, so the add and update pages get the same list.
	 */
	private void loadDictionaryTypes(HttpServletRequest request) {
		// 取得数据词典分类列表
		DictionaryService dictionaryService = (DictionaryService)SpringContextUtil.getBean("dictionaryService");
		List list = dictionaryService.getAll();
		request.setAttribute("types", list);
	}

	
	@Override
	protected ActionForward nextShowUpdate(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, Serializable po)
			throws BaseException {
		
		loadDictionaryTypes(request);
		return null;
	}

	@Override
	protected ActionForm getForm(Serializable po , ActionForm form) {
		
		// Four properties are copied by reflection; a failure at any step, including a
		// Dictionarycontent with no dictionary at the did step, prints the stack trace and returns
		// the form with whatever was set so far.
		try {
			if(form instanceof DictionarycontentForm){
				Dictionarycontent pos = (Dictionarycontent)po;
				DictionarycontentForm vForm = (DictionarycontentForm)form;
				
				//将整个po对象的每个属性值放到form表单中去               // 主键                             数据值             编码              说明
				BeanUtils.setProperty(vForm, "dcid", PropertyUtils.getProperty(pos, "dcid"));
				BeanUtils.setProperty(vForm, "dcvalue", PropertyUtils.getProperty(pos, "dcvalue"));	
				BeanUtils.setProperty(vForm, "dcode", PropertyUtils.getProperty(pos, "dcode"));	
				BeanUtils.setProperty(vForm, "remark", PropertyUtils.getProperty(pos, "remark"));				
				// did is read through the related Dictionary, so the form keeps only the parent's
				// id, which is what the save action rebuilds the link from.
				vForm.setDid(pos.getDictionary().getDid());
			}
		} catch (Exception e) {
			//记录日志
			e.printStackTrace();
		}
		
		return form;
	}
	
	@Override
	protected int customSelectCount(ActionForm conditionForm,
			HttpServletRequest request, HttpServletResponse response,
			PagerForm pagerForm) {
		ConditionBlock block = new ConditionBlock();
		DictionarycontentditionForm dictionaryditionForm = (DictionarycontentditionForm)conditionForm;
		
		// A null condition form leaves the block empty, so the total covers every row; these
		// conditions have to stay the same as in customSelect or the count would not match the
		// listed rows.
		if(dictionaryditionForm != null){
			// 根据dcvalue查询
			block.and(new ConditionLeaf("dcvalue", "cdcvalue",ConditionLeaf.LIKE,
					dictionaryditionForm.getDvalue(),true
			));
			// 根据dcode查询
			block.and(new ConditionLeaf("dcode", "cdcode",ConditionLeaf.LIKE,
					dictionaryditionForm.getDcode(),true
			));
			// Filters on the parent's dname through the dictionary property path, taking the value
			// from the form's dtype field.
			block.and(new ConditionLeaf("dictionary.dname", "cdname",ConditionLeaf.LIKE,
					dictionaryditionForm.getDtype(),true
			));			
		}
	
		return getService().getTotalObjects(block);
	}


	
	@Override
	protected List customSelect(ActionForm conditionForm, PagerForm pagerForm,
			HttpServletRequest request, HttpServletResponse response,
			ActionMapping mapping) {
		
		ConditionBlock block = new ConditionBlock();
		DictionarycontentditionForm dictionaryditionForm = (DictionarycontentditionForm)conditionForm;
		if(dictionaryditionForm != null){
			// 根据dcvalue查询
			block.and(new ConditionLeaf("dcvalue", "cdcvalue",ConditionLeaf.LIKE,
					dictionaryditionForm.getDvalue(),true
			));
			// 根据dcode查询
			block.and(new ConditionLeaf("dcode", "cdcode",ConditionLeaf.LIKE,
					dictionaryditionForm.getDcode(),true
			));	
			block.and(new ConditionLeaf("dictionary.dname", "cdname",ConditionLeaf.LIKE,
					dictionaryditionForm.getDtype(),true
			));
		}
		
		//得到用户选择的排序字段
		Map sortMap = pagerForm.getSortMap();
		// Row offset from the one-based page: page 1 gives 0, page 2 with 15 rows displayed gives
		// (2 - 1) * 15 = 15.
		int page = (pagerForm.getPage() - 1) * pagerForm.getCurrentRowsDisplayed();
		
		return getService().findObjectsByCondition(
				block, 
				sortMap, 
				page, 
				pagerForm.getCurrentRowsDisplayed()
		);
	}
	
}
