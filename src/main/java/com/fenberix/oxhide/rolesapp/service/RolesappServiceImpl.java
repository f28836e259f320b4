/*
 * Concrete roles-app service that adds nothing; its behavior is inherited from BaseServiceImpl.
 */
package com.fenberix.oxhide.rolesapp.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class RolesappServiceImpl extends BaseServiceImpl implements RolesappService {
}
