/*
 * Department service that passes order-number requests straight to its DAO and inherits all other
 * behaviour.
 */
package com.fenberix.oxhide.dept.service;

import com.fenberix.oxhide.dept.dao.DeptmentDAO;
import com.fenberix.oxhide.service.BaseServiceImpl;

public class DeptServiceImpl extends BaseServiceImpl implements DeptService {

    public int getOrderNo(String organid) {
        // The inherited DAO must be a DeptmentDAO, or this cast throws ClassCastException.
        return ( (DeptmentDAO) this.getDao()).getOrderNo(organid);
    }

}
