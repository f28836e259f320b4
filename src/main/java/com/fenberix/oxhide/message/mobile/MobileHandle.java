/*
 * Callback for an incoming text message, given its content and the sender's number.
 */
package com.fenberix.oxhide.message.mobile;

/**
 * 收到短信时的处理，由SMSThread的使用者提供
 */
public interface MobileHandle {

	public void handelMsg(String text, String tel);
}
