package com.fenberix.coder.tables.domain;

import java.io.Serializable;

/**
 * 简单查询条件
 */
public class SimplyLeaf implements Serializable {

}
