/*
 * Service contract for run-app records, adding nothing beyond the base service interface.
 */
package com.fenberix.oxhide.runapps.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface RunappsService extends BaseServiceIface {

}
