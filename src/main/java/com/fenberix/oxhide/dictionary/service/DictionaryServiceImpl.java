/*
 * Dictionary service implementation that relies entirely on BaseServiceImpl and has no methods of
 * its own.
 */
package com.fenberix.oxhide.dictionary.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class DictionaryServiceImpl extends BaseServiceImpl implements
		DictionaryService {

}
