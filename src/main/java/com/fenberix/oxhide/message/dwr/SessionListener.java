/*
 * Keeps SessionHouse in step with DWR script sessions: each new one is filed under the logged-in
 * user's id, and each destroyed one is removed by its id.
 */
package com.fenberix.oxhide.message.dwr;

import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.login.service.SessionHouse;
import com.fenberix.oxhide.spring.SpringContextUtil;

import javax.servlet.http.HttpSession;

import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.directwebremoting.event.ScriptSessionEvent;
import org.directwebremoting.event.ScriptSessionListener;

/**
 * 把脚本会话登记到登录用户名下
 */
public class SessionListener implements ScriptSessionListener {

	public void sessionCreated(ScriptSessionEvent ev) {
		WebContext context = WebContextFactory.get();
		// getSession(false) avoids creating an HTTP session; with no context, no session or no
		// USERSESSION, the script session is not registered.
		HttpSession session = context == null ? null : context.getSession(false);
		UserSession user = session == null ? null : (UserSession) session.getAttribute("USERSESSION");
		if (user != null) {
			getSessionHouse().addScriptSession(user.getUserid(), ev.getSession().getId());
		}
	}

	public void sessionDestroyed(ScriptSessionEvent ev) {
		// Removal needs only the script session id, so it runs whether or not the session was
		// registered.
		getSessionHouse().removeScriptSession(ev.getSession().getId());
	}

	private SessionHouse getSessionHouse() {
		return (SessionHouse) SpringContextUtil.getBean("sessionHouse");
	}
}
