/*
 * HTTP helper for web tests that keeps cookies between requests like a browser and records each
 * response's status and Location header, plus static JDBC helpers that read the program's MariaDB
 * database. get, post and postBody all go through send, which attaches every stored cookie, writes
 * an optional UTF-8 body, stores the pairs from any Set-Cookie headers and returns the body as
 * text. Redirects are not followed, so tests see the 3xx status and its target.
 */
package com.fenberix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A browser for the web tests: the program started by the build at 127.0.0.1:8080/oxhide,
 * keeping its session cookie; and plain SQL on the program's database.
 */
public class Web {

	public static final String BASE = "http://127.0.0.1:8080/oxhide/";

	/**
	 * Keeps insertion order, so the Cookie header lists cookies in the order they were first set.
	 * A later value for the same name replaces the old one in place.
	 */
	private Map<String, String> cookies = new LinkedHashMap<String, String>();

	/**
	 * Set by every send, so status and location describe only the latest request.
	 */
	public int status;

	public String location;

	public String cookie(String name) {
		return cookies.get(name);
	}

	public void cookie(String name, String value) {
		cookies.put(name, value);
	}

	public String get(String path) throws Exception {
		return send(path, null, null);
	}

	/** a form post: name=value&amp;... */
	public String post(String path, String form) throws Exception {
		return send(path, form, "application/x-www-form-urlencoded; charset=UTF-8");
	}

	/**
	 * Declares text/plain with no charset, although the body is written as UTF-8 bytes.
	 */
	public String postBody(String path, String body) throws Exception {
		return send(path, body, "text/plain");
	}

	private String send(String path, String body, String type) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
		c.setInstanceFollowRedirects(false);
		StringBuilder cookie = new StringBuilder();
		for (Map.Entry<String, String> e : cookies.entrySet())
			cookie.append(cookie.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
		c.setRequestProperty("Cookie", cookie.toString());
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", type);
			OutputStream out = c.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
		}
		status = c.getResponseCode();
		location = c.getHeaderField("Location");
		List<String> set = c.getHeaderFields().get("Set-Cookie");
		for (int i = 0; set != null && i < set.size(); i++) {
			// Keeps only the leading name=value of each Set-Cookie header and drops attributes
			// such as Path or Expires. The name ends at the first =, so a value may itself contain
			// =.
			String pair = set.get(i).split(";")[0];
			cookies.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		// Status 400 and above reads the error stream, which may be null, hence the check below.
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				bytes.write(buf, 0, n);
			in.close();
		}
		return bytes.toString("UTF-8");
	}

	/** rows of a query, each a list of column values as text */
	public static List<List<String>> query(String sql) throws Exception {
		// Opens a new connection on each call and closes it in finally, which also closes its
		// statement and result set.
		Connection con = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/oxhide", "oxhide", "oxhide");
		try {
			Statement st = con.createStatement();
			List<List<String>> rows = new ArrayList<List<String>>();
			// For an update or DDL statement, execute returns false and an empty list comes back.
			if (!st.execute(sql))
				return rows;
			ResultSet rs = st.getResultSet();
			while (rs.next()) {
				List<String> row = new ArrayList<String>();
				// Values come from getString, so a NULL column gives a null entry in the row.
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					row.add(rs.getString(i));
				rows.add(row);
			}
			return rows;
		} finally {
			con.close();
		}
	}

	/** the single value of a query */
	public static String value(String sql) throws Exception {
		List<List<String>> rows = query(sql);
		// Returns null when there are no rows. Any extra rows and columns are ignored.
		return rows.isEmpty() ? null : rows.get(0).get(0);
	}
}
