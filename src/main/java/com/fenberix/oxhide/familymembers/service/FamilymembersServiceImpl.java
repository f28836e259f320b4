/*
 * Empty implementation: all behaviour comes from BaseServiceImpl, exposed through
 * FamilymembersService.
 */
package com.fenberix.oxhide.familymembers.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

public class FamilymembersServiceImpl extends BaseServiceImpl implements FamilymembersService{
	
}
