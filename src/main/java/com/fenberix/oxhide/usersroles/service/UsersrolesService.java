package com.fenberix.oxhide.usersroles.service;

import com.fenberix.oxhide.service.BaseServiceIface;

/**
 * a service for Usersroles
 * 
 */
public interface UsersrolesService extends BaseServiceIface {

}
