/*
 * Schema DAO that ties the shared base DAO implementation to the TSchema entity.
 */
package com.fenberix.oxhide.schema.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.schema.dao.TSchemaDAO;
import com.fenberix.oxhide.schema.domain.TSchema;

public class TSchemaDAOImpl extends BaseDAOImpl implements TSchemaDAO {
	/**
	 * Returns TSchema.class as the entity type for the inherited base DAO.
	 */
	public Class getEntityClass() {
		return TSchema.class;
	}

}
