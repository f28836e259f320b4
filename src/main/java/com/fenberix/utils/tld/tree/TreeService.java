package com.fenberix.utils.tld.tree;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 树的数据来源
 */
public interface TreeService {

	/**
	 * 一次取得整棵树
	 */
	public List<TreeNode> treeOnce(String type, JSONObject paramIn, Map paramOut);

	/**
	 * 异步取得某节点的下级节点
	 */
	public List<TreeNode> treeAsync(String parentType, String parentId, String treeType, JSONObject paramIn, Map paramOut);

	/**
	 * 树节点图标说明
	 */
	public List<TreeDes> getTreeIconDes(String type);
}
