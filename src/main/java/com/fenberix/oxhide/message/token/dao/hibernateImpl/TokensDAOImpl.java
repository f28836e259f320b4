/*
 * Binds the inherited base DAO behaviour to the Tokens entity by reporting Tokens as its entity
 * class.
 */
package com.fenberix.oxhide.message.token.dao.hibernateImpl;

import com.fenberix.oxhide.message.token.dao.TokensDAO;
import com.fenberix.oxhide.message.token.domain.Tokens;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

public class TokensDAOImpl extends BaseDAOImpl implements TokensDAO {

	/**
	 * The class returned here is the only thing distinguishing this DAO from BaseDAOImpl.
	 */
	@Override
	public Class getEntityClass() {
		return Tokens.class;
	}

}
