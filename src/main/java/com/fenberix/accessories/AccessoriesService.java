/*
 * Declares service-level operations on Accessories, mirroring the DAO's CRUD, save and lookup
 * methods, adding submitAccessory, which takes the items as one String, and deleteAccessory, and
 * omitting the unsubmitted-records query.
 */
package com.fenberix.accessories;

import java.util.List;
import java.util.Map;

public interface AccessoriesService {

	public void add(Accessories accessories);
	public void update(Accessories accessories);
	public void delete(Accessories accessories);
	public void delete(String id);
	public Accessories getAccessories(String id);
	public List getAccessoriesListByItem(String itemCode);
	public void submitAccessory(String items);		//提交新增(转移附件)
	public void deleteAccessory(String id);			//提交删除
	public List getAccessByHql(String hql, Map<String, Object> params);
	//-----添加时替换流数据时用
	public void save(Accessories accessories);
}
