/*
 * User service that stores and compares passwords as AES ciphertext made with the key from
 * config.properties. Login and password change encrypt the given plain password with that key and
 * compare the result with the stored value, so every write and read must use the same key.
 * createUserSession copies a user, with its employee, post, department and organ, into a
 * UserSession. getResourcesByUserAndApp lists the resources that the user's roles grant in one
 * application.
 */
package com.fenberix.oxhide.ssouser.service;

import com.fenberix.oxhide.dept.domain.Deptment;
import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.organ.domain.Organ;
import com.fenberix.oxhide.post.domain.Posts;
import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.oxhide.service.BaseServiceImpl;
import com.fenberix.oxhide.ssouser.domain.Ssousers;
import com.fenberix.utils.aes.AES;
import com.fenberix.utils.properties.Reader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 用户 操作接口实现类，密码以AES加密保存
 */
public class SsouserServiceImpl extends BaseServiceImpl implements SsouserService {

	/** 密码加密的密钥（config.properties中的password.key） */
	public static final String KEY = new Reader("config.properties").getProperty("password.key");

	public boolean userLoginSimply(String username, String password) throws Exception {
		Ssousers user = findByUsername(username);
		// A missing user or a null password returns false before any encryption is attempted.
		return user != null && password != null && AES.Encrypt(password, KEY).equals(user.getPassword());
	}

	/**
	 * 按用户名取用户
	 */
	private Ssousers findByUsername(String username) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("username", username);
		List list = queryHql("from Ssousers u where u.username = :username", map);
		// Usernames are not assumed to be unique here: the first match is returned, and no match
		// gives null.
		return list.isEmpty() ? null : (Ssousers) list.get(0);
	}

	public UserSession createUserSession(String username) {
		// The user must exist. Unlike login, this method does not check, so an unknown username
		// fails with a NullPointerException at getUserid.
		Ssousers user = findByUsername(username);
		UserSession session = new UserSession();
		session.setUserid(user.getUserid());
		session.setUsername(user.getUsername());
		// The session receives the stored ciphertext, not the plain password.
		session.setPassword(user.getPassword());
		session.setDesk(user.getDesk());
		session.setDeskType(user.getDeskType());
		Employee employee = user.getEmployee();
		if (employee != null) {
			session.setEmployeeid(employee.getEmployeeid());
			session.setEmployeename(employee.getEmployeename());
			Posts post = employee.getPosts();
			if (post != null) {
				session.setPostid(post.getPostid());
				session.setPostname(post.getPostname());
				Deptment dept = post.getDeptment();
				if (dept != null) {
					session.setDeptid(dept.getDeptid());
					session.setDeptname(dept.getDeptname());
				}
				// The organ comes from the department when that department has one, and otherwise
				// directly from the post. For example, a post with no department still yields its
				// own organ.
				Organ organ = dept != null && dept.getOrgan() != null ? dept.getOrgan() : post.getOrgan();
				if (organ != null) {
					session.setOrganid(organ.getOrganid());
					session.setOrganname(organ.getOrganname());
				}
			}
		}
		return session;
	}

	public String updatePass(String data) throws Exception {
		JSONObject in = JSONObject.fromObject(data);
		JSONObject result = new JSONObject();
		Ssousers user = (Ssousers) findObjectBykey(in.optString("userid"));
		// An unknown user and a wrong old password produce the same failure result.
		if (user == null || !AES.Encrypt(in.optString("password"), KEY).equals(user.getPassword())) {
			result.put("result", false);
			result.put("msg", "原密码错误！");
		} else {
			// getString, unlike optString, throws when newpassword is absent instead of supplying
			// a default.
			user.setPassword(AES.Encrypt(in.getString("newpassword"), KEY));
			update(user);
			result.put("result", true);
			result.put("msg", "密码修改成功！");
		}
		return result.toString();
	}

	public JSONArray getResourcesByUserAndApp(String appid, String userid, String ip) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appid", appid);
		map.put("userid", userid);
		// distinct keeps a resource that is granted through several of the user's roles from
		// appearing more than once.
		List list = queryHql("select distinct r.resources from Rolesresources r, Usersroles u where r.ssoroles = u.ssoroles"
				+ " and u.ssousers.userid = :userid and r.resources.application.appid = :appid", map);
		JSONArray array = new JSONArray();
		for (Iterator i = list.iterator(); i.hasNext();) {
			Resources res = (Resources) i.next();
			JSONObject o = new JSONObject();
			o.put("resourceid", res.getResourceid());
			o.put("resourcename", res.getResourcename());
			o.put("resourceurl", res.getResourceurl());
			// Each resource contributes only its id, name and url to the array.
			array.add(o);
		}
		return array;
	}
}
