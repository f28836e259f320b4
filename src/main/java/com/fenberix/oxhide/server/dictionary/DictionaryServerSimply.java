package com.fenberix.oxhide.server.dictionary;

/**
 * 数据字典server简单接口
 * <p>
 * 
 */
public interface DictionaryServerSimply {

	/**
	 * 获取某数据字典的内容，为JSON数组
	 * 
	 * @param dicType
	 * @return
	 */
	public String getDicAsString(String dicType);

	/**
	 * 根据数据字典类型的key，获取该key代表的字典项值
	 * 
	 * @param dicType
	 * @param key
	 * @return
	 */
	public String getDicValue(String dicType, String key);
}
