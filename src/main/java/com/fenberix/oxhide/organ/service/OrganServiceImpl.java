/*
 * Each method casts the DAO inherited from BaseServiceImpl to OrganDAO and forwards its arguments
 * unchanged. The DAO supplied to the base service must therefore implement OrganDAO, or every call
 * here fails with a ClassCastException.
 */
package com.fenberix.oxhide.organ.service;

import com.fenberix.oxhide.organ.dao.OrganDAO;
import com.fenberix.oxhide.service.BaseServiceImpl;

import java.util.List;

/**
 * 机构 操作接口实现类
 */
public class OrganServiceImpl extends BaseServiceImpl implements OrganService {

	@Override
	public List getChildOrgan(String organid, boolean containSelf) {
		// The result, including how null or unknown ids are handled, is exactly what the DAO
		// returns; no filtering or copying happens here.
		return ((OrganDAO) getDao()).getChildOrgan(organid, containSelf);
	}

	@Override
	public List getChildOrgan(String organid) {
		return ((OrganDAO) getDao()).getChildOrgan(organid);
	}

	@Override
	public String[] getChildOrganIds(String organid) {
		return ((OrganDAO) getDao()).getChildOrganIds(organid);
	}

	@Override
	public String[] getChildOrganIds(String organid, boolean containSelf) {
		return ((OrganDAO) getDao()).getChildOrganIds(organid, containSelf);
	}

}
