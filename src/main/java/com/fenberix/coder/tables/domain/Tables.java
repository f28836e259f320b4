package com.fenberix.coder.tables.domain;

import java.io.Serializable;

/**
 * 表
 */
public class Tables implements Serializable {

}
