/*
 * Loads one properties file from the classpath into an instance field when constructed;
 * getProperty looks up keys in it.
 */
package com.fenberix.utils.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径下的属性文件
 */
public class Reader {

	private Properties properties = new Properties();

	public Reader(String name) {
		InputStream in = Reader.class.getClassLoader().getResourceAsStream(name);
		// A missing resource leaves the properties empty, so every lookup returns null.
		if (in == null)
			return;
		try {
			properties.load(in);
		} catch (IOException e) {
			// Load errors are printed and not thrown; the stream is still closed.
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 取属性值，没有时返回null
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}
}
