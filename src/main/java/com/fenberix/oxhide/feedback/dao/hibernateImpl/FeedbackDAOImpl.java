/*
 * Hibernate DAO for Feedback entities; it only tells the inherited base DAO which entity class to
 * use.
 */
package com.fenberix.oxhide.feedback.dao.hibernateImpl;

import com.fenberix.oxhide.feedback.dao.FeedbackDAO;
import com.fenberix.oxhide.feedback.domain.Feedback;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class FeedbackDAOImpl extends BaseDAOImpl implements FeedbackDAO{

	@Override
	public Class getEntityClass() {
		return Feedback.class;
	}

}
