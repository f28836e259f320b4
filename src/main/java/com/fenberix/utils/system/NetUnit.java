/*
 * Finds the client address of a request. It checks the proxy headers in a fixed order and falls
 * back to the socket's remote address.
 */
package com.fenberix.utils.system;

import javax.servlet.http.HttpServletRequest;

/**
 * 网络工具
 */
public class NetUnit {

	/**
	 * 客户端地址，先取代理转发的头
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String[] headers = { "x-forwarded-for", "Proxy-Client-IP", "WL-Proxy-Client-IP" };
		for (String header : headers) {
			String ip = request.getHeader(header);
			// Skips headers that are absent, empty or "unknown", in any case.
			if (ip != null && ip.length() > 0 && !"unknown".equalsIgnoreCase(ip)) {
				// A comma-separated chain yields its first entry, trimmed.
				return ip.split(",")[0].trim();
			}
		}
		return request.getRemoteAddr();
	}
}
