/*
 * Registry of logged-in HTTP sessions keyed by session id, plus the DWR script session ids that
 * each user has open. addSession puts the user into the session and records it. getAllSession
 * reads the users back and drops sessions the container has already invalidated. The remove
 * methods end sessions by id or by user. Both maps are concurrent, so request threads can call
 * these methods at the same time.
 */
package com.fenberix.oxhide.login.service;

import com.fenberix.oxhide.login.domain.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpSession;

/**
 * 已登录会话的登记处：HTTP会话及其页面的DWR脚本会话
 */
public class SessionHouse {

	private Map<String, HttpSession> sessions = new ConcurrentHashMap<String, HttpSession>();

	private Map<String, List<String>> scriptSessions = new ConcurrentHashMap<String, List<String>>();

	/**
	 * 登记登录的会话，用户放入会话的USERSESSION
	 */
	public void addSession(HttpSession session, UserSession user) {
		// The session id is copied into the user so that removeSessionByUserid can later find and
		// end this session.
		user.setSessionid(session.getId());
		session.setAttribute("USERSESSION", user);
		sessions.put(session.getId(), session);
	}

	/**
	 * 所有在线用户（已结束的会话顺便移出）
	 */
	public List<UserSession> getAllSession() {
		List<UserSession> list = new ArrayList<UserSession>();
		for (Iterator<HttpSession> i = sessions.values().iterator(); i.hasNext();) {
			UserSession user = getUser(i.next());
			if (user == null) {
				// Removes sessions that are invalidated, because getUser turns the exception into
				// null, and sessions that have no USERSESSION attribute. The concurrent map allows
				// removal while iterating.
				i.remove();
			} else {
				list.add(user);
			}
		}
		return list;
	}

	private UserSession getUser(HttpSession session) {
		try {
			return (UserSession) session.getAttribute("USERSESSION");
		} catch (IllegalStateException e) {
			return null;
		}
	}

	/**
	 * 结束指定id的会话
	 */
	public void removeSessionBySid(String sid) {
		HttpSession session = sessions.remove(sid);
		if (session != null) {
			try {
				// The session may already be invalidated elsewhere, and that exception is ignored
				// because its entry has already been removed.
				session.invalidate();
			} catch (IllegalStateException e) {
			}
		}
	}

	/**
	 * 结束该用户的所有会话
	 */
	public void removeSessionByUserid(String userid) {
		for (UserSession user : getAllSession()) {
			if (userid.equals(user.getUserid())) {
				removeSessionBySid(user.getSessionid());
			}
		}
	}

	/**
	 * 登记用户页面的脚本会话
	 */
	public void addScriptSession(String userid, String scriptSessionId) {
		List<String> ids = scriptSessions.get(userid);
		if (ids == null) {
			// Using putIfAbsent and then get lets two threads adding ids for a new user share one
			// list, so neither overwrites the other's list.
			scriptSessions.putIfAbsent(userid, new CopyOnWriteArrayList<String>());
			ids = scriptSessions.get(userid);
		}
		ids.add(scriptSessionId);
	}

	/**
	 * 移出已关闭的脚本会话
	 */
	public void removeScriptSession(String scriptSessionId) {
		for (List<String> ids : scriptSessions.values()) {
			ids.remove(scriptSessionId);
		}
	}

	/**
	 * 用户打开的页面的脚本会话id
	 */
	public List<String> getScriptSessionByUserId(String userid) {
		List<String> ids = scriptSessions.get(userid);
		// Returns a copy, so callers can iterate or change it without touching the registry. An
		// unknown user gives an empty list.
		return ids == null ? new ArrayList<String>() : new ArrayList<String>(ids);
	}
}
