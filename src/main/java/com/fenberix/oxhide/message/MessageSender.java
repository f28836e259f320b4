/*
 * Parses a JSON message and hands it to the Spring bean named by its type field.
 */
package com.fenberix.oxhide.message;

import com.fenberix.oxhide.spring.SpringContextUtil;

import net.sf.json.JSONObject;

/**
 * 消息发送入口：按消息的type交给同名的MessageBaseService
 */
public class MessageSender {

	/**
	 * 发送消息，返回该消息的id
	 */
	public String sendData(String json) {
		JSONObject dialog = JSONObject.fromObject(json);
		MessageBaseService service = (MessageBaseService) SpringContextUtil.getBean(dialog.getString("type"));
		// Only the parsed object is passed; the other three arguments are null.
		return service.sendData(dialog, null, null, null);
	}
}
