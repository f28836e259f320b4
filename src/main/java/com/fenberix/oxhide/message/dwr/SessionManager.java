/*
 * Extends DWR's default script session manager so that each instance registers a SessionListener
 * for its script session events.
 */
package com.fenberix.oxhide.message.dwr;

import org.directwebremoting.impl.DefaultScriptSessionManager;

/**
 * 消息中心注册扩展监听器
 * 
 * @see com.fenberix.oxhide.message.dwr.SessionListener
 * @see org.directwebremoting.extend.ScriptSessionListener
 */
public class SessionManager extends DefaultScriptSessionManager {

	public SessionManager() {
		super();
		// Each manager gets its own new listener instance.
		this.addScriptSessionListener(new SessionListener());
	}
}
