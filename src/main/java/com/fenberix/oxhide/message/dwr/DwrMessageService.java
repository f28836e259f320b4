/*
 * Sends a message to an employee. It builds a Sender from the dialog JSON, finds each logged-in
 * user tied to that employee through SessionHouse, and pushes the message over DWR to each of
 * their script sessions. When no script session is found, the Sender is kept in memory, and the
 * get and delete methods read or remove held messages by id or by resource id. sessionHouse must
 * be set before sendData is called.
 */
package com.fenberix.oxhide.message.dwr;

import com.fenberix.oxhide.application.domain.Application;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.login.service.SessionHouse;
import com.fenberix.oxhide.message.MessageBaseService;
import com.fenberix.oxhide.message.Sender;
import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.utils.common.RandomGUID;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.json.JSONObject;

import org.directwebremoting.Browser;

/**
 * 通过DWR把消息推送到接收人打开的页面（页面函数receiveMessage）；接收人不在线时消息留待取消
 */
public class DwrMessageService implements MessageBaseService {

	private Map<String, Sender> senders = new ConcurrentHashMap<String, Sender>();

	private SessionHouse sessionHouse;

	public String sendData(JSONObject dialog, Application application, Resources resources, List senderList) {
		Sender sender = new Sender();
		// A fresh GUID identifies the message and is returned, so callers can look it up or delete
		// it later.
		sender.setId(RandomGUID.getGUID(""));
		sender.setEmployeeid(dialog.optString("employeeid"));
		sender.setInfo(dialog.optString("info"));
		sender.setMap(dialog.optString("map"));
		sender.setMsgtype(dialog.optString("msgtype"));
		if (resources != null) {
			sender.setResid(resources.getResourceid());
		}
		JSONObject message = JSONObject.fromObject(sender);
		// A set, so a script session id reached through more than one user receives only one push.
		// The order in which ids were found is kept.
		Set<String> ids = new LinkedHashSet<String>();
		for (UserSession user : sessionHouse.getAllSession()) {
			if (sender.getEmployeeid().equals(user.getEmployeeid())) {
				ids.addAll(sessionHouse.getScriptSessionByUserId(user.getUserid()));
			}
		}
		for (String id : ids) {
			Browser.withSession(id, new DwrMethodHandel("receiveMessage", new Object[] { message }));
		}
		// Only messages that reached no open page are held. Messages that were pushed are not
		// stored.
		if (ids.isEmpty()) {
			senders.put(sender.getId(), sender);
		}
		return sender.getId();
	}

	public List getSenders(String resid) {
		List list = new ArrayList();
		for (Sender sender : senders.values()) {
			// A null resid selects the messages that have no resource.
			if (resid == null ? sender.getResid() == null : resid.equals(sender.getResid())) {
				list.add(sender);
			}
		}
		return list;
	}

	public Sender getSenderById(String id) {
		return senders.get(id);
	}

	public void delSender(String id) {
		senders.remove(id);
	}

	public void delAllSender(String resid) {
		for (Object sender : getSenders(resid)) {
			senders.remove(((Sender) sender).getId());
		}
	}

	public SessionHouse getSessionHouse() {
		return sessionHouse;
	}

	public void setSessionHouse(SessionHouse sessionHouse) {
		this.sessionHouse = sessionHouse;
	}
}
