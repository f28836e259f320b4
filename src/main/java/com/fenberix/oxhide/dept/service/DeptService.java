/*
 * Department service contract: base service operations plus an organid-keyed order-number lookup.
 */
package com.fenberix.oxhide.dept.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface DeptService extends BaseServiceIface {
    /**
     * 获取排序号
     */
    public int getOrderNo(String organid);
}
