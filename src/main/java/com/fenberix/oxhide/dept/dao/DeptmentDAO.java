/*
 * Adds to the shared DAO contract one department query that takes an organid.
 */
package com.fenberix.oxhide.dept.dao;

import com.fenberix.oxhide.persistence.BaseDAOIface;

public interface DeptmentDAO extends BaseDAOIface {
    /**
     * 获取排序号
     */
    public int getOrderNo(String organid);
}
