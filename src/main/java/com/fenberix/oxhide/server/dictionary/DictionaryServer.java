package com.fenberix.oxhide.server.dictionary;

import com.fenberix.oxhide.dictionarycontent.domain.Dictionarycontent;

import java.util.List;

/**
 * 数据字典server
 * <p>
 */
public interface DictionaryServer {

	/**
	 * 获取某数据字典的内容，为JSON数组
	 * 
	 * @param dicType
	 * @return
	 */
	public String getDicAsString(String dicType);

	/**
	 * 获取某数据字典的内容，为List
	 * 
	 * @param dicType
	 * @return
	 */
	public List<Dictionarycontent> getDicAsList(String dicType);

	/**
	 * 根据数据字典类型的key，获取该key代表的字典项值
	 * 
	 * @param dicType
	 * @param key
	 * @return
	 */
	public String getDicValue(String dicType, String key);

	/**
	 * 获得所有数据字典类型
	 * 
	 * @return
	 */
	public List getDicTypes();

}
