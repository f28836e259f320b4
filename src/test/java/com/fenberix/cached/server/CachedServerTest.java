/*
 * Starts a CachedServer on a free port and points a CacheClient at it by writing a temporary
 * config.properties. It then checks that exec and query run on the server, that requests leave no
 * database sessions open, and that a malformed request does not stop the server from answering
 * later calls.
 */
package com.fenberix.cached.server;

import static org.junit.Assert.assertEquals;

import com.fenberix.cached.Config;
import com.fenberix.cached.client.CacheClient;
import com.fenberix.utils.common.CharsetSwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.util.Properties;

import net.sf.json.JSONObject;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.junit.Test;

public class CachedServerTest {

	/** a CacheClient made while config.properties says cache=127.0.0.1:port */
	private static CacheClient clientOf(int port) throws Exception {
		Properties config = new Properties();
		InputStream in = CachedServerTest.class.getResourceAsStream("/config.properties");
		config.load(in);
		in.close();
		config.setProperty("cache", "127.0.0.1:" + port);
		// The copy is written at the classpath root so the client reads it in place of the
		// original. It is deleted once the client is built, which works only because the client
		// reads the setting while it is constructed.
		File file = new File(CachedServerTest.class.getResource("/").getFile(), "config.properties");
		FileOutputStream out = new FileOutputStream(file);
		config.store(out, null);
		out.close();
		try {
			return new CacheClient();
		} finally {
			file.delete();
		}
	}

	@Test
	public void remoteClientRunsSqlOnTheServerWhichSurvivesBadRequests() throws Exception {
		// Port 0 asks the system for a free port, which is released again so the server can bind
		// to it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		new CachedServer(port).start();
		CacheClient client = clientOf(port);

		client.exec("create table remote_t (id int, name varchar(20))", null);
		JSONObject p = new JSONObject();
		p.put("id", 1);
		p.put("name", "甲");
		assertEquals(1, client.exec("insert into remote_t values (:id, :name)", p));
		p.put("id", 2);
		client.exec("insert into remote_t values (:id, :name)", p);
		// Values come back as strings over the remote path, so id 1 reads as "1".
		assertEquals("[{\"id\":\"1\",\"name\":\"甲\"},{\"id\":\"2\",\"name\":\"甲\"}]", client.query("select * from remote_t order by id", null).toString());
		assertEquals("[]", client.query("select * from missing_t", null).toString());
		String sessions = "select count(*) n from information_schema.system_sessions";
		// Two identical counts show that the first query left no session open behind it.
		assertEquals("each request closes its connection", client.query(sessions, null).toString(), client.query(sessions, null).toString());

		JSONObject bad = new JSONObject();
		// A hand-built request whose payload is encoded with a key that the client does not use.
		bad.put("o", CharsetSwitch.enLargeCode("{\"sql\":\"select 1\"}", "another key", "utf-8"));
		bad.put("type", 0);
		PostMethod post = new PostMethod("http://127.0.0.1:" + port + "/" + Config.PATH);
		post.addParameter("data", bad.toString());
		try {
			new HttpClient().executeMethod(post);
		} catch (Exception closed) {
		}
		// Both rows inserted earlier are still returned, so the server kept running and kept its
		// data after the bad request.
		assertEquals(2, client.query("select * from remote_t", null).size());
	}
}
