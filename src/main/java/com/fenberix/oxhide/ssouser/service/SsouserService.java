package com.fenberix.oxhide.ssouser.service;

import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.service.BaseServiceIface;

import net.sf.json.JSONArray;

/**
 * 用户 操作接口
 */
public interface SsouserService extends BaseServiceIface {

	/**
	 * 用户名和明文密码是否正确
	 */
	public boolean userLoginSimply(String username, String password) throws Exception;

	/**
	 * 由用户及其员工、职务、部门、机构组成登录用户
	 */
	public UserSession createUserSession(String username);

	/**
	 * 修改密码，data为{userid, password（原密码）, newpassword}，返回JSON结果
	 */
	public String updatePass(String data) throws Exception;

	/**
	 * 用户的角色在该应用中拥有的资源
	 */
	public JSONArray getResourcesByUserAndApp(String appid, String userid, String ip);
}
