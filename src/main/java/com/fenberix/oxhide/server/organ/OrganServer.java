package com.fenberix.oxhide.server.organ;

import com.fenberix.oxhide.organ.domain.Organ;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.util.List;
import java.util.Map;

/**
 * 机构</br>
 * 
 */
public interface OrganServer {
	/**
	 * 按条件查询
	 * 
	 * @param condition
	 * @param map
	 * @return
	 */
	public List<Organ> findObjectsByCondition(ConditionBlock condition,
			Map map);

	/**
	 * 通过key获取
	 * 
	 * @param key
	 * @return
	 */
	public Organ findObjectBykey(String key);

	/**
	 * 得到所有的
	 * 
	 * @return
	 */
	public List<Organ> getAll();

	/**
	 * 获取某机构下的所有机构
	 * 
	 * @param organId
	 * @return
	 */
	public List<Organ> getChildOrgan(String organId);

	/**
	 * 获取某机构下的所有机构
	 * 
	 * @param organId
	 * @param containSelf
	 *            是否包含自己
	 * @return
	 */
	public List<Organ> getChildOrgan(String organId, boolean containSelf);

	/**
	 * 返回某机构下的的机构ID，以","分隔（不包括本身）
	 * 
	 * @param organId
	 * @return
	 */
	public String getChildOrganIds(String organId);

	/**
	 * 返回某机构下的的机构ID，以","分隔
	 * 
	 * @param organId
	 * @param containSelf
	 *            是否包含自身
	 * @return
	 */

	public String getChildOrganIds(String organId, boolean containSelf);

	/**
	 * 保存机构
	 * 
	 * @param organ
	 */
	public void save(Organ organ);
}
