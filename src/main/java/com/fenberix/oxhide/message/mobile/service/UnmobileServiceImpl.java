/*
 * Service implementation with no own members, relying wholly on BaseServiceImpl behaviour.
 */
package com.fenberix.oxhide.message.mobile.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class UnmobileServiceImpl extends BaseServiceImpl implements UnmobileService {

}
