/*
 * Service contract for dictionary content, adding nothing to the base service interface.
 */
package com.fenberix.oxhide.dictionarycontent.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface DictionarycontentService extends BaseServiceIface{

}
