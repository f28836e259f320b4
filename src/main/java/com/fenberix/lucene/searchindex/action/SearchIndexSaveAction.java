/*
 * Builds the search index definition that the inherited save flow persists. A new object is
 * created on an add; for any other type the stored one is fetched by the form's id. The table,
 * column, filter and URL settings are copied from the form, and the data source is linked by its
 * id only.
 */
package com.fenberix.lucene.searchindex.action;

import com.fenberix.lucene.jdbcinfo.domain.Jdbcconfigurationinfo;
import com.fenberix.lucene.searchindex.domain.SearchIndex;
import com.fenberix.lucene.searchindex.form.SearchIndexForm;
import com.fenberix.oxhide.struts.action.BaseSaveAction;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

public class SearchIndexSaveAction extends BaseSaveAction {

	/**
	 * 保存主记录
	 */
	protected Serializable getPersisPo(ActionForm form, String servletType) {
		SearchIndexForm vForm = (SearchIndexForm) form;
		SearchIndex po;

				if (servletType.equals("add")) {
					po = new SearchIndex();
				} else {
					po = (SearchIndex) this.service.findObjectBykey(vForm.getId());
				}
				po.setId(vForm.getId());

                // The data source is a new object holding only the form's datasource id, not a
                // loaded record, so its other fields stay unset here.
                Jdbcconfigurationinfo jdbcinfo=new  Jdbcconfigurationinfo();
                jdbcinfo.setId(vForm.getDatasource());
                po.setDatasource(jdbcinfo);
                
                po.setSearchTable(vForm.getSearchTable());
                po.setSearchIdColumn(vForm.getSearchIdColumn());
                po.setSearchTitleColumn(vForm.getSearchTitleColumn());
                po.setSearchContentColumn(vForm.getSearchContentColumn());
                po.setSearchTableWhere(vForm.getSearchTableWhere());
				po.setContentURL(vForm.getContentURL());


		return po;
	}

	/**
	 * 保存主记录的相关主从表的对象
	 */
	protected void setPersistAssociatePo(Serializable mainPo, ActionForm form,
			HttpServletRequest request, String servletType) {

	}

	/**
	 * 保存主记录时后判断设置
	 */
	protected String checkSave(Serializable mainPo) {
		// Always null, so this hook raises no objection to the save.
		return null;
	}

}
