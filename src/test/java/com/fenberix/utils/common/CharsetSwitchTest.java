/*
 * Checks the keyed hex coding of CharsetSwitch, including a round trip of JSON with Chinese text.
 * It also checks the URL encode and decode pair and the hex digest helper.
 */
package com.fenberix.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenberix.cached.Config;

import org.junit.Test;

public class CharsetSwitchTest {

	@Test
	public void largeCodeIsReversibleAsciiAndKeyed() {
		String text = "{\"sql\":\"select * from t where name=:name\",\"param\":{\"name\":\"张三\"}}";
		String coded = CharsetSwitch.enLargeCode(text, Config.KEY, "utf-8");
		// Coded output is lowercase hex only, so it can go over text channels unchanged.
		assertTrue(coded.matches("[0-9a-f]+"));
		assertEquals(text, CharsetSwitch.deLargeCode(coded, Config.KEY, "utf-8"));
		// Decoding with another key must not give back the original text.
		assertNotEquals(text, CharsetSwitch.deLargeCode(coded, "<SMS_KEY>", "utf-8"));
	}

	@Test
	public void urlEncodingAndDigest() {
		String msg = "成功删除一条记录！";
		assertEquals(msg, CharsetSwitch.decode(CharsetSwitch.encode(msg)));
		assertTrue(CharsetSwitch.encode(msg).matches("[A-Za-z0-9%]+"));
		// This is the standard MD5 test vector for "abc", in lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CharsetSwitch.encrypt("abc", "MD5"));
	}
}
