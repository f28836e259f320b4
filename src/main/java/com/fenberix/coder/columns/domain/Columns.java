package com.fenberix.coder.columns.domain;

import java.io.Serializable;

/**
 * 表的列
 */
public class Columns implements Serializable {

}
