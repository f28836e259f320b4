/*
 * Routes entity lookups between two Spring beans, entityRefService and entityRefServiceWs. The
 * static initializer fetches both beans and caches the entity map of entityRefService. Each lookup
 * calls that bean for names in the cached map and the other bean for any other name, deserializing
 * its byte-array replies with DataUtils. getTypeOfEntityProperty chains the key and property
 * lookups to walk a dotted path.
 */
package com.fenberix.oxhide.persistence.ref;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.utils.common.DataUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EntityRefUtils
{
  private static EntityRefIface oxhideService = null;
  private static EntityRefIface appService = null;

  /**
   * Read once at class load, so entities that entityRefService gains later still go to the other
   * bean.
   */
  private static Map entitys = null;

  static {
    oxhideService = 
      (EntityRefIface)SpringContextUtil.getBean("entityRefServiceWs");
    appService = 
      (EntityRefIface)SpringContextUtil.getBean("entityRefService");
    entitys = appService.getAllEntity();
  }

  public static int countEntitys(String entity, ConditionBlock condition) {
    if (entitys.containsKey(entity)) {
      return appService.countEntitys(entity, condition);
    }
    return oxhideService.countEntitys(entity, condition);
  }

  public static Serializable findEntityByKey(String entity, Serializable key)
  {
    if (entitys.containsKey(entity)) {
      return appService.findEntityByKey(entity, key);
    }
    // The key is serialized to bytes for the call, and the reply bytes are deserialized back into
    // an entity.
    return ((Serializable)DataUtils.bytesToObject(oxhideService.findEntityByteByKey(entity, DataUtils.objectToBytes(key))));
  }

  public static List<Serializable> findEntitys(String entity, ConditionBlock condition, Map order, int beginNo, int pageSize)
  {
    if (entitys.containsKey(entity)) {
      return appService.findEntitys(entity, condition, order, beginNo, pageSize);
    }
    return ((List)DataUtils.bytesToObject(oxhideService.findEntityBytes(entity, condition, order, beginNo, pageSize)));
  }

  public static Map<String, String> getAllEntity()
  {
    // Entries from entityRefService overwrite same-named ones, and the map returned by the other
    // bean is changed in place.
    Map map = oxhideService.getAllEntity();
    map.putAll(appService.getAllEntity());
    return map;
  }

  public static String getKeyOfEntity(String entity) {
    if (entitys.containsKey(entity)) {
      return appService.getKeyOfEntity(entity);
    }
    return oxhideService.getKeyOfEntity(entity);
  }

  // Resolves the type of a dotted property path given as "entity:prop.prop..."
  public static String getTypeOfEntityProperty(String entityProperty)
  {
    // Text before the first colon names the entity; without a colon, substring(0, -1) throws
    // StringIndexOutOfBoundsException.
    String entity = entityProperty.substring(0, entityProperty.indexOf(":"));
    entityProperty = entityProperty.substring(entityProperty.indexOf(":") + 1);

    String ctype = entity;
    int begin = 0;
    // A path with no dot is matched by exact case first; on a miss, the loop below runs once and
    // retries ignoring case.
    if (entityProperty.lastIndexOf(".") < 0) {
      List props = getPropertyOfEntity(ctype);
      for (int i = 0; i < props.size(); ++i) {
        String[] ps = (String[])props.get(i);
        if (ps[0].equals(entityProperty)) {
          return ps[2];
        }
      }
    }
    do {
      // The search starts after begin, so for "a.b" the first field is "a" (end 1), begin becomes
      // 2, and the second field is "b".
      int end = entityProperty.indexOf(".", begin + 1);
      if (end < 0) {
        end = entityProperty.length();
      }
      String field = entityProperty.substring(begin, end);
      List props = getPropertyOfEntity(ctype);

      // A segment naming the key resolves to java.lang.String, and an unmatched segment leaves
      // ctype as it was, so the next segment is looked up on the same type.
      if (!(getKeyOfEntity(ctype).equalsIgnoreCase(field)))
        for (int i = 0; i < props.size(); ++i) {
          String[] ps = (String[])props.get(i);
          if (ps[0].equalsIgnoreCase(field)) {
            ctype = ps[2];
            break;
          }
        }
      else {
        ctype = "java.lang.String";
      }

      begin = end + 1;
    } while (begin < entityProperty.length());

    return ctype;
  }

  public static List<String[]> getPropertyOfEntity(String entity)
  {
    if (entitys.containsKey(entity)) {
      return appService.getPropertyOfEntity(entity);
    }
    return ((List)DataUtils.bytesToObject(oxhideService.getPropertyByteOfEntity(entity)));
  }
}
