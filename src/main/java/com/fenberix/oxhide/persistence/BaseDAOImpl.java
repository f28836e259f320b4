/*
 * Provides a base data-access layer over Spring's HibernateTemplate, which is held in the untyped
 * template field, for the entity class each subclass reports through getEntityClass. Entity reads,
 * saves and deletes delegate to that template, and they do nothing, or return null or 0, when the
 * template is not a HibernateTemplate. The condition-based list and count methods build HQL around
 * the alias table0_1 from a ConditionBlock, then bind its named parameters on a cacheable query
 * from the current session. The raw SQL methods run on the session's JDBC connection: setPara
 * rewrites :name placeholders, bindValues binds every value as a string, and rows are mapped to
 * maps, JSON, lists or beans through getResult and the getObject helpers.
 */
package com.fenberix.oxhide.persistence;

import com.fenberix.oxhide.exception.BaseException;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.orm.hibernate3.HibernateTemplate;

@SuppressWarnings("rawtypes")
public abstract class BaseDAOImpl implements BaseDAOIface {
	/**
	 * Typed as Object, so every method must test or cast it. Methods that cast without testing
	 * fail with ClassCastException unless it holds a HibernateTemplate.
	 */
	private Object template;

    protected Log log;

	public Object getTemplate() {
		return template;
	}
	/**
	    * Return the entity class for DAO.
	    * This must be implemented by subclasses.
	    */
	public abstract Class getEntityClass();

