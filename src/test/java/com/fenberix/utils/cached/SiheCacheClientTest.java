/*
 * Writes a String and an Integer to the shared memcached client under fresh keys and reads both
 * back.
 */
package com.fenberix.utils.cached;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SiheCacheClientTest {

	@Test
	public void valuesGoToTheConfiguredMemcached() {
		String key = "oxhide" + System.nanoTime();
		SiheCacheClient.client.set(key + "a", "值");
		SiheCacheClient.client.set(key + "b", 42);
		assertEquals("值", SiheCacheClient.client.get(key + "a"));
		// The integer is compared through toString, so it passes whether the value comes back as
		// an Integer or as a String.
		assertEquals("42", SiheCacheClient.client.get(key + "b").toString());
	}
}
