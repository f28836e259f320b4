/*
 * Service contract for education history, adding nothing to the base service interface.
 */
package com.fenberix.oxhide.educationhistory.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface EducationhistoryService extends BaseServiceIface{
}
