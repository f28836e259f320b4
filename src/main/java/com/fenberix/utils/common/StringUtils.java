/*
 * Thin wrappers over commons-lang. Empty means null or ""; isNotBlank is also false for text made
 * only of whitespace.
 */
package com.fenberix.utils.common;

/**
 * 字符串判断工具
 */
public class StringUtils {

	public static boolean isEmpty(String str) {
		return org.apache.commons.lang.StringUtils.isEmpty(str);
	}

	public static boolean isNotEmpty(String str) {
		return org.apache.commons.lang.StringUtils.isNotEmpty(str);
	}

	public static boolean isNotBlank(String str) {
		return org.apache.commons.lang.StringUtils.isNotBlank(str);
	}
}
