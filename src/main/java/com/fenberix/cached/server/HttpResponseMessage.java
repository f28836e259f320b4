/*
 * Builds a raw HTTP/1.1 reply: callers set the code, content type and body text, then toBytes
 * joins an ASCII header and the UTF-8 body into one array. Every reply asks the client to close
 * the connection.
 */
package com.fenberix.cached.server;

import java.io.UnsupportedEncodingException;

/**
 * 缓存服务器的HTTP应答
 */
public class HttpResponseMessage {

	private int responseCode = 200;

	private String contentType = "text/plain";

	private StringBuilder body = new StringBuilder();

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void appendBody(String text) {
		body.append(text);
	}

	/**
	 * 应答的完整字节
	 */
	public byte[] toBytes() throws UnsupportedEncodingException {
		// Content-Length must count body bytes, not characters, so the body is encoded first; a
		// body of "价格" is 2 characters but 6 bytes.
		byte[] content = body.toString().getBytes("UTF-8");
		// Any code other than 200 gets the reason phrase Error.
		String head = "HTTP/1.1 " + responseCode + (responseCode == 200 ? " OK" : " Error") + "\r\n"
				+ "Content-Type: " + contentType + "; charset=utf-8\r\n"
				+ "Content-Length: " + content.length + "\r\n"
				+ "Connection: close\r\n\r\n";
		byte[] headBytes = head.getBytes("ISO-8859-1");
		byte[] all = new byte[headBytes.length + content.length];
		System.arraycopy(headBytes, 0, all, 0, headBytes.length);
		System.arraycopy(content, 0, all, headBytes.length, content.length);
		return all;
	}
}
