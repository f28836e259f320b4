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

	public String sendData(JSONObject adialog, Application aapplication, Resources aresources, List asenders) {
		Sender sender = new Sender();
		sender.setId(RandomGUID.getGUID(""));
		sender.setEmployeeid(adialog.optString("employeeid"));
		sender.setInfo(adialog.optString("info"));
		sender.setMap(adialog.optString("map"));
		sender.setMsgtype(adialog.optString("msgtype"));
		if (aresources != null) {
			sender.setResid(aresources.getResourceid());
		}
		JSONObject message = JSONObject.fromObject(sender);
		Set<String> ids = new LinkedHashSet<String>();
		for (UserSession user : sessionHouse.getAllSession()) {
			if (sender.getEmployeeid().equals(user.getEmployeeid())) {
				ids.addAll(sessionHouse.getScriptSessionByUserId(user.getUserid()));
			}
		}
		for (String id : ids) {
			Browser.withSession(id, new DwrMethodHandel("receiveMessage", new Object[] { message }));
		}
		if (ids.isEmpty()) {
			senders.put(sender.getId(), sender);
		}
		return sender.getId();
	}

	public List getSenders(String aresid) {
		List list = new ArrayList();
		for (Sender sender : senders.values()) {
			if (aresid == null ? sender.getResid() == null : aresid.equals(sender.getResid())) {
				list.add(sender);
			}
		}
		return list;
	}

	public Sender getSenderById(String aid) {
		return senders.get(aid);
	}

	public void delSender(String aid) {
		senders.remove(aid);
	}

	public void delAllSender(String aresid) {
		for (Object sender : getSenders(aresid)) {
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
