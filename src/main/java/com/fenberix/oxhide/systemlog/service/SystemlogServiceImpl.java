package com.fenberix.oxhide.systemlog.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

/**
 * 系统日志 操作接口实现类
 */
public class SystemlogServiceImpl extends BaseServiceImpl implements SystemlogService {

}
