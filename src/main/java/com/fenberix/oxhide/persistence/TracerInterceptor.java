/*
 * Logs each intercepted call with its target class and method name, then its elapsed time in
 * milliseconds and its return value. Before proceeding, it handles calls on a class whose name
 * ends in DAOImpl and whose method name starts with save, update or delete, ignoring case. For
 * these, it resolves the first argument's primary key through HibernateConfigurationHelper and
 * getProperty, then reads the stored row with that key in a short-lived session. This lookup is
 * skipped when there are no arguments or the thread-local holds a value. getKeyProperty finds a
 * key value separately, from an annotation on the field.
 */
package com.fenberix.oxhide.persistence;

import com.fenberix.oxhide.spring.SpringContextUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collection;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class TracerInterceptor implements MethodInterceptor {
  /**
   * Any non-null value here makes invoke skip the pre-change lookup and simply proceed; the shown
   * code only reads it.
   */
  public static ThreadLocal threadLocal = new ThreadLocal();
  private static Log log = LogFactory.getLog(TracerInterceptor.class);

  public Object invoke(MethodInvocation invocation) throws Throwable

  {
    String interfacename = invocation.getThis().getClass().getName();

    String methodname = invocation.getMethod().getName();

    Object[] arguments = invocation.getArguments();
    log.info("开始调用：" + interfacename + "." + methodname);

    long start = System.currentTimeMillis();

    // These are filled only by the DAO branch below; otherwise the key name and value stay empty
    // strings and the entity stays null.
    Serializable update_before_entity = null;
    String entity_pk = "";
    Serializable entity_pk_value = "";
    Object rval = null;
    if ((arguments == null) || (arguments.length <= 0) || 
      (threadLocal.get() != null)) {
      rval = invocation.proceed();
    } else {
      try
      {
        // Only the first argument is treated as the entity; nulls, collections and arrays are
        // excluded by the check below.
        Object arg = 
          arguments[0];
        // 只在DAO的save、update、delete方法调用前取出修改前的实体
        if (!((arg == null) || (arg instanceof Collection) || (arg.getClass().isArray()) || (!interfacename.endsWith("DAOImpl")) || 
          ((methodname.toLowerCase().indexOf("save".toLowerCase()) != 0) && 
          (methodname.toLowerCase().indexOf("update".toLowerCase()) != 0) && 
          (methodname.toLowerCase().indexOf("delete".toLowerCase()) != 0))))
        {
          entity_pk = 
            HibernateConfigurationHelper.getPkPropertyName(arg.getClass());
          entity_pk_value = (Serializable)getProperty(arg, entity_pk);

          HibernateTemplate hibernateTemplate = 
            (HibernateTemplate)SpringContextUtil.getBean("template");

          // A separate session is opened and closed here, so the stored row is read apart from any
          // session the DAO call uses; evict detaches each loaded copy.
          Session session_temp = hibernateTemplate.getSessionFactory()
            .openSession();
          try {
            update_before_entity = 
              (Serializable)session_temp.get(arg.getClass(), 
              entity_pk_value);
            session_temp.evict(update_before_entity);
            update_before_entity = 
              (Serializable)session_temp.get(arg.getClass(), 
              entity_pk_value);
            session_temp.evict(update_before_entity);
          } finally {
            session_temp.close();
          }
        }
      } catch (Exception e) {
      }
      // Any failure in the lookup is swallowed, so the intercepted method still runs.
      rval = invocation.proceed();
    }
    long stop = System.currentTimeMillis();
    log.info(interfacename + "." + methodname + " 执行时间：" + 
      new Long(stop - start) + "ms。返回值：" + rval);

    return rval;
  }

  /**
   * Matches the name only against fields declared on the bean's own class, since getDeclaredFields
   * skips inherited ones; returns null when nothing matches or the read fails, logging the error.
   */
  public static Object getProperty(Object bean, String fieldName)
  {
    Field[] fields = bean.getClass()
      .getDeclaredFields();
    Field.setAccessible(fields, true);
    Object obj = null;
    for (int i = 0; i < fields.length; ++i) {
      Field field = fields[i];
      if (fieldName.equals(field.getName())) {
        try {
          obj = field.get(bean);
        } catch (IllegalArgumentException e) {
          log.error(e.getMessage());
        } catch (IllegalAccessException e) {
          log.error(e.getMessage());
        }
      }
    }

    return obj;
  }

  /**
   * Returns the string form of a field annotated with SpecAnnotations whose isPK is true; if
   * several are marked, the last in getDeclaredFields order wins, and null means none was found or
   * the read failed.
   */
  public static String getKeyProperty(Object bean)
  {
    Field[] fields = bean.getClass()
      .getDeclaredFields();
    Field.setAccessible(fields, true);
    String obj = null;
    for (int i = 0; i < fields.length; ++i) {
      Field field = fields[i];
      SpecAnnotations specAnnotations = 
        field
        .getAnnotation(SpecAnnotations.class);
      if ((specAnnotations != null) && (specAnnotations.isPK())) {
        try {
          obj = field.get(bean).toString();
        } catch (IllegalArgumentException e) {
          log.error(e.getMessage());
        } catch (IllegalAccessException e) {
          log.error(e.getMessage());
        }
      }

    }

    return obj;
  }
}
