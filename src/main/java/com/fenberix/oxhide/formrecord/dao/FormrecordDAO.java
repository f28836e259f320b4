/*
 * Marker DAO interface for form records that declares no members beyond the inherited base
 * contract.
 */
package com.fenberix.oxhide.formrecord.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface  FormrecordDAO extends BaseDAOIface{
	
}
