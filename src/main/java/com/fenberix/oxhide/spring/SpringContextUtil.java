/*
 * Keeps the Spring ApplicationContext in a static field so classes that Spring does not manage can
 * fetch beans by name. Spring fills the field when this bean is set up as ApplicationContextAware.
 */
package com.fenberix.oxhide.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 保存Spring上下文，供非Spring管理的类按名称取得bean
 */
public class SpringContextUtil implements ApplicationContextAware {

	/**
	 * Null until the container calls setApplicationContext; getBean called before then throws
	 * NullPointerException.
	 */
	private static ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/**
	 * 按名称取得bean
	 */
	public static Object getBean(String name) {
		return applicationContext.getBean(name);
	}
}
