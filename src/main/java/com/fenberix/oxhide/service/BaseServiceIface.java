package com.fenberix.oxhide.service;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.hibernate.HibernateException;

/**
 * Service层基础接口
 */

public interface BaseServiceIface {
	/**
	 * Looks up one persisted entity by its identifier. The caller casts the returned Object to the
	 * entity type.
	 */
	Object findObjectBykey(Serializable key);

	void add(Serializable entity);

	void update(Serializable entity);

	void save(Serializable entity);

	void saveBatch(List<Serializable> entitys);
	
	/**
	 * Same as saveBatch, but accepts any Collection, such as a Set, rather than only a List.
	 */
	void saveBatchEx(Collection<Serializable> entitys);

	void delete(Serializable entity);

	void deleteByKey(Serializable key);

	/**
	 * Without a class argument the entity type is left to the implementation. Pass the class to
	 * delete another type.
	 */
	void deleteBatchByKeys(Serializable[] keys);

	void deleteBatchByKeys(Serializable[] keys, Class objectclass);

	void deleteBatch(List<Serializable> entitys);

	void deleteBatchEx(Collection<Serializable> entitys);

	/**
	 * The order map pairs a property name with a Boolean sort flag. This overload behaves like the
	 * three-argument form with isPeersistence true.
	 */
	List<Serializable> findObjectsByCondition(ConditionBlock condition,
			Map<String, Boolean> orderMap);
	
	/**
	 * 
	 * @param condition
	 * @param orderMap
	 * @param isPeersistence 是否持久化,如果为true,肯能在日志产生一些错误信息,
	 * 	如:org.hibernate.LazyInitializationException: could not initialize proxy - no Session,
	 * 	此时修改为隐射时采用Set方式,并加入fetch="subselect"
	 * @return
	 */
	List<Serializable> findObjectsByCondition(ConditionBlock condition,
			Map<String, Boolean> orderMap,boolean isPeersistence);

	int getTotalObjects(ConditionBlock condition);

	/**
	 * Paged form of the query. Pair it with getTotalObjects on the same condition to get the page
	 * count, e.g. 45 matches with pageSize 20 give 3 pages.
	 */
	List<Serializable> findObjectsByCondition(ConditionBlock condition,
			Map<String, Boolean> orderMap, int beginNo, int pageSize);

	void refreshObject(Serializable basevo);

	/**
	 * 获取PO对象类
	 * 
	 * @return
	 */
	Class getEntityClass();

	List<Serializable> getAll();

	Serializable getIdentifier(Object obj);

	/**
	 * 根据hql查询
	 * 
	 * @param hql
	 * @param keyValue
	 *            参数
	 * @return
	 */
	public List queryHql(String hql, Map<String, Object> keyValue);

	/**
	 * 根据hql查询,带分页
	 * 
	 * @param hql
	 * @param keyValue
	 * @param beginNo
	 * @param pageSize
	 * @return
	 */
	public List queryHql(String hql, Map<String, Object> keyValue, int beginNo,
			int pageSize);

    public void deleteBatchByKeys(Collection keys, Class entityClass);
    
    public void deleteBatchByKeys(Collection keys);

	// ////////////////////////////
	// 非Hibernate方式
	// ///////////////////////////
	/**
	 * ODMG格式的sql查询
	 * 
	 * @param sql
	 * @param params
	 *            参数
	 * @return
	 */
	public List querySql(String sql, Map params);

	/**
	 * ODMG格式的sql查询
	 * 
	 * @param sql
	 * @param params
	 *            参数
	 * @param resultType
	 *            返回的类型
	 * @return
	 */
	public List querySql(String sql, Map params, Class resultType);

	/**
	 * 执行update or insert 等语句
	 * 
	 * @param sql
	 */
	public void sqlOperater(String sql) throws BaseException;

	/**
	 * 执行update or insert 等语句
	 * 
	 * @param sql
	 * @param params
	 *            参数
	 */
	public void sqlOperater(String sql, Map params) throws BaseException;

	/**
	 * 批量执行update or insert 等语句，其实就为根据某个值查找多条记录更新或删除多条数据
	 * 
	 * @param sql
	 * @param params
	 */
	public void sqlBatchOperater(String sql, List params) throws BaseException;
	
	/**
	 * 查找列表,以JSON array 格式
	 * @param sql
	 * @param params
	 * @return
	 * @throws HibernateException
	 * @throws SQLException
	 */
	public JSONArray querySqlJson(String sql, Map params)
			throws HibernateException, SQLException;
}
