/*
 * Service contract that adds saveConfig, which takes a code and a value.
 */
package com.fenberix.oxhide.config.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface SysconfigService extends BaseServiceIface {
	public void saveConfig(String scode, String value);
}
