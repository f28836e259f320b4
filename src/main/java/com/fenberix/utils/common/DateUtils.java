/*
 * Formats a Date as yyyy-MM-dd HH:mm:ss; it makes a new formatter on each call.
 */
package com.fenberix.utils.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

	/**
	 * 格式化为 yyyy-MM-dd HH:mm:ss
	 */
	public static String formatToTimestamp(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
