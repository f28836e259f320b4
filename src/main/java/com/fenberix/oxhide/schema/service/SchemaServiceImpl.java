/*
 * Schema service that uses only the inherited base service behaviour.
 */
package com.fenberix.oxhide.schema.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class SchemaServiceImpl extends BaseServiceImpl implements SchemaService {

}
