/*
 * Holds shared constants: the key read from config.properties at class load, used to decode
 * requests and encode replies, and the worker pool bounds.
 */
package com.fenberix.cached;

import com.fenberix.utils.properties.Reader;

public class Config {
  //加密秘钥（config.properties中的cache.key）
  public static final String KEY=new Reader("config.properties").getProperty("cache.key");
  
  //工作线程池最小数
  public static final int MINCOUNT=10;
  //工作线程池最大值
  public static final int MAXCOUNT=2000;
  //工作线程池空闲线程保留时间（秒）
  public static final int ALIVETIME=0;
  public static final String PATH="sxsihecached";//web应用名称，如http://localhost:8080/oa/regist  名称应为oa
}
