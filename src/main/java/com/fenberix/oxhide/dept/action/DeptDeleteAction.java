/*
 * Delete action for departments; all of its behaviour is inherited unchanged from
 * BaseDeleteAction.
 */
package com.fenberix.oxhide.dept.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

public class DeptDeleteAction extends BaseDeleteAction {

}
