/*
 * Delete action for schemas, using only the inherited base delete behaviour.
 */
package com.fenberix.oxhide.schema.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

public class SchemaDeleteAction extends BaseDeleteAction{

}
