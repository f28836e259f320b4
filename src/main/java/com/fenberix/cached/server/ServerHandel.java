/*
 * Turns each decoded request text into a JSON object and builds a SqlRunner from its o string and
 * from whether type equals 0. It runs the SqlRunner on the injected pool so the I/O thread is not
 * held.
 */
package com.fenberix.cached.server;

import java.util.concurrent.ThreadPoolExecutor;

import net.sf.json.JSONObject;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 缓存服务器的请求处理：type为0时查询，为1时执行更新，交给线程池中的SqlRunner
 */
public class ServerHandel extends IoHandlerAdapter {

	private ThreadPoolExecutor threadPoolExecutor;

	public void setThreadPoolExecutor(ThreadPoolExecutor threadPoolExecutor) {
		this.threadPoolExecutor = threadPoolExecutor;
	}

	/**
	 * The pool must be set before the first message arrives.
	 */
	public void messageReceived(final IoSession session, Object message) throws Exception {
		JSONObject request = JSONObject.fromObject(message);
		final SqlRunner runner = new SqlRunner(session, request.getString("o"), request.getInt("type") == 0);
		threadPoolExecutor.execute(new Runnable() {
			public void run() {
				try {
					runner.run();
				} catch (RuntimeException e) {
					// 无法解码的请求（如密钥不同）：关闭连接，服务器继续服务
					e.printStackTrace();
					// Only a RuntimeException is caught here; the pool thread and other sessions
					// carry on.
					session.close(true);
				}
			}
		});
	}

	public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
		cause.printStackTrace();
		session.close(true);
	}
}
