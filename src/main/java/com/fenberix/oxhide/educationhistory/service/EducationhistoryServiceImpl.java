/*
 * Education history service that relies entirely on the inherited base service implementation.
 */
package com.fenberix.oxhide.educationhistory.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class EducationhistoryServiceImpl extends BaseServiceImpl implements EducationhistoryService{

}
