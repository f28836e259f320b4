/*
 * Symmetric helper using AES/ECB/PKCS5Padding. The key is the UTF-8 bytes of the key string, and
 * the ciphertext is lower-case hex text. Encrypt and Decrypt must use the same key string.
 */
package com.fenberix.utils.aes;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * AES-128加解密，密钥为16个字符，密文为十六进制文本
 */
public class AES {

	public static String Encrypt(String text, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The UTF-8 bytes of the key must be a valid AES key length, such as 16 ASCII characters;
		// other lengths make init throw.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		// PKCS5 padding rounds up to whole 16-byte blocks, so a 5-byte text becomes 16 bytes,
		// which is 32 hex characters.
		return new String(Hex.encodeHex(cipher.doFinal(text.getBytes("UTF-8"))));
	}

	public static String Decrypt(String text, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		// Decodes the hex, decrypts, and reads the result as UTF-8. Bad hex, a wrong key or bad
		// padding throws.
		return new String(cipher.doFinal(Hex.decodeHex(text.toCharArray())), "UTF-8");
	}
}
