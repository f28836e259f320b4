/*
 * Help document service that relies entirely on inherited base behaviour and declares nothing
 * itself.
 */
package com.fenberix.oxhide.helpdoc.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class HelpdocServiceImpl extends BaseServiceImpl implements HelpdocService{
	
}
