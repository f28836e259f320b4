package com.fenberix.oxhide.server.post;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.post.domain.Posts;

import java.util.List;
import java.util.Map;

/**
 * 岗位</br>
 * 
 */
public interface PostServer {
	/**
	 * 按条件获取岗位
	 * 
	 * @param condition
	 * @param rightmap
	 * @return
	 */
	public List<Posts> findObjectsByCondition(ConditionBlock condition,
			Map rightmap);
	/**
	 * 通过key获取
	 * 
	 * @param key
	 * @return
	 */
	public Posts findObjectBykey(String key);
	/**
	 * 获取所有岗位
	 * 
	 * @return
	 */
	public List<Posts> getAll();
}
