/*
 * Data access for launched programs. The inherited base DAO is pointed at the Runapps entity
 * through getEntityClass, and nothing else is added.
 */
package com.fenberix.oxhide.runapps.dao.hibernateImpl;

import com.fenberix.oxhide.persistence.BaseDAOImpl;
import com.fenberix.oxhide.runapps.dao.RunappsDAO;
import com.fenberix.oxhide.runapps.domain.Runapps;

/**
 *           /启动程序/	
  * 该类只能进行日常的访问数据方法，
 * 其他方法需要在向上继承
 */
public class RunappsDAOImpl extends BaseDAOImpl implements RunappsDAO {
	public Class getEntityClass() {
		return Runapps.class;
	}
}
