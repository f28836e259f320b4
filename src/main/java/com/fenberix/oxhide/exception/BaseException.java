/*
 * Checked exception whose message is meant for the user; the second constructor also keeps the
 * cause.
 */
package com.fenberix.oxhide.exception;

/**
 * 业务异常：其消息直接显示给用户
 */
public class BaseException extends Exception {

	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}

	public BaseException(Throwable cause, String message) {
		super(message, cause);
	}
}