	public void setTemplate(Object template) {
		this.template = template;
	}	
 
 
	/**
	 * 根据实体类和实体id，获取实体
	 * @param key 实体id
	 * @return 实体
	 */
	public Object findEntityBykey(Serializable key) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// get returns null when no row has this id, so callers must handle null here as well
			// as for a non-Hibernate template.
			return htemplate.get(this.getEntityClass(),key);
		} else {
			return null;
		}
	}
 
	/**
	 * 添加一个实体对象
	 * @param entity 实体对象
	 */
	public void addEntity(Serializable entity) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			htemplate.save(entity);
		}
	}
	
	/**
	 * 更新一个实体对象
	 * @param entity 实体对象
	 */
	public void updateEntity(Serializable entity) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			htemplate.update(entity);
		}
	}

	/**
	 * 添加或者更新一个实体对象。
	 * 根据实体对象的主键判断：没有主键则添加，有主键则更新。
	 * @param entity 实体对象
	 */
	public void saveEntity(Serializable entity) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// saveOrUpdate chooses between insert and update from the entity's identifier state,
			// as Hibernate judges it.
			htemplate.saveOrUpdate(entity);
		}
	}	
	 
	/**
	 * 批量的保存或更新实体。
	 * @param entitys 实体集合
	 */
	public void saveBatchEntity(List entitys) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// Behaves the same as saveBatchEntityEx; only the declared parameter type differs.
			htemplate.saveOrUpdateAll(entitys);
		}
	}	
	
	/**
	 * 批量的保存或更新实体。
	 * @param entitys 实体集合
	 */
	public void saveBatchEntityEx(Collection entitys) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			htemplate.saveOrUpdateAll(entitys);
		}
	}	
	
	/**
	 * 删除实体
	 * @param entity 实体
	 */
	public void deleteEntity(Serializable entity) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// A null entity is ignored instead of being handed to Hibernate.
			if (entity != null){
				htemplate.delete(entity);
			}
		}
	}

	/**
	 * 删除实体
	 * @param key 实体id
	 */
	public void deleteEntityByKey(Serializable key) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// The entity is loaded first, so a key with no row deletes nothing instead of failing.
			Object entity = htemplate.get(this.getEntityClass(),key);
			if (entity != null){
				htemplate.delete(entity);
			}
		}
	}
	 
	/**
	 * 批量的删除实体
	 * @param entitys 实体集合
	 */
	public void deleteBatchEntity(List entitys) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// Non-null entries are copied into a new list, so deleteAll never receives nulls and
			// the caller's list is left unchanged. An empty input results in deleteAll on an empty
			// list.
			List list = new ArrayList();
			for(int i=0;i<entitys.size();i++){
				Object entity = entitys.get(i);
				if (entity != null){
					list.add(entity);
				}
			}
			htemplate.deleteAll(list);
		} 
	}
	
	/**
	 * 批量的删除实体
	 * @param entitys 实体集合
	 */
	public void deleteBatchEntityEx(Collection entitys) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			List list = new ArrayList();
			Iterator ite = entitys.iterator();
			while(ite.hasNext()){
				Object entity = ite.next();
				if (entity != null){
					list.add(entity);
				}
			}
			htemplate.deleteAll(list);
		} 
	}
 
	/**
	 * 批量的删除实体
	 * @param keys 实体id集合
	 */
	public void deleteBatchEntityByKeys(Collection keys) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			List entitys = new ArrayList();
			Iterator ite = keys.iterator();
			while(ite.hasNext()){
				// Every key must be a String, because the cast throws ClassCastException for other
				// id types such as Long; the Serializable[] overloads accept any id. Keys with no
				// matching row are skipped.
				String key = (String)ite.next();
				Object entity = htemplate.get(this.getEntityClass(),key);
				if (entity != null){
					entitys.add(entity);
				}
			}
			htemplate.deleteAll(entitys);
		} 
	}	 
	
	/**
	 * Works like the overload above, but loads from the given class, so one DAO can delete rows of
	 * another mapped entity.
	 */
	public void deleteBatchEntityByKeys(Collection keys,Class entityClass) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			List entitys = new ArrayList();
			Iterator ite = keys.iterator();
			while(ite.hasNext()){
				String key = (String)ite.next();
				Object entity = htemplate.get(entityClass,key);
				if (entity != null){
					entitys.add(entity);
				}
			}
			htemplate.deleteAll(entitys);
		} 
	}
	
	/**
	 * 批量的删除实体
	 * @param keys 实体id集合
	 */
	public void deleteBatchEntityByKeys(Serializable[] keys) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			List entitys = new ArrayList();
			// No cast here, so any Serializable id type works; missing rows are skipped.
			for(int i=0;i<keys.length;i++){
				Object entity = htemplate.get(this.getEntityClass(),keys[i]);
				if (entity != null){
					entitys.add(entity);
				}
			}
			htemplate.deleteAll(entitys);
		} 
	}	 
	
	public void deleteBatchEntityByKeys(Serializable[] keys,Class entityClass) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			List entitys = new ArrayList();
			for(int i=0;i<keys.length;i++){
				Object entity = htemplate.get(entityClass,keys[i]);
				if (entity != null){
					entitys.add(entity);
				}
			}
			htemplate.deleteAll(entitys);
		} 
	}
	
	/** hql 列表 

	     * @param condition  组成hql的对象
	     * @param orders hql中的排序
	    */ 	
	public List findEntityByCondition(Class entityClass,ConditionBlock condition,Map<String, Boolean> orders){
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			
			//order by
			String order = "";
			// Builds the sort clause in the map's iteration order, so pass a LinkedHashMap when
			// column priority matters. Each value must be a non-null Boolean because of the
			// unboxing. Example: {name=true, age=false} gives " order by table0_1.name
			// asc,table0_1.age desc".
			if(orders != null){
				Iterator setIter = orders.keySet().iterator();
				while(setIter.hasNext()){
					String key = (String)setIter.next();
					boolean value = ((Boolean)orders.get(key)).booleanValue();
					if(value){
						if("".equals(order)){
							order = " table0_1.".concat(key) + " asc";
						}else{
							order = order+",table0_1.".concat(key) + " asc";
						}									
					}else{
						if("".equals(order)){
							order = " table0_1.".concat(key) + " desc";
						}else{
							order = order+",table0_1.".concat(key) + " desc";
						}						
					}
				}
				// The " order by" prefix is added only when at least one key was seen. An empty
				// map, like a null one, leaves order as "".
				order = order.equals("")?"":" order by" + order;
			}		
			
			//select columns
			String[] selects = condition!=null?condition.getSelects():null;
			String select = "";
			if(selects != null){
				for(int i=0;i<selects.length;i++){
					if("".equals(select)){
						if(selects[i].indexOf("(")>=0){
							select = "select " + selects[i].split("\\(")[0] + "(table0_1." + selects[i].split("\\(")[1];
						}else{
							select = "select table0_1." + selects[i];
						}
					}else{
						if(selects[i].indexOf("(")>=0){
							select = select + ", " + selects[i].split("\\(")[0] + "(table0_1." + selects[i].split("\\(")[1];
						}else{
							select += ", table0_1." + selects[i];
						}	
					}
				}								
			}
			
			// With no select entries the query returns whole entities. With entries, Hibernate
			// returns a scalar, or an Object[] per row when there are several columns.
			select = select.equals("")?"select table0_1":select;		
			
			// Produces, for example, "select table0_1 from <entity class name> table0_1  where
			// <condition HQL> order by table0_1.name asc". The condition HQL must therefore refer
			// to the alias table0_1 and use named parameters that match its map keys.
			String hql = select
						+ " from " + entityClass.getName() + " table0_1 "
						+ ((condition==null||condition.getHQL().equals(""))?"":" where " + condition.getHQL())
						+ order;
			
			//参数设置
			Query query = htemplate.getSessionFactory().getCurrentSession().createQuery(hql);
			// Marks the query for Hibernate's query cache; this takes effect only when that cache
			// is enabled in configuration.
			query.setCacheable(true);
			if(condition!=null){
				Map map =condition.getMap();
				// The condition's map is assumed non-null. A Collection or array value is bound as
				// a list, for use in "in (:name)"; anything else is bound as a single value.
				if(map.size() !=0){
					Set set = map.keySet();
					for(Iterator iterator = set.iterator();iterator.hasNext();){
						String key = (String)iterator.next();
						try{
							if(map.get(key) instanceof Collection){
								query.setParameterList(key,(Collection)map.get(key));
							}else if(map.get(key) instanceof Object[]){
								query.setParameterList(key,(Object[])map.get(key));
							}else{
								query.setParameter(key,map.get(key));
							}
						}catch(Exception e){
							// A binding failure is printed and skipped, so the query still runs. A
							// parameter left unbound then makes list() fail, and the catch below
							// wraps that failure.
							e.printStackTrace();
						}
					}
				}
			}
			//返回结果
			List list = null;
			try{
				list = query.list();
			}catch(Exception e){
				// Any failure is rethrown as the unchecked HibernateException, with the original
				// as its cause.
				throw new HibernateException(e);
			}
			return list;
		} else {
			return null;
		}		
	}
	
	/**
	 * Uses the same where clause as findEntityByCondition, but ignores select entries and
	 * ordering, so it pairs with the paged listing to give a total.
	 */
	public int getTotalEntitys(Class entityClass, ConditionBlock condition){
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			//SQL
			String hql ="";
			hql = "select count(*) from " + entityClass.getName() + " table0_1 "
					+ ((condition==null|| condition.getHQL().equals(""))?"":" where " + condition.getHQL()) + "";
			
			//参数设置
			Query query = htemplate.getSessionFactory().getCurrentSession().createQuery(hql);
			query.setCacheable(true);
			if(condition!=null){
				Map map =condition.getMap();
				if(map.size() !=0){
					Set set = map.keySet();
					for(Iterator iterator = set.iterator();iterator.hasNext();){
						String key = (String)iterator.next();
						try{
							if(map.get(key) instanceof Collection){
								query.setParameterList(key,(Collection)map.get(key));
							}else if(map.get(key) instanceof Object[]){
								query.setParameterList(key,(Object[])map.get(key));
							}else{
								query.setParameter(key,map.get(key));
							}
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				}
			}
			
			//返回结果
			List list = null;
			try{
				list = query.list();
			}catch(Exception e){
				throw new HibernateException(e);
			}
			// count(*) yields one row holding a number. Example: 42 becomes "42", which parses to
			// 42. A count above Integer.MAX_VALUE throws NumberFormatException.
			String str = list.get(0).toString();
			str =!str.equals("")?str:"0";
			return Integer.parseInt(str);
		} else {
			return 0;
		}		
	}
	
	/** hql 根据分页方式，返回列表 

	    
	     * @param condition  组成hql的对象
	     * @param orders hql中的排序
	     * @param beginNo  开始条数
	     * @param pageSize   每页记录数
	    */ 	
	public List findEntityByCondition(Class entityClass,ConditionBlock condition,Map<String, Boolean> orders,int beginNo,int pageSize){
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			
			//order by
			String order = "";
			if(orders != null){
				Iterator setIter = orders.keySet().iterator();
				while(setIter.hasNext()){
					String key = (String)setIter.next();
					boolean value = ((Boolean)orders.get(key)).booleanValue();
					if(value){
						if("".equals(order)){
							order = " table0_1.".concat(key) + " asc";
						}else{
							order = order+",table0_1.".concat(key) + " asc";
						}									
					}else{
						if("".equals(order)){
							order = " table0_1.".concat(key) + " desc";
						}else{
							order = order+",table0_1.".concat(key) + " desc";
						}						
					}
				}
				order = order.equals("")?"":" order by" + order;
			}		
			
			//select columns
			String[] selects = condition!=null?condition.getSelects():null;
			String select = "";
			if(selects != null){
				for(int i=0;i<selects.length;i++){
					if("".equals(select)){
						
						if(selects[i].indexOf("(")>=0){
							select = "select " + selects[i].split("\\(")[0] + "(table0_1." + selects[i].split("\\(")[1];
						}else{
							select = "select table0_1." + selects[i];
						}
					}else{
						
						if(selects[i].indexOf("(")>=0){
							select = select + ", " + selects[i].split("\\(")[0] + "(table0_1." + selects[i].split("\\(")[1];
						}else{
							select += ", table0_1." + selects[i];
						}	
					}
				}								
			}
			
			String hql = select
						+ " from " + entityClass.getName() + " table0_1 "
						+ ((condition==null||condition.getHQL().equals(""))?"":" where " + condition.getHQL())
						+ order;
			
			//参数设置
			Query query = htemplate.getSessionFactory().getCurrentSession().createQuery(hql);
			query.setCacheable(true);
			if(condition!=null){
				Map map =condition.getMap();
				if(map.size() !=0){
					Set set = map.keySet();
					for(Iterator iterator = set.iterator();iterator.hasNext();){
						String key = (String)iterator.next();
						try{
							if(map.get(key) instanceof Collection){
								query.setParameterList(key,(Collection)map.get(key));
							}else if(map.get(key) instanceof Object[]){
								query.setParameterList(key,(Object[])map.get(key));
							}else{
								query.setParameter(key,map.get(key));
							}
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				}
			}
			// beginNo is a zero-based row offset and pageSize the row limit. Example: page 3 with
			// 20 rows per page uses beginNo 40.
			query.setFirstResult(beginNo);
			query.setMaxResults(pageSize);
			//返回结果
			List list = null;
			try{
				list = query.list();
			}catch(Exception e){
				throw new HibernateException(e);
			}
			return list;
		} else {
			return null;
		}		
	}	
	
	public List queryHql(String hql,Map<String, Object> keyValue){
		// Runs the caller's HQL as given. A null or empty keyValue binds nothing, and the cast
		// requires a HibernateTemplate.
		HibernateTemplate htemplate = (HibernateTemplate) template;
		
	   //参数设置
	   Query query = htemplate.getSessionFactory().getCurrentSession().createQuery(hql);
	   query.setCacheable(true);
	   if(keyValue != null && keyValue.size()!=0){
		   Set set = keyValue.keySet();
		   for(Iterator iterator = set.iterator();iterator.hasNext();){
	       String key = (String)iterator.next();
	       try{
	    	   Object value = keyValue.get(key);
	    	   if(value instanceof Collection){
	    		   query.setParameterList(key,(Collection)value);
	    	   }else if(value instanceof Object[]){
	    		   query.setParameterList(key,(Object[])value);   
	    	   }else{
	    		   query.setParameter(key,value);
	    	   }
	       }catch(Exception e){
	    	   e.printStackTrace();
	       }
		   }
	   }
	   
	   //返回结果
	   List list = null;
		   try{
			   list = query.list();
		   }catch(Exception e){
			   throw new HibernateException(e);
		   }
	   return list;
	}
	
	/**
	 * Same as queryHql above, with a zero-based offset and a row limit applied just before
	 * execution.
	 */
	public List queryHql(String hql,Map<String, Object> keyValue,int beginNo,int pageSize){
		HibernateTemplate htemplate = (HibernateTemplate) template;
		
	   //参数设置
	   Query query = htemplate.getSessionFactory().getCurrentSession().createQuery(hql);
	   query.setCacheable(true);
	   if(keyValue != null && keyValue.size()!=0){
		   Set set = keyValue.keySet();
		   for(Iterator iterator = set.iterator();iterator.hasNext();){
	       String key = (String)iterator.next();
	       try{
	    	   Object value = keyValue.get(key);
	    	   if(value instanceof Collection){
	    		   query.setParameterList(key,(Collection)value);
	    	   }else if(value instanceof Object[]){
	    		   query.setParameterList(key,(Object[])value);   
	    	   }else{
	    		   query.setParameter(key,value);
	    	   }
	       }catch(Exception e){
	    	   e.printStackTrace();
	       }
		   }
	   }
	   query.setFirstResult(beginNo);
	   query.setMaxResults(pageSize);
		   //返回结果
		   List list = null;
			   try{
				   list = query.list();
			   }catch(Exception e){
				   throw new HibernateException(e);
			   }
		   return list;
	}	
	
	/** hql 列表 

	     * @param condition  组成hql的对象
	    */ 
	public List findEntityByCondition(ConditionBlock condition,Map<String, Boolean> orders){
		// Uses this DAO's own entity class; the same holds for the two delegating methods that
		// follow.
		return findEntityByCondition(this.getEntityClass(),condition,orders);
	}
	
	public int getTotalEntitys(ConditionBlock condition){
		return getTotalEntitys(this.getEntityClass(),condition);
	}
	
	public List findEntityByCondition(ConditionBlock condition,Map<String, Boolean> orders,int beginNo,int pageSize){
		return findEntityByCondition(this.getEntityClass(),condition,orders,beginNo,pageSize);
	}
	
	public void refreshObject(Serializable entity) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			htemplate.refresh(entity);
		}
	}
	public int bulkUpdate(String hql) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// Executes an HQL update or delete directly against the database and returns the
			// number of rows affected.
			return htemplate.bulkUpdate(hql);
		}
		return 0;
	}
	
	public List getAll() {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// The cache flag is set on the shared template, so it stays on for every later query
			// run through that template.
			htemplate.setCacheQueries(true);
			return htemplate.loadAll(this.getEntityClass());
		} else {
			return null;
		}
	}
    //清除二级缓存数据
	public void clearCache(BaseBo entity) {
		if (template instanceof HibernateTemplate) {
			HibernateTemplate htemplate = (HibernateTemplate) template;
			// Removes the entity first from the current session and then from the second-level
			// cache region of getEntityClass, using entity.getId() as the key.
			htemplate.getSessionFactory().getCurrentSession().evict(entity);
			htemplate.getSessionFactory().evict(getEntityClass(), entity.getId());
		}
	}
	public Serializable getIdentifier(Object obj){
		HibernateTemplate htemplate = (HibernateTemplate) template;
		// obj must be associated with the current session; Hibernate throws
		// TransientObjectException otherwise.
		return htemplate.getSessionFactory().getCurrentSession().getIdentifier(obj); 
	}
	
	public Session getSession(){
		HibernateTemplate htemplate = (HibernateTemplate) template;
		// Which session this returns depends on the session factory's current-session context,
		// which is usually bound to the running transaction.
		return htemplate.getSessionFactory().getCurrentSession(); 
	}
	
	@SuppressWarnings({ "unchecked"})
	public List querySql(String sql, Map params) {
		HibernateTemplate htemplate = (HibernateTemplate) template;
		
		Session session = htemplate.getSessionFactory().getCurrentSession();
		Connection con = session.connection();	
		List returns = new ArrayList();
		PreparedStatement psm = null;
		ResultSet re = null;
		List<String> values = new ArrayList<String>();
		// Rewrites the named placeholders before preparing the statement; values receives their
		// strings in the same order as the "?" marks.
		sql = setPara(sql,params,values);
		
		try {
			psm = con.prepareStatement(sql);
			bindValues(psm, values);
			re = psm.executeQuery();
			
			ResultSetMetaData metaData = re.getMetaData();
			int columnCount = metaData.getColumnCount();
			Map v = null;
			while(re.next()){
				v = new HashMap();
				
				for(int i=0;i<columnCount;i++){
					v.put(metaData.getColumnName(i+1), re.getObject(i+1));
				}
				
				returns.add(v);
				
			}
			
		} catch (SQLException ex) {
			
			throw new HibernateException(ex);
			
		}finally{
			
			try{
				// Closing in finally also runs when prepare or execute failed. If the variable was
				// never assigned, the resulting NullPointerException is swallowed by the empty
				// catch.
				re.close();
			}catch(Exception e){}
			re=null;			
			try{
				psm.close();
			}catch(Exception e){}
			psm =null;
			
		}
		
		return returns;
	}
	
	/**
	 * The shape of each row is chosen by getResult from resultType, and any exception, checked or
	 * not, is wrapped in HibernateException.
	 */
	public List querySql(String sql, Map params,Class resultType) {
		HibernateTemplate htemplate = (HibernateTemplate) template;
		
		Session session = htemplate.getSessionFactory().getCurrentSession();
		Connection con = session.connection();	
		List returns = new ArrayList();
		PreparedStatement psm = null;
		ResultSet re = null;
		
		try {
			List<String> values = new ArrayList<String>();
			sql = setPara(sql,params,values);
			psm= con.prepareStatement(sql);
			bindValues(psm, values);
			re = psm.executeQuery();
			returns = getResult(re,resultType);
			// Closed early here and again in finally; under JDBC, closing an already closed object
			// has no effect.
			re.close();
			psm.close();
			
		} catch (Exception ex) {
			
			throw new HibernateException(ex);
			
		}finally{
			
			try{
				re.close();
			}catch(Exception e){}
			re=null;			
			try{
				psm.close();
			}catch(Exception e){}
			psm =null;
			
		}
		
		return returns;
	}	
	
	
	/**
	 * Each row becomes a JSONObject keyed by the lower-cased column label, with every value read
	 * as a string.
	 */
	public JSONArray querySqlJson(String sql, Map params) throws HibernateException, SQLException{		
		List<String> values = new ArrayList<String>();
		sql = setPara(sql,params,values);
		PreparedStatement st = this.getSession().connection().prepareStatement(sql);
		bindValues(st, values);
		// A transaction is begun on the current session and committed right after executeQuery, so
		// the rows are read after the commit.
		Transaction tx = this.getSession().beginTransaction(); 
		ResultSet rs = st.executeQuery();
		tx.commit();
		JSONArray result=new JSONArray();
		
		int count = rs.getMetaData().getColumnCount();
		List<String> list = new ArrayList<String>();

		for(int i=1;i<=count;i++){
                // The labels are collected once; each cell is then read by label, so a repeated
                // label reads the first column that carries it.
                list.add(rs.getMetaData().getColumnLabel(i));
		}

		while (rs.next()) {
                JSONObject rtemp=new JSONObject();					
                for(int i=0;i<list.size();i++){
                        String key = list.get(i);
						rtemp.put(key.toLowerCase(), rs.getString(key));
                }
                result.add(rtemp);
		}
		rs.close();
		st.close();
		return result;
	}	


    // 将sql中的 :参数名 替换为 ? 并按出现顺序收集参数值，未赋值的参数替换为 null
    private static String setPara(String sql, Map objectPar, List<String> values) {
        // With a null map the SQL comes back unchanged and values stays empty, so any :name text
        // reaches JDBC as it stands.
        if (objectPar == null)
            return sql;
       
        // Example: with keys id=5 and idx=7, "a=:idx or b=:id or c=:zz" becomes "a=? or b=? or c=
        // null ", with values ["7","5"].
        StringBuilder sb = new StringBuilder();
        int len = sql.length();
        int i = 0;
        while (i < len) {
                char c = sql.charAt(i);
                if (c != ':') {
                    sb.append(c);
                    i++;
                    continue;
                }
                String matched = null;
                for (Object k : objectPar.keySet()) {
                    String key = (String) k;
                    int end = i + 1 + key.length();
                    // A key matches only if its text follows the colon and the next character is
                    // not an ASCII letter, so key "id" does not match ":idx". When several keys
                    // match, the longest one wins.
                    if (end <= len && sql.startsWith(key, i + 1) && (end == len || !isAsciiLetter(sql.charAt(end)))
                            && (matched == null || key.length() > matched.length())) {
                        matched = key;
                    }
                }
                if (matched != null) {
                    sb.append('?');
                    // The value is bound by its toString, so a null value in the map throws
                    // NullPointerException.
                    values.add(objectPar.get(matched).toString());
                    i += 1 + matched.length();
                    continue;
                }
                // A name with no key is replaced by SQL null and adds no value. A colon not
                // followed by a letter, such as in ": " or "::", is copied through unchanged.
                int j = i + 1;
                while (j < len && isAsciiLetter(sql.charAt(j))) {
                    j++;
                }
                if (j > i + 1) {
                    sb.append(" null ");
                    i = j;
                } else {
                    sb.append(c);
                    i++;
                }
        }
       
        return sb.toString();
}	

    private static boolean isAsciiLetter(char ch) {
        // Digits and underscores count as non-letters, so they end a parameter name.
        return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z');
    }

    private static void bindValues(PreparedStatement ps, List<String> values) throws SQLException {
        for (int i = 0; i < values.size(); i++) {
            // JDBC parameter indexes start at 1, and every value is bound with setString, leaving
            // type conversion to the database.
            ps.setString(i + 1, values.get(i));
        }
    }

	/**
	 * 执行sql语句，无参数、无返回值
	 * @param sql
	 * @throws BaseException
	 */
	public void sqlOperater(String sql) throws BaseException{
		
		// The cast requires a HibernateTemplate. The statement runs on the session's connection
		// inside a transaction begun on the current session.
		HibernateTemplate htemplate = (HibernateTemplate) template;
				
		Session session = htemplate.getSessionFactory().getCurrentSession();
		Connection con = session.connection();		
		Statement st = null;
		Transaction tx = session.beginTransaction(); 	    		 
 
		try{
			st =  con.createStatement();
			st.execute(sql);
			tx.commit();
		}catch (Exception e){
			// On any failure the transaction is rolled back, and only the message is passed on in
			// BaseException; the original exception is not attached.
			tx.rollback();
			throw new BaseException(e.getMessage());
		}finally{
			try{
				// If createStatement failed, st is still null, and the resulting
				// NullPointerException is swallowed.
				st.close();
			}catch(Exception e){}
			st=null;
		}		
		
	}
	
	/**
	 * 执行sql语句，有参数、无返回值
	 * @param sql
	 * @param valuemap
	 * @throws BaseException
	 */
	public void sqlOperater(String sql,Map valuemap) throws BaseException{
		
		HibernateTemplate htemplate = (HibernateTemplate) template;
				
		Session session = htemplate.getSessionFactory().getCurrentSession();
		Connection con = session.connection();		
		Statement st = null;
		Transaction tx = session.beginTransaction(); 	    		
 
		try{
			List<String> values = new ArrayList<String>();
			// Follows the same rewrite and bind flow as querySql, but commits or rolls back the
			// transaction begun above.
			sql = setPara(sql,valuemap,values);
			PreparedStatement ps = con.prepareStatement(sql);
			st = ps;
			bindValues(ps, values);
			ps.execute();
			tx.commit();
		}catch (Exception e){
			tx.rollback();
			throw new BaseException(e.getMessage());
		}finally{
			try{
				st.close();
			}catch(Exception e){}
			st=null;
		}		
		
	}	
	
   /**
    * 批量执行sql语句
	 * @param sql
	 * @param values
	 * @throws BaseException
	 */
	public void sqlBatchOperater(String sql,List values) throws BaseException{
		
		// Every element of values must be a Map. The SQL is rewritten for each map, because
		// setPara's output depends on which keys are present. All statements share one
		// transaction, so one failure rolls back the earlier ones, and an empty list commits with
		// nothing run.
		HibernateTemplate htemplate = (HibernateTemplate) template;
				
		Session session = htemplate.getSessionFactory().getCurrentSession();
		Connection con = session.connection();		
		Statement st = null;
		Transaction tx = session.beginTransaction(); 	    		
 
		try{
			for(int i=0;i<values.size();i++){
				Map valuemap = (Map)values.get(i);
				List<String> params = new ArrayList<String>();
				String execSql = setPara(sql,valuemap,params);
				PreparedStatement ps = con.prepareStatement(execSql);
				st = ps;
				try{
					bindValues(ps, params);
					ps.execute();
				}finally{
					// Each statement is closed right after it executes; the finally block below
					// closes the last one again, with no effect.
					ps.close();
				}
			}
			tx.commit();
		}catch (Exception e){
			tx.rollback();
			throw new BaseException(e.getMessage());
		}finally{
			try{
				st.close();
			}catch(Exception e){}
			st=null;
		}		
		
	}
	
	
	   
   /**
    * 新建一个实体对象，并copy原对象属性值
	 * @param po
	 * @return 新实体对象
	 */
	public Serializable copy(Serializable po) throws Exception{
		// Requires an accessible no-argument constructor. copyProperties copies every property
		// readable on po and writable on the copy, including the identifier when it has both, and
		// then the copy is evicted from the current session.
		Serializable newpo = (Serializable)(po.getClass().newInstance());
		BeanUtils.copyProperties(newpo,po);
		HibernateTemplate htemplate = (HibernateTemplate) template;
		Session session = htemplate.getSessionFactory().getCurrentSession();		
		session.evict(newpo);
		return newpo;
	}
	

	private List getResult(ResultSet rset,Class resultClass) throws Exception{
		ResultSetMetaData rsmd = rset.getMetaData();
		List list = new ArrayList();
		
		// With no result class, each row becomes a List whose cell types follow the column class
		// names reported by the metadata.
		if(resultClass==null){
			while(rset.next()){
				List values = new ArrayList();
				for(int i=0;i<rsmd.getColumnCount();i++){
					values.add(getObject(rset,rsmd.getColumnClassName(i+1),i+1));
				}
				list.add(values);
			}	
			rset.close();
			return list;
			
		}else if(resultClass.getName().equals("java.lang.String")){

			while(rset.next()){
				List values = new ArrayList();
				for(int i=0;i<rsmd.getColumnCount();i++){
					// SQL NULL becomes "" in String mode.
					values.add(rset.getString(i+1)==null?"":rset.getString(i+1));
				}
				list.add(values);
			}	
			rset.close();
			return list;			
			
		}else if(resultClass.getName().equals("java.lang.Integer")){

			while(rset.next()){
				List values = new ArrayList();
				for(int i=0;i<rsmd.getColumnCount();i++){
					// Integer mode builds one flat list, cell by cell and row by row. Example: 2
					// rows of 2 columns give 4 entries, and SQL NULL becomes 0 because getInt
					// returns 0 for it.
					list.add(new Integer(rset.getInt(i+1)));
				}
			}	
			rset.close();
			return list;			
			
		}else{
			
			// Only fields declared on resultClass itself are mapped. Each of them needs a setter
			// declared there that takes exactly the field's type, or getDeclaredMethod throws
			// NoSuchMethodException.
			Field[] fields = resultClass.getDeclaredFields();
			
			while(rset.next()){
				Object resultObject = resultClass.newInstance();
				for(int i=0;i < fields.length;i++){
					String fieldname = fields[i].getName();
					Method method = resultClass.getDeclaredMethod("set"+firstCharToUpper(fieldname),new Class[]{fields[i].getType()});
					// A field is set only when a column label matches its name ignoring case and
					// the value is not SQL NULL; otherwise it keeps its default.
					if(isInParas(rsmd,fieldname)){
						if(rset.getObject(fieldname) != null){
							// A field type that getObject does not handle receives null.
							Object ob = getObject(rset,fields[i].getType().getName(),fieldname);
							method.invoke(resultObject,new Object[]{ob});
						}
					}
				}
				list.add(resultObject);
			}	
			rset.close();
			return list;
		}		
	}	
	
	
	private boolean isInParas(ResultSetMetaData rsmd,String fieldname) throws Exception{
		// Compares upper-cased labels, scanning all columns again for each field of each row.
		for(int i=0;i<rsmd.getColumnCount();i++){
			if(rsmd.getColumnLabel(i+1).toUpperCase().equals(fieldname.toUpperCase())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Reads by column name. A java.util.Date field receives a java.sql.Date, which drops the time
	 * of day, and types not listed here, BigDecimal among them, give null.
	 */
	private static Object getObject(ResultSet rset,String outputClass,String paraName) throws Exception {
		Object result = null;
		if(rset.getObject(paraName)==null){
			return null;
		}
		if(outputClass.equals("int") || outputClass.equals("java.lang.Integer")){
			result = new Integer(rset.getInt(paraName));
		}else if(outputClass.equals("double") || outputClass.equals("java.lang.Double")){
			result = new Double(rset.getDouble(paraName));
		}else if(outputClass.equals("long") || outputClass.equals("java.lang.Long")){
			result = new Long(rset.getLong(paraName));
		}else if(outputClass.equals("float") || outputClass.equals("java.lang.Float")){
			result = new Float(rset.getFloat(paraName));
		}else if(outputClass.equals("java.lang.String")){
			result = rset.getString(paraName);
		}else if(outputClass.equals("java.sql.Date") || outputClass.equals("java.util.Date")){
			result = rset.getDate(paraName);
		}else if(outputClass.equals("java.sql.Time")){
			result = rset.getTime(paraName);
		}else if(outputClass.equals("java.sql.Timestamp")){
			result = rset.getTimestamp(paraName);
		}				
		return result;
	}	

	/**
	 * Reads by column index, using metadata class names, and unlike the by-name version also
	 * handles BigDecimal. If getInt fails for an Integer column, the value is read as a Double
	 * instead.
	 */
	private static Object getObject(ResultSet rset,String outputClass,int paraNumber) throws Exception {
		Object result = null;
		if(rset.getObject(paraNumber)==null){
			return null;
		}
		if(outputClass.equals("int") || outputClass.equals("java.lang.Integer")){
			try{
				result = new Integer(rset.getInt(paraNumber));
			}catch(Exception e){
				result = new Double(rset.getDouble(paraNumber));
			}
		}else if(outputClass.equals("java.math.BigDecimal")){
			result = rset.getBigDecimal(paraNumber);
		}else if(outputClass.equals("double") || outputClass.equals("java.lang.Double")){
			result = new Double(rset.getDouble(paraNumber));
		}else if(outputClass.equals("long") || outputClass.equals("java.lang.Long")){
			result = new Long(rset.getLong(paraNumber));
		}else if(outputClass.equals("float") || outputClass.equals("java.lang.Float")){
			result = new Float(rset.getFloat(paraNumber));
		}else if(outputClass.equals("java.lang.String")){
			result = rset.getString(paraNumber);
		}else if(outputClass.equals("java.sql.Date") || outputClass.equals("java.util.Date")){
			result = rset.getDate(paraNumber);
		}else if(outputClass.equals("java.sql.Time")){
			result = rset.getTime(paraNumber);
		}else if(outputClass.equals("java.sql.Timestamp")){
			result = rset.getTimestamp(paraNumber);
		}				
		return result;
	}
	
	
	/**
	 * Returns the 1-based position of paraName among the known parameters. Example: "a=:x and
	 * b=:y" with set {x,y} splits into ["a=","x and b=","y"], so x counts as 1 and y as 2, and 2
	 * is returned; -1 means paraName was not found.
	 */
	private static int findNumber(String sql,String paraName,Set paraset){
		String[] paras = sql.split(":");
		int index = 0;
		for(int i=1;i<paras.length;i++){
			int end = paras[i].indexOf(" ");
			int end2 = paras[i].indexOf(",");
			if(end2 !=-1 && end2<end){
				end = end2;
			}
			int end3 = paras[i].indexOf(")");
			if(end3 !=-1 && end3<end){
				end = end3;
			}
			if(end==-1){
				end=paras[i].length();
			}
			String para = paras[i].substring(0,end);
			if(paraset.contains(para)) index++;
			if(paras[i].indexOf(paraName)==0){
				return index;
			}
		}
		return -1;
	}
	
	private static String firstCharToUpper(String src){
		// "userName" becomes "UserName"; an empty string throws StringIndexOutOfBoundsException.
		return src.substring(0, 1).toUpperCase().concat(src.substring(1, src.length()));
	}

}
