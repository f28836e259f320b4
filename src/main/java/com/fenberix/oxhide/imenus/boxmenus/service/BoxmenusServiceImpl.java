/*
 * Adds and edits a user's saved menu entries, returning a Chinese message string whenever a check
 * fails. Both methods reject a missing session and an empty name or url, decode the name, and then
 * run two HQL queries through the inherited queryHql. These queries reject a name or url already
 * used by another entry of the same user before add or update is called.
 */
package com.fenberix.oxhide.imenus.boxmenus.service;

import com.fenberix.oxhide.imenus.boxmenus.domain.Boxmenus;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.service.BaseServiceImpl;
import com.fenberix.oxhide.ssouser.domain.Ssousers;
import com.fenberix.utils.common.CharsetSwitch;
import com.fenberix.utils.common.RandomGUID;
import com.fenberix.utils.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxmenusServiceImpl extends BaseServiceImpl implements
		BoxmenusService {

	public Object addBoxMenu(UserSession session, String name, String url) {
		if(session==null) {
			return "您登录的时间太久，为了您的帐号安全，请重新登录！";
		}
		if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(url)) {
			// 验证功能名重复 start
			name = CharsetSwitch.decode(name);
			String hql = "from Boxmenus b where b.menuname = :menuname and b.ssousers.userid = :userid";
			Map map = new HashMap();
			map.put("menuname", name);
			map.put("userid", session.getUserid());
			List list = queryHql(hql, map);
			if (!list.isEmpty()) {
				return "收藏夹内已经收藏了同名的地址！";
			}
			// The url query declares only :menuurl and :userid, so the name entry is dropped and
			// the userid entry is reused.
			map.remove("menuname");
			// 验证功能名重复 end

			// 验证链接重复 start
			hql = "from Boxmenus b where b.menuurl = :menuurl and b.ssousers.userid = :userid";
			map.put("menuurl", url);
			list = queryHql(hql, map);
			if (!list.isEmpty()) {
				return "收藏夹内已经收藏了同样的地址！";
			}
			// 验证链接重复 end

			Boxmenus boxmenus = new Boxmenus();
			Ssousers ssousers = new Ssousers();
			// The id comes from RandomGUID rather than from the database.
			boxmenus.setBid(RandomGUID.getGUID(""));
			ssousers.setUserid(session.getUserid());
			boxmenus.setSsousers(ssousers);
			boxmenus.setMenuname(name);
			boxmenus.setMenuurl(url);
			add(boxmenus);
			return boxmenus;
		}
		return "参数错误！";
	}

	public String updateBoxMenu(UserSession session, String id, String name,
			String url) {
		if(session==null) {
			return "您登录的时间太久，为了您的帐号安全，请重新登录！";
		}
		if(StringUtils.isEmpty(name) || StringUtils.isEmpty(url)) {
			return "参数错误！";
		}
		Map keyMap = new HashMap();
		keyMap.put("bid", id);
		keyMap.put("userid", session.getUserid());
		// Matching on both bid and userid means another user's entry id gives the same result as a
		// missing one.
		List owned = queryHql("from Boxmenus b where b.bid = :bid and b.ssousers.userid = :userid", keyMap);
		Object found = owned.isEmpty() ? null : owned.get(0);
		if(found == null) {
			return "不存在的收藏！";
		}
		// 验证功能名重复 start
		name = CharsetSwitch.decode(name);
		// The b.bid != :bid clause keeps the edited entry from matching itself, so saving it with
		// its current name still passes.
		String hql = "from Boxmenus b where b.menuname = :menuname and b.ssousers.userid = :userid and b.bid != :bid";
		Map map = new HashMap();
		map.put("menuname", name);
		map.put("bid", id);
		map.put("userid", session.getUserid());
		List list = queryHql(hql, map);
		if (!list.isEmpty()) {
			return "收藏夹内已经收藏了同名的地址！";
		}
		map.remove("menuname");
		// 验证功能名重复 end
		// 验证链接重复 start
		hql = "from Boxmenus b where b.menuurl = :menuurl and b.ssousers.userid = :userid and b.bid != :bid";
		map.put("menuurl", url);
		list = queryHql(hql, map);
		if (!list.isEmpty()) {
			return "收藏夹内已经收藏了同样的地址！";
		}
		// 验证链接重复 end
		
		Boxmenus boxmenus = (Boxmenus)found;
		boxmenus.setMenuname(name);
		boxmenus.setMenuurl(url);
		update(boxmenus);
		// Null means success; each failure path returns a message instead.
		return null;
	}
}
