package com.fenberix.base.sql;

/**
 * MySQL/MariaDB方言的SQL，由config.properties的sql=mysql选用
 */
public class mysql {

	/** 下一个应用排序号 */
	public static String OrderForApp = "select ifnull(max(orderno), 0) + 1 as nonum from application";
}
