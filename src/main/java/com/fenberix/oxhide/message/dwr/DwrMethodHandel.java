/*
 * Runnable that queues a call of the named page function, with the given arguments, for the script
 * sessions in scope when it runs.
 */
package com.fenberix.oxhide.message.dwr;

import org.directwebremoting.ScriptSessions;

/**
 * 在当前脚本会话中调用页面的一个函数，与Browser.withSession一起使用
 */
public class DwrMethodHandel implements Runnable {

	private String function;

	private Object[] args;

	public DwrMethodHandel(String function, Object[] args) {
		this.function = function;
		this.args = args;
	}

	public void run() {
		ScriptSessions.addFunctionCall(function, args);
	}
}
