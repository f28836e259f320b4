/*
 * Before a SearchIndex record is deleted, removes that record's documents from the Lucene index
 * through the indexCreator bean.
 */
package com.fenberix.lucene.searchindex.action;

import com.fenberix.lucene.index.CreateIndex;
import com.fenberix.lucene.searchindex.domain.SearchIndex;
import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.struts.action.BaseDeleteAction;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SearchIndexDeleteAction extends BaseDeleteAction {

	/**
	 * 删除前判断设置
	 */
	public ActionForward preDelete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response, Serializable ob)
			throws BaseException {
		CreateIndex createIndex = (CreateIndex) SpringContextUtil.getBean("indexCreator");
		SearchIndex index = (SearchIndex) ob;
		// Any failure from delIndex becomes a BaseException with a fixed message, and the original
		// exception is not passed along; on success null is returned.
		try {
			createIndex.delIndex(index.getId());
		} catch (Exception e) {
			throw new BaseException("删除对应的索引失败！");
		}
		return null;
	}
}
