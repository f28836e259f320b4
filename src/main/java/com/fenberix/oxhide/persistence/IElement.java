/*
 * Contract for a condition node: it supplies its HQL fragment and the named parameter values that
 * fragment uses.
 */
package com.fenberix.oxhide.persistence;

import java.util.Map;

/**
 * 条件节点类型 只要提供该节点类型的HQL和Map即可
 */
public interface IElement {

	public String getHQL();

	public Map<String, Object> getMap();
}
