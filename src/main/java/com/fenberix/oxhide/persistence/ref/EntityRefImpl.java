/*
 * Serves entity metadata and entity data for mapped Hibernate classes, using a Configuration built
 * from mapping files for metadata and a HibernateTemplate for queries. getPropertyOfEntity
 * describes each property as a string array, which the two byte-returning finders use to rebuild
 * results into fresh instances before serializing them with DataUtils. findEntitys and
 * countEntitys build HQL over the alias table0_1 from a ConditionBlock's where text and named
 * parameters. Callers must set htemplate before any query method is used. Most failures are
 * printed and turned into null rather than thrown.
 */
package com.fenberix.oxhide.persistence.ref;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.HibernateConfigurationHelper;
import com.fenberix.utils.common.DataUtils;

import java.io.File;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.mapping.Column;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.Property;
import org.hibernate.mapping.Value;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class EntityRefImpl
  implements EntityRefIface
{
  /**
   * Built once in the constructor from the mapping files; getAllEntity, getPropertyOfEntity and
   * getKeyOfEntity read only this, while queries go through htemplate.
   */
  private Configuration configuration = new Configuration();
  private SessionFactory factory;
  private HibernateTemplate htemplate;

  /**
   * The /hibernatemap/ resource must resolve to a real file-system directory, since the URL's file
   * part is turned into a File.
   */
  public EntityRefImpl()
  {
    this.configuration.addDirectory(
      new File(HibernateConfigurationHelper.class.getResource("/hibernatemap/")
      .getFile()));
    this.configuration.buildMappings();
  }

  /**
   * entity must be a fully qualified class name; any failure, including an unknown class, yields
   * null.
   */
  public Serializable findEntityByKey(String entity, Serializable key)
  {
    try {
      return ((Serializable)this.htemplate.get(Class.forName(entity), key));
    }
    catch (Exception e) {
    }
    return null;
  }

  // Converts SQL timestamps/dates to java.util.Date before copying the value onto the bean
  private void objectSetPara(Object ob, String property, Object prov)
  {
    try
    {
      // A Timestamp becomes a java.util.Date with the same millisecond value, dropping any finer
      // nanoseconds.
      if (prov.getClass().getName().equals("java.sql.Timestamp")) try {
          prov = new Date(((Timestamp)prov).getTime());
        }
        catch (Exception e) {
          prov = new java.sql.Date(((Timestamp)prov).getTime());
        }
      // The field lookup sees only the bean's own class; for an inherited property
      // getDeclaredField throws, so the value is printed with its type and left unset.
      if ((ob.getClass().getDeclaredField(property).getType()
        .getName().equals("java.util.Date")) && 
        (prov.getClass().getName().equals("java.sql.Date")))
        prov = new Date(((java.sql.Date)prov).getTime());
      BeanUtils.setProperty(ob, property, prov);
    } catch (Exception e) {
      System.out.println(property + " " + prov.getClass().getName());
      e.printStackTrace();
    }
  }

  /**
   * key is the serialized identifier. The loaded entity is rebuilt into a fresh instance, which
   * carries over only simple values and nested entities, and is then serialized. Collection
   * properties are not copied, and any exception, including a missing row, yields null.
   */
  public byte[] findEntityByteByKey(String entity, byte[] key)
  {
    try {
      Object entityObje = findEntityByKey(entity, (Serializable)DataUtils.bytesToObject(key));

      Object ob = Class.forName(entity).newInstance();
      List ps = getPropertyOfEntity(entity);
      for (int j = 0; j < ps.size(); ++j) {
        String[] prop = (String[])ps.get(j);
        // Each prop comes from getPropertyOfEntity: index 0 is the name, 2 the class name and 3
        // the kind.
        if (prop[3].equals("simple")) {
          Object prov = PropertyUtils.getProperty(entityObje, prop[0]);
          if (prov != null)
          {
            objectSetPara(ob, prop[0], prov);
          }
        }
        else if (prop[3].equals("entity"))
        {
          Object child = PropertyUtils.getProperty(entityObje, prop[0]);
          if (child != null) {
            // Nested entities are copied in full by recursing with the child's serialized key and
            // deserializing the result.
            String child_key = getKeyOfEntity(prop[2]);
            Object child_key_v = PropertyUtils.getProperty(child, child_key);
            Object childCopy = DataUtils.bytesToObject(
              findEntityByteByKey(prop[2], DataUtils.objectToBytes(child_key_v)));

            BeanUtils.setProperty(ob, prop[0], childCopy);
          }
        }
      }
      // The identifier is copied separately because the mapping's property iterator, and so ps,
      // leaves it out.
      String index = getKeyOfEntity(entity);
      BeanUtils.setProperty(ob, index, PropertyUtils.getProperty(entityObje, index));

      return DataUtils.objectToBytes(ob); } catch (Exception e) {
      e.printStackTrace(); }
    return null;
  }

  public byte[] findEntityBytes(String entity, ConditionBlock condition, Map orders, int beginNo, int pageSize)
  {
    List list = findEntitys(entity, condition, orders, beginNo, pageSize);
    // With explicit selects the rows are scalar values or arrays rather than entities, so they are
    // serialized as returned.
    if ((condition != null) && (condition.getSelects() != null)) {
      return DataUtils.objectToBytes(list);
    }
    List returns = new ArrayList();
    for (int i = 0; i < list.size(); ++i) {
      try {
        Object ob = Class.forName(entity).newInstance();
        List ps = getPropertyOfEntity(entity);
        for (int j = 0; j < ps.size(); ++j) {
          String[] prop = (String[])ps.get(j);
          if (prop[3].equals("simple")) {
            Object prov = PropertyUtils.getProperty(list.get(i), prop[0]);
            if (prov != null)
            {
              objectSetPara(ob, prop[0], prov);
            }
          }
          else if ((prop[3].equals("entity")) && 
            (BeanUtils.getProperty(list.get(i), prop[0]) != null)) {
            String child_key = getKeyOfEntity(prop[2]);
            Object child = Class.forName(prop[2]).newInstance();
            String linkprop = prop[0] + "." + child_key;
            BeanUtils.setProperty(child, child_key, 
              PropertyUtils.getProperty(list.get(i), linkprop));
            BeanUtils.setProperty(ob, prop[0], child);
          }
        }

        String key = getKeyOfEntity(entity);
        BeanUtils.setProperty(ob, key, PropertyUtils.getProperty(list.get(i), 
          key));
        returns.add(ob);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return DataUtils.objectToBytes(returns);
  }

  /**
   * orders maps property names to true for ascending and false for descending; the result is null
   * if the query fails.
   */
  public List<Serializable> findEntitys(String entity, ConditionBlock condition, Map orders, int beginNo, int pageSize)
  {
    String order = "";
    if (orders != null) {
      Iterator setIter = orders.keySet().iterator();
      while (setIter.hasNext()) {
        String key = (String)setIter.next();
        boolean value = ((Boolean)orders.get(key)).booleanValue();
        if (value)
        {
          // For example {name=true, age=false} gives " order by table0_1.name asc,table0_1.age
          // desc", following the map's iteration order.
          if ("".equals(order))
            order = " table0_1." + key + " asc";
          else
            order = order + ",table0_1." + key + " asc";
        }
        else if ("".equals(order))
          order = " table0_1." + key + " desc";
        else
          order = order + ",table0_1." + key + " desc";

      }

      if (!(order.equals("")))
        order = " order by" + order;
    }
    String[] selects = (condition != null) ? condition.getSelects() : null;
    String select = "";
    if (selects != null) {
      for (int i = 0; i < selects.length; ++i) {
        // An aggregate is split at its first "(" so the alias goes inside it: ["name",
        // "count(id)"] gives "select table0_1.name, count(table0_1.id)".
        if ("".equals(select))
          if (selects[i].indexOf("(") >= 0)
            select = "select " + 
              selects[i].split("\\(")[0] + "(table0_1." + 
              selects[i].split("\\(")[1];
          else
            select = "select table0_1." + selects[i];
        else if (selects[i].indexOf("(") >= 0)
          select = select + ", " + selects[i].split("\\(")[0] + 
            "(table0_1." + selects[i].split("\\(")[1];
        else {
          select = select + ", table0_1." + selects[i];
        }
      }
    }
    String hql = 
      (((!("".equals(select))) ? select : "") + " from " + entity + " table0_1 " + ((
      (condition == null) || (condition.getHQL().equals(""))) ? "" : new 
      StringBuilder(" where ").append(condition.getHQL()).toString()) + order);
    // Runs on the factory's current session, so the caller must run where one is available.
    Query query = this.htemplate.getSessionFactory().getCurrentSession()
      .createQuery(hql);
    query.setCacheable(true);
    if (condition != null) {
      Map map = condition.getMap();
      if (map.size() != 0) {
        Set set = map.keySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
          String key = (String)iterator.next();
          try {
            // Collections and arrays bind as list parameters, as used by an in clause; a parameter
            // that fails to bind is printed and skipped.
            if ((map.get(key) instanceof java.util.Collection))
              query.setParameterList(key, (java.util.Collection)map.get(key));
            else if ((map.get(key) instanceof Object[]))
              query.setParameterList(key, (Object[])map.get(key));
            else
              query.setParameter(key, map.get(key));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    // Paging applies only when beginNo is non-negative and pageSize is positive; otherwise all
    // matching rows are returned.
    if ((beginNo >= 0) && (pageSize > 0)) {
      query.setFirstResult(beginNo);
      query.setMaxResults(pageSize);
    }
    List list = null;
    try {
      list = query.list();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return list;
  }

  /**
   * Maps each entity name to its table comment, falling back to the node name when the table has
   * none.
   */
  public Map<String, String> getAllEntity()
  {
    Iterator iterator = this.configuration.getClassMappings();
    Map map = new HashMap();
    while (iterator.hasNext()) {
      PersistentClass persistent = (PersistentClass)iterator.next();
      String comment = persistent.getTable().getComment();
      if (comment == null)
        comment = persistent.getNodeName();
      map.put(persistent.getEntityName(), comment);
    }
    return map;
  }

  public byte[] getPropertyByteOfEntity(String entity)
  {
    return DataUtils.objectToBytes(getPropertyOfEntity(entity));
  }

  /**
   * Describes each non-identifier property as [name, label, returned class name, kind, element
   * class]. The label is the first column's comment, or else the name, and the kind is simple,
   * entity or collection.
   */
  public List<String[]> getPropertyOfEntity(String entity)
  {
    PersistentClass persistent = 
      this.configuration.getClassMapping(entity);
    List list = new ArrayList();
    Iterator iterator = persistent.getPropertyIterator();
    while (iterator.hasNext()) {
      Property property = (Property)iterator.next();
      String comment = property.getName();
      Iterator it = property.getColumnIterator();
      if (it.hasNext()) {
        Column column = (Column)it.next();
        if (column.getComment() != null) {
          comment = column.getComment();
        }
      }
      String type = "simple";
      String listInType = "";
      if (property.getType().isEntityType())
        type = "entity";
      else if (property.getType().isCollectionType()) {
        type = "collection";
        try {
          // The element class is read only for set mappings; other collection mappings fail this
          // cast and keep an empty element class.
          Value element = ((org.hibernate.mapping.Set)property.getValue()).getElement();
          if (element != null)
            listInType = element.getType()
              .getReturnedClass().getName();
        }
        catch (Exception e)
        {
        }
      }
      list.add(new String[] { property.getName(), comment, 
        property.getType().getReturnedClass().getName(), type, listInType });
    }
    return list;
  }

  /**
   * Uses the same where clause and parameter binding as findEntitys, without ordering or paging,
   * and reads the count from the first row.
   */
  public int countEntitys(String entity, ConditionBlock condition)
  {
    String hql = "select count(*) from " + entity + " table0_1 " + ((
      (condition == null) || (condition.getHQL().equals(""))) ? "" : new 
      StringBuilder(" where ").append(condition.getHQL()).toString());
    Query query = this.htemplate.getSessionFactory().getCurrentSession()
      .createQuery(hql);
    query.setCacheable(true);
    if (condition != null) {
      Map map = condition.getMap();
      if (map.size() != 0) {
        Set set = map.keySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
          String key = (String)iterator.next();
          try {
            if ((map.get(key) instanceof java.util.Collection))
              query.setParameterList(key, (java.util.Collection)map.get(key));
            else if ((map.get(key) instanceof Object[]))
              query.setParameterList(key, (Object[])map.get(key));
            else
              query.setParameter(key, map.get(key));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    List list = null;
    try {
      list = query.list();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ((Number)list.get(0)).intValue();
  }

  public HibernateTemplate getHtemplate()
  {
    return this.htemplate;
  }

  public void setHtemplate(HibernateTemplate htemplate)
  {
    this.htemplate = htemplate;
  }

  /**
   * entity must be a mapped entity name; returns the name of its identifier property.
   */
  public String getKeyOfEntity(String entity)
  {
    PersistentClass persistent = this.configuration.getClassMapping(entity);
    return persistent.getIdentifierProperty().getName();
  }

  public SessionFactory getFactory()
  {
    return this.factory;
  }

  public void setFactory(SessionFactory factory)
  {
    this.factory = factory;
  }
}
