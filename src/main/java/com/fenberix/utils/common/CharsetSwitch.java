/*
 * String encoding helpers. URL encode and decode in UTF-8 pass null through. A reversible keyed
 * encoding XORs the text bytes with a repeating key and writes the result as hex. A digest method
 * hashes the text and also returns hex. toHex and xor are shared by the keyed pair; toHex is also
 * used by the digest.
 */
package com.fenberix.utils.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * 字符编码转换：URL编码、带密钥的可逆编码和摘要
 */
public class CharsetSwitch {

	private static final String HEX = "0123456789abcdef";

	/**
	 * UTF-8 URL编码
	 */
	public static String encode(String text) {
		if (text == null)
			return null;
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so the checked exception is only rethrown as
			// unchecked.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * UTF-8 URL解码
	 */
	public static String decode(String text) {
		if (text == null)
			return null;
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 用密钥编码为十六进制文本：文本的字节与密钥的字节逐位异或
	 */
	public static String enLargeCode(String text, String key, String charset) {
		try {
			// An unknown charset name is rethrown as IllegalArgumentException.
			return toHex(xor(text.getBytes(charset), key.getBytes(charset)));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * enLargeCode的逆过程
	 */
	public static String deLargeCode(String text, String key, String charset) {
		try {
			String hex = text.trim();
			// Each output byte takes two hex characters, so an odd trailing character is ignored.
			byte[] data = new byte[hex.length() / 2];
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
			}
			// XOR with the same key undoes enLargeCode, but only if the key and charset match.
			return new String(xor(data, key.getBytes(charset)), charset);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static String toHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Writes the high nibble, then the low nibble; masking with 0xf keeps negative bytes
			// correct, so 0xA3 becomes "a3".
			sb.append(HEX.charAt((b >> 4) & 0xf)).append(HEX.charAt(b & 0xf));
		}
		return sb.toString();
	}

	private static byte[] xor(byte[] data, byte[] key) {
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			// The key repeats: with a 3-byte key, data byte 4 uses key byte 1. An empty key with
			// non-empty data throws ArithmeticException.
			out[i] = (byte) (data[i] ^ key[i % key.length]);
		}
		return out;
	}

	/**
	 * 摘要（如MD5），结果为十六进制文本
	 */
	public static String encrypt(String text, String algorithm) {
		try {
			// Any failure, such as an unknown algorithm name, is rethrown as
			// IllegalArgumentException.
			return toHex(MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
