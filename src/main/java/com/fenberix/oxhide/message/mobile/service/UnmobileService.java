/*
 * Service contract that adds nothing to BaseServiceIface, so all operations are inherited.
 */
package com.fenberix.oxhide.message.mobile.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface UnmobileService extends BaseServiceIface {

}
