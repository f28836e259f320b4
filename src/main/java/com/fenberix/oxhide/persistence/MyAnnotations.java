/*
 * Runtime-retained annotation carrying a title and a length, both as strings, so they can be read
 * through reflection.
 */
package com.fenberix.oxhide.persistence;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * 自定义注解类
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MyAnnotations {
	String title();// 标题

	String length();// 长度
}
