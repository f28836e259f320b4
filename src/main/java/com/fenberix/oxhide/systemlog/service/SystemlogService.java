package com.fenberix.oxhide.systemlog.service;

import com.fenberix.oxhide.service.BaseServiceIface;

/**
 * 系统日志 操作接口
 */
public interface SystemlogService extends BaseServiceIface {

}
