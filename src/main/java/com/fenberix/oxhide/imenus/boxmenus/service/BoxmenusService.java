package com.fenberix.oxhide.imenus.boxmenus.service;

import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.service.BaseServiceIface;

public interface BoxmenusService extends BaseServiceIface{
	/**
	 * 添加菜单收藏
	 * 
	 * @param session
	 * @param name
	 * @param url
	 * @return
	 */
	Object addBoxMenu(UserSession session, String name, String url);

	/**
	 * 修改收藏菜单
	 * 
	 * @param session
	 * @param id
	 * @param name
	 * @param url
	 */
	String updateBoxMenu(UserSession session, String id, String name,String url);
}
