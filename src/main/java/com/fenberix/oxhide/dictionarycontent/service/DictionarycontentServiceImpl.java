/*
 * Dictionary content service that relies entirely on the inherited base service implementation.
 */
package com.fenberix.oxhide.dictionarycontent.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class DictionarycontentServiceImpl extends BaseServiceImpl implements DictionarycontentService{

}
