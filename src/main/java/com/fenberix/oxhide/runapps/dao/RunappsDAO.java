package com.fenberix.oxhide.runapps.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

/**
 *           /启动程序/	
  * 该类只能进行日常的访问数据方法，
 * 其他方法需要在向上继承
 */
public interface RunappsDAO  extends BaseDAOIface  {
}
