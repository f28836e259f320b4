/*
 * Work history service contract, adding nothing to the base service interface.
 */
package com.fenberix.oxhide.workhistory.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface WorkhistoryService extends BaseServiceIface {

}
