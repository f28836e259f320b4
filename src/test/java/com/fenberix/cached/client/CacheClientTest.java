/*
 * Checks that a CacheClient with no remote server runs SQL with :name parameters locally, binding
 * values as data so that quotes and colons inside a value survive unchanged.
 */
package com.fenberix.cached.client;

import static org.junit.Assert.assertEquals;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class CacheClientTest {

	@Test
	public void localModeRunsParameterisedSql() {
		CacheClient client = new CacheClient();
		client.exec("create table person (name varchar(20), age int)", null);
		JSONObject p = new JSONObject();
		p.put("name", "O'Hara");
		p.put("age", 30);
		assertEquals(1, client.exec("insert into person values (:name, :age)", p));
		p.put("name", "李:age");
		// This value contains :age, which must stay literal text and not be replaced by the age
		// parameter.
		client.exec("insert into person values (:name, :age)", p);
		JSONArray rows = client.query("select name from person where age = :age order by name", p);
		assertEquals("[{\"name\":\"O'Hara\"},{\"name\":\"李:age\"}]", rows.toString());
		// A query on a missing table gives an empty array instead of an error.
		assertEquals(0, client.query("select * from missing", null).size());
	}
}
