/*
 * Copies objects through Java serialization and reads bean properties by name. Serialization and
 * deserialization wrap failures as IllegalArgumentException. Property reads turn every failure
 * into null.
 */
package com.fenberix.utils.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 对象序列化与属性取值工具
 */
public class DataUtils {

	/**
	 * 序列化对象为字节
	 */
	public static byte[] objectToBytes(Object obj) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			// Closing flushes the object stream, so every byte is in bos before toByteArray runs.
			oos.close();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		return bos.toByteArray();
	}

	/**
	 * 由字节还原对象
	 */
	public static Object bytesToObject(byte[] bytes) {
		if (bytes == null)
			return null;
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
			return ois.readObject();
		} catch (Exception e) {
			// Corrupt data or an unknown class is rethrown unchecked.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 取bean的属性值，属性可为a.b形式的嵌套路径；取不到时返回null
	 */
	public static Object getPropertyValue(Object bean, String property) {
		if (bean == null || StringUtils.isEmpty(property))
			return null;
		try {
			// A path such as "a.b" reads getA().getB().
			return PropertyUtils.getNestedProperty(bean, property);
		} catch (Exception e) {
			// Any failure, such as a missing property or a null partway along the path, returns
			// null, the same as a null value.
			return null;
		}
	}
}
