/*
 * Resource service contract: the next order number under an application and parent resource, a
 * name lookup by URL, and order-number correction.
 */
package com.fenberix.oxhide.resource.service;

import com.fenberix.oxhide.service.BaseServiceIface;

public interface ResourceService extends BaseServiceIface{
	public int getOrderNo(String appid, String resourcepid);
    /**
     * 根据ReourceUrl，返回ResourceName # Application.AppName
     */
    public String getResourceNameByPath(String resourceUrl);
    /**
	 * 纠错（数据库里resources的orderno是错误的）
	 */
    public void correction(String appid,String resourcepid);
}
