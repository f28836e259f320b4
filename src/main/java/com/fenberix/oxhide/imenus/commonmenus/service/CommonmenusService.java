package com.fenberix.oxhide.imenus.commonmenus.service;

import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.service.BaseServiceIface;

public interface CommonmenusService extends BaseServiceIface {

  /**
   * 添加一个常用功能
   * @param userSession
   * @param resourceid
   * @return
   */
  public String addCommonMenu(UserSession userSession, String resourceid);

  /**
   * 删除一个常用功能
   * @param userSession
   * @param resourceid
   */
  public void delCommonMenu(UserSession userSession, String resourceid);
}
