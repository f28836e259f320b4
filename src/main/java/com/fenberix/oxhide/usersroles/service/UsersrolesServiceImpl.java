package com.fenberix.oxhide.usersroles.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

/**
 * a service for Usersroles
 * 
 */
public class UsersrolesServiceImpl extends BaseServiceImpl implements UsersrolesService {
}
