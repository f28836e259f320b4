/*
 * Answers post-ordering lookups by passing them to the inherited DAO.
 */
package com.fenberix.oxhide.post.service;

import com.fenberix.oxhide.post.dao.PostsDAO;
import com.fenberix.oxhide.service.BaseServiceImpl;

public class PostServiceImpl extends BaseServiceImpl implements PostService {
  /**
   * 获得最大排序
   */
  @Override
  public int getOrderNo(String deptid) {
	  // The cast throws ClassCastException unless the configured DAO is a PostsDAO.
	  return ((PostsDAO) this.getDao()).getOrderNo(deptid);
  }
}
