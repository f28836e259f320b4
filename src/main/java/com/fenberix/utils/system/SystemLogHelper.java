/*
 * Writes system log entries. A request-based overload fills in the session user, the client IP and
 * the URI. A plain overload logs without request data. Both set the time, description, type and
 * remark in save, then hand the entry to the systemlogService bean looked up through
 * SpringContextUtil.
 */
package com.fenberix.utils.system;

import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.systemlog.domain.Systemlog;
import com.fenberix.oxhide.systemlog.service.SystemlogService;
import com.fenberix.utils.common.DateUtils;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * 写系统日志，写失败不影响调用者
 */
public class SystemLogHelper {

	/**
	 * 记录一次请求中的操作
	 */
	public static void addLog(HttpServletRequest request, String desc, String type, String remark) {
		Systemlog log = new Systemlog();
		// getSession() creates a session if none exists. Without a USERSESSION attribute the user
		// fields stay null.
		UserSession user = (UserSession) request.getSession().getAttribute("USERSESSION");
		if (user != null) {
			log.setUserid(user.getUserid());
			log.setUsername(user.getUsername());
		}
		log.setIp(NetUnit.getIpAddr(request));
		log.setPath(request.getRequestURI());
		save(log, desc, type, remark);
	}

	/**
	 * 记录请求之外的操作
	 */
	public static void addLog(String desc, String type, String remark) {
		// Called outside a request, the entry has no user, IP or path.
		save(new Systemlog(), desc, type, remark);
	}

	private static void save(Systemlog log, String desc, String type, String remark) {
		// Any failure, including a missing bean or a failed save, is printed and not thrown, so
		// callers never see it.
		try {
			log.setLogtime(DateUtils.formatToTimestamp(new Date()));
			log.setDescription(desc);
			log.setLogtype(type);
			log.setRemark(remark);
			((SystemlogService) SpringContextUtil.getBean("systemlogService")).add(log);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
