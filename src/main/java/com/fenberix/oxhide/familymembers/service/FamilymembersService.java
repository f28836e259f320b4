/*
 * Marker service interface that adds no methods beyond those inherited from BaseServiceIface.
 */
package com.fenberix.oxhide.familymembers.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface FamilymembersService extends BaseServiceIface{
	
	
	
}
