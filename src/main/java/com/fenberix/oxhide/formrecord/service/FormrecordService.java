/*
 * Service contract for form records that adds one save method, which attaches a JSON string to a
 * record.
 */
package com.fenberix.oxhide.formrecord.service;

import com.fenberix.oxhide.service.BaseServiceIface;

import java.io.Serializable;

public interface FormrecordService extends BaseServiceIface {

	boolean saveFormRecords(String json, Serializable pojo) throws Exception;
}
