/*
 * Abstract service base that passes each BaseServiceIface call straight to one injected
 * BaseDAOIface and adds no logic of its own, except in the three-argument findObjectsByCondition.
 * That method can detach its results by evicting each one from the DAO's session before returning
 * them. The DAO decides which entity class and session are used. setDao has to run before any
 * other method, since every method dereferences the dao field.
 */
package com.fenberix.oxhide.service;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.persistence.BaseDAOIface;
import com.fenberix.oxhide.persistence.ConditionBlock;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.hibernate.HibernateException;

/**
 * BaseServiceInface 的实现类
 */

public abstract class BaseServiceImpl implements BaseServiceIface {
	/**
	 * Null until setDao runs, so calling any method before injection throws NullPointerException.
	 */
	private BaseDAOIface dao;

	public BaseDAOIface getDao() {
		return dao;
	}

	public void setDao(BaseDAOIface dao) {
		this.dao = dao;
	}

	/**
	 * Returns whatever the DAO finds for the key as an untyped Object, so callers cast it, as
	 * SchemaSaveAction does to TSchema.
	 */
	public Object findObjectBykey(Serializable key) {
		return dao.findEntityBykey(key);
	}

	public void add(Serializable entity) {
		dao.addEntity(entity);
	}

	public void update(Serializable entity) {
		dao.updateEntity(entity);
	}

	public void save(Serializable entity) {
		dao.saveEntity(entity);
	}

	public void saveBatch(List<Serializable> entitys) {
		dao.saveBatchEntity(entitys);
	}
	
	public void saveBatchEx(Collection<Serializable> entitys) {
		dao.saveBatchEntityEx(entitys);
	}

	public void delete(Serializable entity) {
		dao.deleteEntity(entity);
	}

	public void deleteByKey(Serializable key) {
		dao.deleteEntityByKey(key);
	}

	public void deleteBatchByKeys(Serializable[] keys) {
		dao.deleteBatchEntityByKeys(keys);
	}

	public void deleteBatchByKeys(Serializable[] keys, Class objectclass) {
		dao.deleteBatchEntityByKeys(keys, objectclass);
	}

	public void deleteBatchByKeys(Collection keys, Class entityClass) {
		dao.deleteBatchEntityByKeys(keys, entityClass);
	}

	public void deleteBatchByKeys(Collection keys) {
		dao.deleteBatchEntityByKeys(keys);
	}

	public void deleteBatch(List<Serializable> entitys) {
		dao.deleteBatchEntity(entitys);
	}

	public void deleteBatchEx(Collection<Serializable> entitys) {
		dao.deleteBatchEntityEx(entitys);
	}

	public List<Serializable> findObjectsByCondition(ConditionBlock condition,
			Map<String, Boolean> orderMap) {
		return dao.findEntityByCondition(condition, orderMap);
	}
	
	public List<Serializable> findObjectsByCondition(ConditionBlock condition,
			Map<String, Boolean> orderMap,boolean isPeersistence) {
		// When true, the session-attached list comes back unchanged, exactly as from the
		// two-argument overload.
		if(isPeersistence){
			return dao.findEntityByCondition(condition, orderMap);			
		}else{
			 // The same list object is returned after eviction, so element order and count match
			 // the DAO result; an empty list skips the loop.
			 List list = dao.findEntityByCondition(condition, orderMap);
			 Iterator it = list.iterator();
			 while(it.hasNext()){
				 Serializable c=(Serializable)it.next();
				 // Evicting detaches each entity, so later changes to it are not written back by
				 // the session, but its lazy associations can no longer be loaded through it.
				 dao.getSession().evict(c);
				 }
			 return list;
			}
		}

	public int getTotalObjects(ConditionBlock condition) {
		// Takes the same condition as the paged query, so the two together give the total and one
		// page.
		return dao.getTotalEntitys(condition);
	}

	public List<Serializable> findObjectsByCondition(ConditionBlock condition,
			Map<String, Boolean> orderMap, int beginNo, int pageSize) {
		// beginNo and pageSize reach the DAO unchanged; this layer applies no bounds check or
		// default.
		return dao.findEntityByCondition(condition, orderMap, beginNo, pageSize);
	}

	public void refreshObject(Serializable basevo) {
		dao.refreshObject(basevo);
	}

	public Class getEntityClass() {
		return dao.getEntityClass();
	}

	public List<Serializable> getAll() {
		return dao.getAll();
	}

	public Serializable getIdentifier(Object obj) {
		return dao.getIdentifier(obj);
	}

	/**
	 * 根据hql查询
	 * 
	 * @param hql
	 * @param keyValue
	 *            参数
	 * @return
	 */
	public List queryHql(String hql, Map<String, Object> keyValue) {
		return dao.queryHql(hql, keyValue);
	}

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
			int pageSize) {
		return dao.queryHql(hql, keyValue, beginNo, pageSize);
	}

	/**
	 * 查找列表,以JSON array 格式
	 * 
	 * @param sql
	 * @param params
	 * @return
	 * @throws HibernateException
	 * @throws SQLException
	 */
	public JSONArray querySqlJson(String sql, Map params)
			throws HibernateException, SQLException {
		// HibernateException and SQLException from the DAO propagate unchanged to the caller.
		return dao.querySqlJson(sql, params);
	}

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
	public List querySql(String sql, Map params) {
		return dao.querySql(sql, params);
	}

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
	public List querySql(String sql, Map params, Class resultType) {
		return dao.querySql(sql, params, resultType);
	}

	/**
	 * 执行update or insert 等语句
	 * 
	 * @param sql
	 */
	public void sqlOperater(String sql) throws BaseException{
		// BaseException from the DAO is not caught here, so callers see the failure directly.
		dao.sqlOperater(sql);
	}

	/**
	 * 执行update or insert 等语句
	 * 
	 * @param sql
	 * @param params
	 */
	public void sqlOperater(String sql, Map params) throws BaseException {
		dao.sqlOperater(sql, params);
	}

	/**
	 * 批量执行update or insert 等语句，其实就为根据某个值查找多条记录更新或删除多条数据

	 * 
	 * @param sql
	 * @param params
	 */
	public void sqlBatchOperater(String sql, List params) throws BaseException{
		// params is handed over as one list; how each entry binds to the statement is left to the
		// DAO.
		dao.sqlBatchOperater(sql, params);
	}
}
