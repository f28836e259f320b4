/*
 * Service type for resource-role links; it adds no operations to BaseServiceIface.
 */
package com.fenberix.oxhide.rolesresource.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface RolesresourceService extends BaseServiceIface {
}
