/*
 * Tests sign-in, per-user menus and desk settings, online users, messages pushed over DWR, and the
 * withdrawal of pending messages. Page mimics a browser tab: it logs in on its own Web session and
 * gets a DWR id from __System.generateId. It then sends DWR plaincall and ReverseAjax poll bodies
 * that carry a rising batchId and its script session. Several tests change state belonging to
 * user1, such as common menus, box menus, desk type and password, and the password is set back to
 * admin at the end.
 */
package com.fenberix.oxhide.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenberix.Context;
import com.fenberix.Web;
import com.fenberix.oxhide.login.action.LoginHelpAction;
import com.fenberix.oxhide.message.MessageBaseService;
import com.fenberix.oxhide.message.MessageSender;
import com.fenberix.utils.tld.tree.TreeNode;
import com.fenberix.utils.tld.tree.TreeService;

import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

public class LoginIT {

	/** a page of the signed-in user with its DWR script session, as engine.js keeps it */
	private static class Page {
		Web web = new Web();
		/**
		 * The DWR id plus a unique page suffix, so each Page counts as its own script session.
		 */
		String scriptSession;
		/**
		 * Increased before every call or poll, so each request carries a new batchId starting at
		 * 1; the id request itself used 0.
		 */
		int batch;

		Page(String user, String password) throws Exception {
			web.post("siheAction.do", "action=login&username=" + user + "&password=" + password);
			String reply = web.postBody("dwr/call/plaincall/__System.generateId.dwr", "callCount=1\nc0-scriptName=__System\nc0-methodName=generateId\n"
					+ "c0-id=0\nbatchId=0\ninstanceId=0\npage=%2Foxhide%2F\nscriptSessionId=\nwindowName=\n");
			// The reply is a JavaScript callback, and the id is its third quoted argument in
			// handleCallback("0","0","...").
			String id = reply.split("handleCallback\\(\"0\",\"0\",\"")[1].split("\"")[0];
			// The DWRSESSIONID cookie ties later DWR calls to this generated id.
			web.cookie("DWRSESSIONID", id);
			scriptSession = id + "/page" + System.nanoTime();
		}

		/** a DWR call of siheAction; returns the text of the reply */
		String call(String method, String... params) throws Exception {
			StringBuilder body = new StringBuilder("callCount=1\nnextReverseAjaxIndex=0\nc0-scriptName=siheAction\nc0-methodName=" + method + "\nc0-id=0\n");
			for (int i = 0; i < params.length; i++)
				body.append("c0-param").append(i).append("=string:").append(params[i]).append('\n');
			body.append("batchId=").append(++batch).append("\ninstanceId=0\npage=%2Foxhide%2F\nscriptSessionId=").append(scriptSession).append('\n');
			return web.postBody("dwr/call/plaincall/siheAction." + method + ".dwr", body.toString());
		}

		/** what the server pushed to the page */
		String poll() throws Exception {
			return web.postBody("dwr/call/plainpoll/ReverseAjax.dwr", "callCount=1\nnextReverseAjaxIndex=0\nbatchId=" + (++batch)
					+ "\ninstanceId=0\npage=%2Foxhide%2F\nscriptSessionId=" + scriptSession + "\npartialResponse=0\n");
		}
	}

	@Test
	public void signInChecksThePassword() throws Exception {
		Web web = new Web();
		assertTrue(web.post("siheAction.do", "action=login&username=admin&password=wrong").contains("用户名或密码错误"));
		// Before sign-in the home page lacks the user element; after sign-in it shows it.
		assertFalse(web.get("").contains("id=\"user\""));
		web.post("siheAction.do", "action=login&username=admin&password=admin");
		assertTrue(web.get("").contains("id=\"user\""));
		// checkPwd answers -1 when no old password is given, 0 for a wrong one and 1 for the right
		// one.
		assertEquals("-1", web.get("siheAction.do?action=checkPwd"));
		assertEquals("0", web.get("siheAction.do?action=checkPwd&old=wrong"));
		assertEquals("1", web.get("siheAction.do?action=checkPwd&old=admin"));
	}

