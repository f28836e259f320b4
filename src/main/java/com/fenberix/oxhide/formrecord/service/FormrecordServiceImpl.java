/*
 * Stamps a caller-built form record with the current time and a JSON description, then persists
 * it. saveFormRecords casts the pojo, sets the update date and description in place, and hands the
 * same object to the inherited save.
 */
package com.fenberix.oxhide.formrecord.service;

import com.fenberix.oxhide.formrecord.domain.Formrecord;
import com.fenberix.oxhide.service.BaseServiceImpl;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FormrecordServiceImpl extends BaseServiceImpl implements FormrecordService {
	public static final Log log = LogFactory.getLog(FormrecordServiceImpl.class); // 日志

	public static final String ITEMNAME = "name";
	public static final String OLDVAL = "oldVal";
	public static final String NEWVAL = "newVal";
	public static final String OLDTEXT = "oldText";
	public static final String NEWTEXT = "newText";
	public static final String HANDLE = "handle";
	public static final String TEXT = "text";

	public static final String backline = System.getProperty("line.separator"); // 换行符

	@Override
	public boolean saveFormRecords(String json, Serializable pojo) throws Exception {
		// 向Formrecord表中加记录
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		// The pojo must be a Formrecord, because any other type throws ClassCastException here,
		// before anything is stored.
		Formrecord formrecord = (Formrecord) pojo;

		// The time uses the pattern yyyy-MM-dd HH:mm, so seconds are dropped and two saves within
		// one minute get identical stamps.
		formrecord.setUpdateDate(time); // 修改时间
		formrecord.setDescs(json); // 操作集合
		// The object that is persisted is the same one mutated above, so the caller's instance
		// also carries the new date and description afterwards.
		save(pojo);
		// Any failure reaches the caller as an exception, so false is never returned.
		return true;
	}

}
