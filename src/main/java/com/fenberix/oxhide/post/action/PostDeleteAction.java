package com.fenberix.oxhide.post.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

/**
 * 职务删除
 *
 */
public class PostDeleteAction extends BaseDeleteAction{
}
