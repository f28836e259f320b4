/*
 * Binds the inherited base DAO behaviour to the Unmobile entity by reporting Unmobile as its
 * entity class.
 */
package com.fenberix.oxhide.message.mobile.dao.hibernateImpl;

import com.fenberix.oxhide.message.mobile.dao.UnmobileDAO;
import com.fenberix.oxhide.message.mobile.domain.Unmobile;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class UnmobileDAOImpl extends BaseDAOImpl implements UnmobileDAO {

	/**
	 * The class returned here is the only thing distinguishing this DAO from BaseDAOImpl.
	 */
	@Override
	public Class getEntityClass() {
		return Unmobile.class;
	}

}
