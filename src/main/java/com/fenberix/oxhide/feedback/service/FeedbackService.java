/*
 * Feedback service interface that adds nothing to the inherited base service contract.
 */
package com.fenberix.oxhide.feedback.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface FeedbackService extends BaseServiceIface{
}
