/*
 * Contract for looking up named entities: listing them, describing their properties and key,
 * fetching one by key, and counting or paging matches under a ConditionBlock. Each byte-array
 * method mirrors an object method in serialized form, and EntityRefUtils turns those bytes back
 * into objects with DataUtils.
 */
package com.fenberix.oxhide.persistence.ref;

import com.fenberix.oxhide.persistence.ConditionBlock;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public abstract interface EntityRefIface
{
  public abstract Map<String, String> getAllEntity();

  /**
   * EntityRefUtils matches element 0 of each array as the property name and reads element 2 as its
   * type name.
   */
  public abstract List<String[]> getPropertyOfEntity(String entity);

  public abstract byte[] getPropertyByteOfEntity(String entity);

  public abstract String getKeyOfEntity(String entity);

  public abstract Serializable findEntityByKey(String entity, Serializable key);

  public abstract byte[] findEntityByteByKey(String entity, byte[] key);

  public abstract int countEntitys(String entity, ConditionBlock condition);

  public abstract List<Serializable> findEntitys(String entity, ConditionBlock condition, Map orders, int beginNo, int pageSize);

  public abstract byte[] findEntityBytes(String entity, ConditionBlock condition, Map orders, int beginNo, int pageSize);
}
