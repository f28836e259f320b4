/*
 * DAO contract for looking up an organisation's child organisations, either as a list or as an id
 * array, with overloads taking a containSelf flag besides the base DAO operations.
 */
package com.fenberix.oxhide.organ.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

import java.util.List;

public interface OrganDAO extends BaseDAOIface{
	
	public List getChildOrgan(String organid);
	public String[] getChildOrganIds(String organid);
	public List getChildOrgan(String organid,boolean containSelf);
	public String[] getChildOrganIds(String organid,boolean containSelf);

}
