/*
 * Returns the prefix followed by a random UUID with its dashes removed: 32 hex characters.
 */
package com.fenberix.utils.common;

import java.util.UUID;

/**
 * 主键生成器
 */
public class RandomGUID {

	/**
	 * 前缀加32位十六进制唯一标识
	 */
	public static String getGUID(String prefix) {
		return prefix + UUID.randomUUID().toString().replace("-", "");
	}
}
