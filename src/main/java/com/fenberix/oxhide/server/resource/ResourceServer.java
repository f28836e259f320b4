/*
 * Contract for reading and changing resource-tree entries. Lookups go by condition with a rights
 * map, by key, by HQL text, or over all entries, alongside add and delete calls.
 */
package com.fenberix.oxhide.server.resource;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.resource.domain.Resources;

import java.util.List;
import java.util.Map;

/**
 * 资源树Server接口
 * 
 */
public interface ResourceServer {
	/**
	 * 获取资源
	 * 
	 * @param condition
	 * @param rightmap
	 * @return
	 */
	public List<Resources> findObjectsByCondition(ConditionBlock condition,
			Map rightmap);
	/**
	 * 通过key获取
	 * 
	 * @param key
	 * @return
	 */
	public Resources findObjectBykey(String key);
	/**
	 * 获取所有资源
	 * 
	 * @return
	 */
	public List<Resources> getAll();
	
	public void add(Resources resources);
	
	/**
	 * Takes raw HQL text, so callers write the query themselves.
	 */
	public List<Resources> queryHql(String hql);
	
	/**
	 * Second form of add, taking every field as a separate string, including the guid and parent
	 * id.
	 */
	public void add(String guid,String resourcename,String resourceurl,String parentid,String treeref);
	
	/**
	 * Deletes by string id, while add takes a whole Resources object or its separate fields.
	 */
	public void delete(String id);
}
