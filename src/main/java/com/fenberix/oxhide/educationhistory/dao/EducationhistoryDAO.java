/*
 * Data-access contract for education history records, adding nothing to the base DAO interface.
 */
package com.fenberix.oxhide.educationhistory.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface EducationhistoryDAO extends BaseDAOIface{

}
