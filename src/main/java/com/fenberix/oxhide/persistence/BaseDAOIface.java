package com.fenberix.oxhide.persistence;

import com.fenberix.oxhide.exception.BaseException;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.hibernate.HibernateException;
import org.hibernate.Session;

public interface BaseDAOIface {
	public Class getEntityClass();

	public Object findEntityBykey(Serializable key);

	/**
	 * <p>
	 * 说明 : 添加一个BO
	 * </p>
	 * 
	 * @param entity
	 */
	public void addEntity(Serializable entity);

	/**
	 * <p>
	 * 说明 : 修改一个BO
	 * </p>
	 * 
	 * @param entity
	 */
	public void updateEntity(Serializable entity);

	/**
	 * <p>
	 * 说明 : 保存bo
	 * </p>
	 * 
	 * @param entity
	 */
	public void saveEntity(Serializable entity);

	/**
	 * <p>
	 * 说明 : 批量保存Bo
	 * </p>
	 * 
	 * @param entities
	 */
	public void saveBatchEntity(List entities);

	/**
	 * <p>
	 * 说明 : 批量保存Bo 类似于List方法
	 * </p>
	 * 
	 * @param entities
	 * 
	 */
	public void saveBatchEntityEx(Collection entities);

	/**
	 * <p>
	 * 说明 : 删除bo
	 * </p>
	 * 
	 * @param entity
	 */
	public void deleteEntity(Serializable entity);

	/**
	 * <p>
	 * 说明 ：根据bo的主键来删除一条记录
	 * </p>
	 * 
	 * @param key
	 * 
	 */
	public void deleteEntityByKey(Serializable key);

	/**
	 * <p>
	 * 说明 : 删除一个列表的Bo
	 * </p>
	 * 
	 * @param entities
	 */
	public void deleteBatchEntity(List entities);

	/**
	 * <p>
	 * 说明 : 删除一个Bo集合
	 * </p>
	 * 
	 * @param entities
	 * 
	 */
	public void deleteBatchEntityEx(Collection entities);

	/**
	 * <p>
	 * 说明 : 批量删除一个或多个
	 * </p>
	 * 
	 * @param keys
	 */
	public void deleteBatchEntityByKeys(Serializable[] keys);

	/**
	 * <p>
	 * 说明 : 批量删除一个或多个并按Bo类型区分.
	 * </p>
	 * 
	 * @param keys
	 * @param clazz
	 */
	public void deleteBatchEntityByKeys(Serializable[] keys, Class clazz);

	/**
	 * 批量删除一批主键key（不区分BO类型）
	 * 
	 * @param keys
	 *            主键key的集合
	 */
	public void deleteBatchEntityByKeys(Collection keys);

	/**
	 * <p>
	 * 说明 : 批量删除一批主键key
	 * </p>
	 * 
	 * @param keys
	 *            主键key的集合
	 * @param clazz
	 *            bo类型
	 * 
	 */
	public void deleteBatchEntityByKeys(Collection keys, Class clazz);

	public List findEntityByCondition(Class clazz, ConditionBlock condition, Map<String, Boolean> orderBy);

	public int getTotalEntitys(Class clazz, ConditionBlock condition);

	public List findEntityByCondition(Class clazz, ConditionBlock condition, Map<String, Boolean> orderBy, int firstResult, int maxResults);

	public List queryHql(String hql, Map<String, Object> params);

	public List queryHql(String hql, Map<String, Object> params, int firstResult, int maxResult);

	public List findEntityByCondition(ConditionBlock condition, Map<String, Boolean> orderBy);

	public int getTotalEntitys(ConditionBlock condition);

	public List findEntityByCondition(ConditionBlock condition, Map<String, Boolean> orderBy, int firstResult, int maxResults);

	public void refreshObject(Serializable entityBO);

	public int bulkUpdate(String query);

	public List getAll();

	/**
	 * <p>
	 * 说明 : 清除session中的缓存
	 * </p>
	 * 
	 * @param entityBO
	 */
	public void clearCache(BaseBo entityBO);

	public Serializable getIdentifier(Object entity);

	public Session getSession();

	/**
	 * <p>
	 * 说明 : 自己写SQL执行
	 * </p>
	 * 
	 * @param sql
	 * @param params
	 *            返回值 : List
	 */
	public List querySql(String sql, Map params);

	/**
	 * <p>
	 * 说明 : 自己写SQL执行，并指定结果类型
	 * </p>
	 * 
	 * @param sql
	 * @param params
	 * @param clazz
	 * 返回值 : List
	 */
	public List querySql(String sql, Map params, Class clazz);
	
	public JSONArray querySqlJson(String sql,Map params) throws HibernateException, SQLException;

	public void sqlOperater(String sql) throws BaseException;

	public void sqlOperater(String sql, Map params) throws BaseException;

	public void sqlBatchOperater(String sql, List params) throws BaseException;

	/**
	 * <p>
	 * 说明 : 复制bo
	 * </p>
	 * 
	 * @param entityBO
	 *            返回值 : Serializable
	 */
	public Serializable copy(Serializable entityBO) throws Exception;
}
