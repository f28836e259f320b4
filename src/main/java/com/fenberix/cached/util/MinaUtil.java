package com.fenberix.cached.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

/**
 * 缓存服务器的工具
 */
public class MinaUtil {

	/**
	 * 把sql中的 :参数名 替换为参数值（字符串加引号并转义，数字原样，空值为NULL）
	 */
	public static String createSql(String sql, JSONObject params) {
		if (params == null || params.isNullObject())
			return sql;
		List<String> keys = new ArrayList<String>(params.keySet());
		// 先替换长的参数名，避免 :name 误替换 :names 的前缀
		Collections.sort(keys, new Comparator<String>() {
			public int compare(String a, String b) {
				return b.length() - a.length();
			}
		});
		for (String key : keys) {
			Object value = params.get(key);
			String literal;
			if (value == null || value instanceof JSONNull) {
				literal = "NULL";
			} else if (value instanceof Number) {
				literal = value.toString();
			} else {
				literal = "'" + value.toString().replace("'", "''") + "'";
			}
			sql = sql.replace(":" + key, literal);
		}
		return sql;
	}
}
