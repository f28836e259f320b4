package com.fenberix.oxhide.server.ssoroles;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.ssoroles.domain.Ssoroles;

import java.util.List;
import java.util.Map;

/**
 * 用户角色</br>
 * 
 */
public interface SsorolesServer {
	/**
	 * 按条件获取角色
	 * 
	 * @param condition
	 * @param rightmap
	 * @return
	 */
	public List<Ssoroles> findObjectsByCondition(ConditionBlock condition,
			Map rightmap);

	public Ssoroles findObjectBykey(String key);

	/**
	 * 获取所有角色
	 * 
	 * @return
	 */
	public List<Ssoroles> getAll();
	
	/**
	 * @param userid
	 * @return
	 */
	public List<Ssoroles> getUsersRoles(String userid);
}
