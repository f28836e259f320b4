/*
 * Delete action for dictionary content; all of its behaviour is inherited from BaseDeleteAction.
 */
package com.fenberix.oxhide.dictionarycontent.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

public class DictionarycontentDeleteAction extends BaseDeleteAction {

}
