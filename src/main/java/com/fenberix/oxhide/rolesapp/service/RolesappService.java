/*
 * Service type for roles-app; it adds no operations to BaseServiceIface.
 */
package com.fenberix.oxhide.rolesapp.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface RolesappService extends BaseServiceIface {
}
