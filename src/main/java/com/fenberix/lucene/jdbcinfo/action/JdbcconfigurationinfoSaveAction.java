/*
 * Builds the JDBC configuration record that the inherited save flow persists. On an add a fresh
 * object is created; for any other type the stored record is looked up by the form's id. The id
 * and the five connection fields are then copied from the form.
 */
package com.fenberix.lucene.jdbcinfo.action;

import com.fenberix.lucene.jdbcinfo.domain.Jdbcconfigurationinfo;
import com.fenberix.lucene.jdbcinfo.form.JdbcconfigurationinfoForm;
import com.fenberix.oxhide.struts.action.BaseSaveAction;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

public class JdbcconfigurationinfoSaveAction extends BaseSaveAction {

	/**
	 * 保存主记录
	 */
	protected Serializable getPersisPo(ActionForm form, String type) {
		JdbcconfigurationinfoForm vForm = (JdbcconfigurationinfoForm) form;
		Jdbcconfigurationinfo po;
		// Only the exact string "add" creates a new object, and a null type throws
		// NullPointerException here.
		if (type.equals("add")) {
			po = new Jdbcconfigurationinfo();
		} else {
			// The record is reused as loaded, so any field not copied below keeps its stored
			// value.
			po = (Jdbcconfigurationinfo) this.service.findObjectBykey(vForm.getId());
		}
		po.setId(vForm.getId());
		po.setDbname(vForm.getDbname());
		po.setDialect(vForm.getDialect());
		po.setUrl(vForm.getUrl());
		po.setUsername(vForm.getUsername());
		po.setPassword(vForm.getPassword());
		return po;
	}

	/**
	 * 保存主记录的相关主从表的对象
	 */
	protected void setPersistAssociatePo(Serializable mainPo, ActionForm form,
			HttpServletRequest request, String persisType) {
	}

	/**
	 * 保存主记录时后判断设置
	 */
	protected String checkSave(Serializable po) {
		// Always null, so this hook raises no objection to the save.
		return null;
	}

}
