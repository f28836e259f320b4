/*
 * Feedback DAO interface that adds no members to the inherited BaseDAOIface contract.
 */
package com.fenberix.oxhide.feedback.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface FeedbackDAO extends BaseDAOIface{

}
