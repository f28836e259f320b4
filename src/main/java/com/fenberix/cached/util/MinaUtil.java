/*
 * Inlines named parameters into SQL text as literals.
 */
package com.fenberix.cached.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

/**
 * 缓存服务器的工具
 */
public class MinaUtil {

	private static final Pattern PARAM = Pattern.compile(":(\\w+)");

	/**
	 * 把sql中的 :参数名 一次替换为参数值（字符串加引号并转义，数字原样，空值为NULL），已替换的值不再当作参数
	 */
	public static String createSql(String sql, JSONObject params) {
		if (params == null || params.isNullObject())
			return sql;
		// The matcher scans the original text once, so text inside an inserted value is never
		// matched again, and names missing from params are left as written. Example: name=:n and
		// age=:a with n O'K and a 3 gives name='O''K' and age=3.
		Matcher m = PARAM.matcher(sql);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String key = m.group(1);
			if (!params.containsKey(key))
				continue;
			Object value = params.get(key);
			String literal;
			if (value == null || value instanceof JSONNull) {
				literal = "NULL";
			} else if (value instanceof Number) {
				literal = value.toString();
			} else {
				literal = "'" + value.toString().replace("'", "''") + "'";
			}
			// quoteReplacement keeps $ and backslash in values literal.
			m.appendReplacement(out, Matcher.quoteReplacement(literal));
		}
		m.appendTail(out);
		return out.toString();
	}
}
