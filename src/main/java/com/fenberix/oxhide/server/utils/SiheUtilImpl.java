package com.fenberix.oxhide.server.utils;

import com.fenberix.utils.aes.AES;

/**
 * 本地提供的加密Server接口
 *
 */
public class SiheUtilImpl implements SiheUtil {

	/**
	 * AES128加密
	 */
	public String AESEncrypt(String input) {
		try {
			return AES.Encrypt(input, "AES_KEY_16_CHARS");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * AES128解密
	 */
	public String AESDecrypt(String input) {
		try {
			return AES.Decrypt(input, "AES_KEY_16_CHARS");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
