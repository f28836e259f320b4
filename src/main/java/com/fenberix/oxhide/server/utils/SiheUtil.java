/*
 * Contract for string-to-string encryption and decryption, named for AES.
 */
package com.fenberix.oxhide.server.utils;

public interface SiheUtil {
	public String AESEncrypt(String input);
	public String AESDecrypt(String input);

}
