/*
 * Service contract that adds getOrderNo, returning an int, to BaseServiceIface.
 */
package com.fenberix.oxhide.application.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface ApplicationService extends BaseServiceIface {
	public int getOrderNo();

}
