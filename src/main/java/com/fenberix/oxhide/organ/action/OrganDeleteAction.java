package com.fenberix.oxhide.organ.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

/**
 * 机构 删除 Action
 */
public class OrganDeleteAction extends BaseDeleteAction {

}
