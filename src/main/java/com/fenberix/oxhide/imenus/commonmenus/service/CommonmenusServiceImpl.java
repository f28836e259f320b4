/*
 * Adds and removes a user's common-menu entries, looking up Commonmenus rows by the resource id
 * plus the session's user id. Adding stops if any match exists; removing passes all matches to
 * deleteBatch.
 */
package com.fenberix.oxhide.imenus.commonmenus.service;

import com.fenberix.oxhide.imenus.commonmenus.domain.Commonmenus;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.oxhide.service.BaseServiceImpl;
import com.fenberix.oxhide.ssouser.domain.Ssousers;
import com.fenberix.utils.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonmenusServiceImpl extends BaseServiceImpl implements CommonmenusService {

  /**
   * Returns null on success, otherwise a message for the user: log in again when there is no
   * session, a parameter error when resourceid is empty, or already exists.
   */
  public String addCommonMenu(UserSession userSession, String resourceid) {
    if (userSession == null) {
      return "您登录的时间太久，为了您的帐号安全，请重新登录！";
    }
    if (StringUtils.isEmpty(resourceid)) {
      return "参数错误！";
    }
    String hql = "from Commonmenus c where c.resources.resourceid = :resourceid and c.ssousers.userid = :userid";
    Map map = new HashMap();
    map.put("resourceid", resourceid);
    map.put("userid", userSession.getUserid());
    List list = this.queryHql(hql, map);
    // The same user and resource pair is refused rather than stored twice.
    if (!list.isEmpty()) {
      return "已经存在！";
    }
    // The Resources and Ssousers stubs carry only the ids the query matched on.
    Commonmenus commonmenus = new Commonmenus();
    Resources resources = new Resources();
    resources.setResourceid(resourceid);
    Ssousers ssousers = new Ssousers();
    ssousers.setUserid(userSession.getUserid());
    commonmenus.setResources(resources);
    commonmenus.setSsousers(ssousers);
    this.add(commonmenus);
    return null;
  }

  /**
   * Returns without action if there is no session or resourceid; an absent entry gives deleteBatch
   * an empty list.
   */
  public void delCommonMenu(UserSession userSession, String resourceid) {
    if (userSession == null) {
      return;
    }
    if (StringUtils.isEmpty(resourceid)) {
      return;
    }
    String hql = "from Commonmenus c where c.resources.resourceid = :resourceid and c.ssousers.userid = :userid";
    Map map = new HashMap();
    map.put("resourceid", resourceid);
    map.put("userid", userSession.getUserid());
    List list = this.queryHql(hql, map);
    this.deleteBatch(list);
  }
}
