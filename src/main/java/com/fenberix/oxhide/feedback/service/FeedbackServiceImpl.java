/*
 * Feedback service implementation whose behaviour comes entirely from BaseServiceImpl.
 */
package com.fenberix.oxhide.feedback.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class FeedbackServiceImpl extends BaseServiceImpl implements FeedbackService{

}
