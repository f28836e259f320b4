package com.fenberix.oxhide.server.systemlog;

import com.fenberix.oxhide.systemlog.domain.Systemlog;

/**
 * 系统日志
 * 
 */
public interface SystemlogServer {
	/**
	 * 添加系统日志
	 * 
	 * @param systemlog
	 */
	public void add(Systemlog systemlog);
}
