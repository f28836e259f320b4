/*
 * Binds the inherited base DAO implementation to form records by returning the Formrecord class as
 * its entity type.
 */
package com.fenberix.oxhide.formrecord.dao.hibernateImpl;

import com.fenberix.oxhide.formrecord.dao.FormrecordDAO;
import com.fenberix.oxhide.formrecord.domain.Formrecord;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class FormrecordDAOImpl extends BaseDAOImpl implements  FormrecordDAO{
	public Class getEntityClass(){
		return Formrecord.class;
	}
}
