/*
 * AES encryption and decryption of strings using the aes.key property, read once from
 * config.properties when the class loads.
 */
package com.fenberix.oxhide.server.utils;

import com.fenberix.utils.aes.AES;
import com.fenberix.utils.properties.Reader;

/**
 * 本地提供的加密Server接口
 *
 */
public class SiheUtilImpl implements SiheUtil {

	/** 密钥（config.properties中的aes.key） */
	private static final String KEY = new Reader("config.properties").getProperty("aes.key");

	/**
	 * AES128加密
	 */
	public String AESEncrypt(String input) {
		try {
			return AES.Encrypt(input, KEY);
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are printed and returned as an empty string, so callers cannot tell them
			// apart from an empty result.
			return "";
		}
	}

	/**
	 * AES128解密
	 */
	public String AESDecrypt(String input) {
		try {
			return AES.Decrypt(input, KEY);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
