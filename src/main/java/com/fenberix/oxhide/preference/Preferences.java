package com.fenberix.oxhide.preference;

public interface Preferences {
	/**
	 * 根据属性名字name得到相应的属性
	 * @param name 属性名字
	 * @return 字符串类型的值
	 */
  public String getPreference(String name) ;
}
