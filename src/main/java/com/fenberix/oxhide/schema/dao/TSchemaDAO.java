/*
 * DAO contract for schema records, adding nothing to the base DAO interface.
 */
package com.fenberix.oxhide.schema.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface TSchemaDAO  extends  BaseDAOIface  {

}
