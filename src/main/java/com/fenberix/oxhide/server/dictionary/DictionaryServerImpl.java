/*
 * Dictionary lookup built on the Hibernate base DAO. A dictionary type is chosen by the dcode of
 * its parent Dictionary. Entries of that type can be returned as a list, as a JSON array string,
 * or as a single value looked up by the entry's own dcode.
 */
package com.fenberix.oxhide.server.dictionary;

import com.fenberix.oxhide.dictionarycontent.domain.Dictionarycontent;
import com.fenberix.oxhide.persistence.BaseDAOImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JsonConfig;

/**
 * 本系统数据字典的DictionaryServer实现，字典类型按编码（dcode）查找
 */
public class DictionaryServerImpl extends BaseDAOImpl implements DictionaryServer {

	@Override
	public Class getEntityClass() {
		return Dictionarycontent.class;
	}

	public String getDicAsString(String dicType) {
		JsonConfig config = new JsonConfig();
		// Leaves the dictionary property out of each entry, so the JSON does not include the
		// parent object.
		config.setExcludes(new String[] { "dictionary" });
		return JSONArray.fromObject(getDicAsList(dicType), config).toString();
	}

	public List<Dictionarycontent> getDicAsList(String dicType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("type", dicType);
		// Entries are sorted by their own dcode.
		return queryHql("from Dictionarycontent c where c.dictionary.dcode = :type order by c.dcode", map);
	}

	public String getDicValue(String dicType, String key) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("type", dicType);
		map.put("key", key);
		// Matches on both the type code and the entry code and selects only dcvalue.
		List list = queryHql("select c.dcvalue from Dictionarycontent c where c.dictionary.dcode = :type and c.dcode = :key", map);
		// No match gives null; if several rows match, the first is returned.
		return list.isEmpty() ? null : (String) list.get(0);
	}

	public List getDicTypes() {
		return queryHql("from Dictionary", null);
	}
}
