/*
 * Work history service implementation whose behavior comes entirely from the inherited base
 * service.
 */
package com.fenberix.oxhide.workhistory.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class WorkhistoryServiceImpl extends BaseServiceImpl implements WorkhistoryService {
}
