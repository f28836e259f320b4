/*
 * Builds a flat, one-level list of role tree nodes, one for each role returned by the
 * "ssorolesClient" bean's getAll. A node is pre-checked when its role id occurs in the "ids"
 * string of the request JSON. Only treeOnce produces nodes. The async and icon-description methods
 * return null.
 */
package com.fenberix.oxhide.tree.ssoroles;

import com.fenberix.base.PublicVariable;
import com.fenberix.oxhide.server.ssoroles.SsorolesServer;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.ssoroles.domain.Ssoroles;
import com.fenberix.utils.tld.tree.TreeDes;
import com.fenberix.utils.tld.tree.TreeNode;
import com.fenberix.utils.tld.tree.TreeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * Ssoroles树
 */
public class SsoroleTreeServiceImpl implements TreeService{
	/**
	 * The list is raw and each element is cast to Ssoroles, so any other element type fails with
	 * ClassCastException. Nodes are appended in the list's iteration order.
	 */
	private void addNode(List<TreeNode> nodes, Collection list, String ids) {
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			Ssoroles ssoroles = (Ssoroles) iterator.next();
			TreeNode node = new TreeNode();
			node.setId(ssoroles.getRoleid());
			node.setName(ssoroles.getRolename());
			node.setIcon(PublicVariable.ROLEICON);
			node.setNodeType("role");
			// Matching is by substring, not by whole id: with ids "12,30", a role id "2" is also
			// checked.
			boolean checked = ids.indexOf(ssoroles.getRoleid())!=-1;
			node.setChecked(checked);			
			nodes.add(node);
		}
	}

	public List<TreeNode> treeOnce(String type, JSONObject paramIn,Map paramOut) {
		List<TreeNode> nodes = new ArrayList<TreeNode>();
		// The empty-string default keeps ids non-null, because addNode calls indexOf on it.
		String ids = paramIn.optString("ids","");
		// The server bean is looked up from the Spring context on every call.
		SsorolesServer ssorolesServer = (SsorolesServer)SpringContextUtil.getBean("ssorolesClient");
		List roleList = ssorolesServer.getAll();
		addNode(nodes,roleList,ids);
		return nodes;
	}
 
	public List<TreeNode> treeAsync(String parentType, String parentId,
			String treeType, JSONObject paramIn,Map paramOut) {
		return null;
	}

	public List<TreeDes> getTreeIconDes(String type) {
		return null;
	}
}
