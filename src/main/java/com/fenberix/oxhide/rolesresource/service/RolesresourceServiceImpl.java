/*
 * Concrete resource-role service that adds nothing; its behavior is inherited from
 * BaseServiceImpl.
 */
package com.fenberix.oxhide.rolesresource.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class RolesresourceServiceImpl extends BaseServiceImpl implements RolesresourceService {
}
