/*
 * Binds the shared BaseDAOImpl logic to the Commonmenus entity by reporting that entity's class.
 */
package com.fenberix.oxhide.imenus.commonmenus.dao.hibernateImpl;

import com.fenberix.oxhide.imenus.commonmenus.dao.CommonmenusDAO;
import com.fenberix.oxhide.imenus.commonmenus.domain.Commonmenus;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

/**
 * 实现类
 */

public class CommonmenusDAOImpl extends BaseDAOImpl implements CommonmenusDAO {

  /**
   * Returns Commonmenus.class, the entity type this DAO handles.
   */
  public Class getEntityClass() {
    return Commonmenus.class;
  }

}
