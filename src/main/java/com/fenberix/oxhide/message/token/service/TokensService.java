package com.fenberix.oxhide.message.token.service;

import com.fenberix.oxhide.service.BaseServiceIface;

/**
 * 令牌 操作接口
 */
public interface TokensService extends BaseServiceIface {

}
