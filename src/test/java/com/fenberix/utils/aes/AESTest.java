/*
 * Checks that AES text survives an encrypt and decrypt round trip, both through SiheUtilImpl and
 * through AES with an explicit 16-character key. It also checks that a different key gives no
 * plain text.
 */
package com.fenberix.utils.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.fenberix.oxhide.server.utils.SiheUtilImpl;

import org.junit.Test;

public class AESTest {

	@Test
	public void siheUtilRoundTrip() {
		SiheUtilImpl util = new SiheUtilImpl();
		String cipher = util.AESEncrypt("口令 secret");
		assertNotEquals("口令 secret", cipher);
		assertEquals("口令 secret", util.AESDecrypt(cipher));
	}

	@Test
	public void wrongKeyDoesNotDecrypt() throws Exception {
		String cipher = AES.Encrypt("oxhide", "1234567890abcdef");
		assertEquals("oxhide", AES.Decrypt(cipher, "1234567890abcdef"));
		try {
			// Only an exception from Decrypt ends this test successfully. A returned value falls
			// through to fail(), and an AssertionError is not caught here.
			assertNotEquals("oxhide", AES.Decrypt(cipher, "AES_KEY_16_CHARS"));
		} catch (Exception e) {
			return;
		}
		fail();
	}
}
