/*
 * Employee delete action that takes all its behavior unchanged from the shared base delete action.
 */
package com.fenberix.oxhide.employee.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

public class EmployeeDeleteAction extends BaseDeleteAction {

}
