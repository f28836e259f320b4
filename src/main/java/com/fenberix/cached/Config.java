package com.fenberix.cached;

public class Config {
  //加密秘钥
  public static final String KEY="PLACEHOLDER_KEY";
  
  //工作线程池最小数
  public static final int MINCOUNT=10;
  //工作线程池最大值
  public static final int MAXCOUNT=2000;
  //工作线程池空闲线程保留时间（秒）
  public static final int ALIVETIME=0;
  public static final String PATH="sxsihecached";//web应用名称，如http://localhost:8080/oa/regist  名称应为oa
}
