package com.fenberix.oxhide.message.token.service;

import com.fenberix.oxhide.service.BaseServiceImpl;

/**
 * 令牌 操作接口实现类
 */
public class TokensServiceImpl extends BaseServiceImpl implements TokensService {

}
