package com.fenberix.oxhide.server.loginsession;

import com.fenberix.oxhide.login.domain.UserSession;

public interface LoginSessionService {

	/**
	 * 获取一个session
	 * 
	 * @param userId
	 * @param resultData
	 * @return
	 */
	public UserSession getSession(String userId, String resultData);
	
	/**
	 * 将生成的结果更新到session中
	 * @param us
	 */
	public void updateSession(UserSession us);

}
