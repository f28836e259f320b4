/*
 * Dictionary service contract that adds no operations to BaseServiceIface.
 */
package com.fenberix.oxhide.dictionary.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface DictionaryService extends BaseServiceIface {
	
}
