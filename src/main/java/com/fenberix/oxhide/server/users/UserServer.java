package com.fenberix.oxhide.server.users;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.ssouser.domain.Ssousers;

import java.util.List;
import java.util.Map;

/**
 * 用户</br>
 * 
 */
public interface UserServer {
	/**
	 * 按条件获取用户
	 * 
	 * @param condition
	 * @param map
	 * @return
	 */
	public List<Ssousers> findObjectsByCondition(ConditionBlock condition,
			Map map);
	/**
	 * 通过用户id获取
	 * 
	 * @param key
	 * @return
	 */
	public Ssousers findObjectBykey(String key);
	/**
	 * 获取所有用户
	 * 
	 * @return
	 */
	public List<Ssousers> getAll();
	
	/**
	 * 判断一个用户是否能有一个操作,返回true or false
	 * 
	 * @param userid
	 * @param nodeID 树节点ID
	 * @param resourceID 资源ID
	 * @return
	 */
	public boolean hasResource(String userid, String nodeID, String resourceID);

	/**
	 * 保存Token
	 * @param sToken	用户名或其他唯一标识,token
	 * @return true or false
	 */
	public boolean saveToken(String sToken);
	
	/**
	 * 登录检测,如果本人登录中,返回true
	 * @param sToken	用户名或其他唯一标识,token
	 * @return
	 */
	public boolean loginCheck(String sToken);

	/**
	 * 登录;xml格式:<request><ffff>token</ffff><request>
	 * @param xml
	 * @return
	 */
	public String login(String xml);
	
	/**
	 *  修改密码xml格式;
	 * @param xml   
	 * <?xml version="1.0" encoding="UTF-8"?><request><ffff>token</ffff><JS>password</JS></request>
	 * @return xml 格式
	 * <?xml version="1.0" encoding="UTF-8"?><result><member>result</member><function>true/false</function><msg>错误消息</msg></result>
	 */
	public String updatePass(String xml);
	
	/**保存数据
	 * @param data   
	 * <?xml version="1.0" encoding="UTF-8"?>
         <request>
				<table>表名</table>
				<data>json 数据,json 数据中,不能包含" '号,使用$1$2替换</data>
		</request>
	 * @return xml 格式<?xml version="1.0" encoding="UTF-8"?><result><member>表名</member><function>true/false</function><msg>错误消息</msg></result>
	 */
	public String sendTokenData(String data);
	/**
	 * 取消发送数据
	 * @param token
	 * @param data
	 */
	public void unSendData(String token,String data);
	
	
}
