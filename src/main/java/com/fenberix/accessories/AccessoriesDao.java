/*
 * Declares persistence operations for Accessories records: add, update, save, delete by object or
 * id, lookup by id, and raw Lists by item code, unsubmitted records, or an HQL string with a
 * parameter map.
 */
package com.fenberix.accessories;

import java.util.List;
import java.util.Map;

public interface AccessoriesDao {
	public void add(Accessories accessories);
	public void update(Accessories accessories);
	public void delete(Accessories accessories);
	public void delete(String id);
	public Accessories getAccessories(String id);
	public List getAccessoriesListByItem(String itemCode);
	public List getAccessoriesNoSubmit();
	public List getAccessByHql(String hql, Map<String, Object> params);
	//--添加时替换流数据时用
	public void save(Accessories accessories);
}
