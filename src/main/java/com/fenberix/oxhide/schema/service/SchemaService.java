/*
 * Service contract for schemas, adding nothing to the base service interface.
 */
package com.fenberix.oxhide.schema.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface SchemaService extends BaseServiceIface {

}
