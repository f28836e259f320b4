/*
 * Delete action for dictionary entries that adds nothing to BaseDeleteAction.
 */
package com.fenberix.oxhide.dictionary.action;

import com.fenberix.oxhide.struts.action.BaseDeleteAction;

public class DictionaryDeleteAction extends BaseDeleteAction {

}
