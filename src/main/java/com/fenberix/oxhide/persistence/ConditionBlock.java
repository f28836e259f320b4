/*
 * Builds a composite HQL condition by appending parenthesised sub-conditions joined with and or
 * or, while merging each element's named parameter values into one map. Because it is itself an
 * IElement, a block can be nested inside another block. Connectors are appended left to right with
 * no extra grouping: and(a), then or(b), then and(c) gives " (a) or (b) and (c)", which HQL then
 * evaluates by its own precedence.
 */
package com.fenberix.oxhide.persistence;

import java.util.HashMap;
import java.util.Map;

/**
 * 条件块
 * 存储所有条件叶子节点和条件块，以及其关联方式
 */
public class ConditionBlock implements IElement {

	/**
	 * Named parameter values collected from every added element, keyed by parameter name.
	 */
	private Map<String, Object> map = new HashMap<String, Object>();
	private String hql = "";
	/**
	 * Null means no field list has been set; clear() restores this state.
	 */
	private String[] selects = null;//查询字段

	/**
	 * 清空条件块
	 */
	public void clear() {
		hql = "";
		map.clear();
		selects = null;
	}

	/**
	 * 以and方式添加条件块
	 * 
	 * @param element
	 */
	public void and(IElement element) {
		// The first element gets no connector, so whether it was added with and or or makes no
		// difference to the text.
		if (hql.equals("")) {
			hql = new StringBuilder(" (").append(element.getHQL()).append(")").toString();
		} else {
			hql = new StringBuilder(hql).append(" and (").append(element.getHQL()).append(")").toString();
		}
		// putAll lets a later element overwrite an earlier one's value under the same parameter
		// name, so sub-conditions need distinct parameter names.
		map.putAll(element.getMap());
	}

	/**
	 * 以or方式添加条件块
	 * 
	 * @param element
	 */
	public void or(IElement element) {
		if (hql.equals("")) {
			hql = new StringBuilder(" (").append(element.getHQL()).append(")").toString();
		} else {
			hql = new StringBuilder(hql).append(" or (").append(element.getHQL()).append(")").toString();
		}
		map.putAll(element.getMap());
	}

	/**
	 * 返回HQL
	 */
	@Override
	public String getHQL() {
		return hql;
	}

	/**
	 * 设置HQL
	 * 
	 * @param hql
	 *            要设置的 hql
	 */
	public void setHQL(String hql) {
		this.hql = hql;
	}

	/**
	 * 返回Map
	 */
	@Override
	public Map<String, Object> getMap() {
		// Returns the live map, not a copy, so changes made by callers alter this block's
		// parameters.
		return map;
	}

	/**
	 * 设置Map
	 * 
	 * @param map
	 *            要设置的 map
	 */
	public void setMap(Map<String, Object> map) {
		// Replaces the map wholesale; conditions added later merge into the new map.
		this.map = map;
	}

	/**
	 * 获取要查询字段
	 * @return 字段列表
	 */
	public String[] getSelects() {
		return selects;
	}

	/**
	 * 设置要查询字段
	 * @param selects 字段列表
	 */
	public void setSelects(String[] selects) {
		this.selects = selects;
	}

}