	@Test
	public void menusBoxAndDeskAreKeptPerUser() throws Exception {
		Page page = new Page("admin", "admin");
		Web web = page.web;
		// The callback's batch id is "1" because this is the page's first call after the
		// constructor.
		assertTrue(page.call("checkUser", "admin", "admin").contains("handleCallback(\"1\",\"0\",true)"));
		assertTrue(page.call("checkUser", "admin", "x").contains(",false)"));

		// Deleting first gives a clean start. The first add returns empty text, and a second add
		// returns the already-exists message.
		web.get("siheAction.do?action=delCommonMenu&id=resource1");
		assertEquals("", web.get("siheAction.do?action=addCommonMenu&id=resource1"));
		assertEquals("已经存在！", web.get("siheAction.do?action=addCommonMenu&id=resource1"));
		web.get("siheAction.do?action=delCommonMenu&id=resource1");
		assertEquals("0", Web.value("select count(*) from commonmenus where userid = 'user1'"));

		String name = "box" + System.nanoTime();
		web.get("siheAction.do?action=addBoxMenu&name=" + name + "&url=http://a/" + name);
		String bid = Web.value("select bid from boxmenus where menuname = '" + name + "'");
		// Adding a box menu pushes a boxMenu.add call to the page, and the poll picks it up.
		assertTrue(page.poll().contains("boxMenu.add({bid:\"" + bid + "\",menuname:\"" + name + "\""));
		assertEquals("收藏夹内已经收藏了同名的地址！", web.get("siheAction.do?action=addBoxMenu&name=" + name + "&url=http://b"));
		web.get("siheAction.do?action=updateBoxMenu&id=" + bid + "&name=" + name + "x&url=http://c");
		assertEquals(name + "x", Web.value("select menuname from boxmenus where bid = '" + bid + "'"));
		// A request from a session that never signed in leaves the box menu in place; only the
		// owner's session removes it.
		new Web().get("siheAction.do?action=delBoxMenu&id=" + bid);
		assertEquals("1", Web.value("select count(*) from boxmenus where bid = '" + bid + "'"));
		web.get("siheAction.do?action=delBoxMenu&id=" + bid);
		assertEquals("0", Web.value("select count(*) from boxmenus where bid = '" + bid + "'"));

		// %7B%7D is an encoded empty JSON object.
		assertEquals("保存成功", web.get("siheAction.do?action=saveDesk&desk=%7B%7D&deskType=2"));
		assertEquals("2", Web.value("select desktype from ssousers where userid = 'user1'"));

		assertTrue(web.postBody("siheAction.do?action=updatePass", "{\"userid\":\"user1\",\"password\":\"admin\",\"newpassword\":\"n1\"}").contains("true"));
		// A fresh Page signing in with n1 shows the change took effect. The wrong-password update
		// returns false, and the last update restores admin.
		assertTrue(new Page("admin", "n1").web.get("").contains("id=\"user\""));
		assertTrue(web.postBody("siheAction.do?action=updatePass", "{\"userid\":\"user1\",\"password\":\"bad\",\"newpassword\":\"n2\"}").contains("false"));
		web.postBody("siheAction.do?action=updatePass", "{\"userid\":\"user1\",\"password\":\"n1\",\"newpassword\":\"admin\"}");
	}

	@Test
	public void onlineUsersGetMessagesAndCanBeSentAway() throws Exception {
		Page page = new Page("admin", "admin");
		page.call("checkUser", "admin", "admin");
		// showOnline, fetched from a new session, lists user, post and organ nodes with
		// type-prefixed ids.
		String online = new Web().get("siheAction.do?action=showOnline&hasUser=true");
		assertTrue(online.contains("\"id\":\"user_user1\"") && online.contains("\"id\":\"post_post1\"") && online.contains("\"id\":\"organ_organ1\""));

		new Page("admin", "admin");
		page.call("sendMessage", "hello%20there", "employee1", "employee1", "admin");
		// The poll splits into two pieces, so exactly one receiveMessage call reached this page.
		assertEquals(2, page.poll().split("receiveMessage\\(\\{").length);
		assertTrue(page.call("getResourceByAppidAndUserId", "app1", "user1", "127.0.0.1").contains("resource1"));
		Web.query("update organ set organmanid = 'employee1' where organid = 'organ1'");
		assertTrue(page.call("checkEmpMan", "employee1").contains("organ1"));

		// The session id is the JSESSIONID cookie without its .node route suffix, so "ABC.node1"
		// gives "ABC".
		String sid = page.web.cookie("JSESSIONID").replaceAll("\\.node\\d+$", "");
		new Web().get("siheAction.do?action=tipUser&sid=" + sid);
		// checkPwd now answers -1 even with the right old password, unlike the 1 it gives to a
		// signed-in session.
		assertEquals("-1", page.web.get("siheAction.do?action=checkPwd&old=admin"));
	}

	@Test
	public void pendingMessagesCanBeWithdrawnAndRolesListed() throws Exception {
		JSONObject message = new JSONObject();
		message.put("info", "x");
		message.put("type", "dwr");
		message.put("employeeid", "nobody");
		// sendData returns an id under which the dwr sender keeps the message. It stays there
		// until unSendData is called with that id and type.
		String id = ((MessageSender) Context.bean("messageSender")).sendData(message.toString());
		MessageBaseService dwr = (MessageBaseService) Context.bean("dwr");
		assertNotNull(dwr.getSenderById(id));
		((LoginHelpAction) Context.bean("/siheAction")).unSendData(id, "dwr");
		assertNull(dwr.getSenderById(id));

		JSONObject ids = new JSONObject();
		ids.put("ids", "role1");
		// treeOnce with ids naming role1 returns role1 first and marks it checked.
		List<TreeNode> roles = ((TreeService) Context.bean("ssoroleTreeService")).treeOnce("role", ids, null);
		assertEquals("role1", roles.get(0).getId());
		assertTrue(roles.get(0).getChecked());
	}
}
