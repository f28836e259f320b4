/*
 * Declares a DAO contract that adds no methods to BaseDAOIface; all behaviour is inherited.
 */
package com.fenberix.oxhide.message.token.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface TokensDAO extends BaseDAOIface {

}
