/*
 * Help document service contract that adds nothing to the inherited base interface.
 */
package com.fenberix.oxhide.helpdoc.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface HelpdocService extends BaseServiceIface{
	
}
