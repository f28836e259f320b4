package com.fenberix;

import java.util.concurrent.Callable;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.orm.hibernate3.SessionFactoryUtils;
import org.springframework.orm.hibernate3.SessionHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The program's Spring context (applicationContext.xml, same database), for calling its beans directly.
 */
public class Context {

	private static ClassPathXmlApplicationContext context;

	/**
	 * The context is built on first use and then shared by every caller. Synchronization makes
	 * concurrent first calls build it only once.
	 */
	public static synchronized Object bean(String name) {
		if (context == null)
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		return context.getBean(name);
	}

	/** runs work with a Hibernate session bound to the thread, as a request of the program has */
	public static <T> T inSession(Callable<T> work) throws Exception {
		// Binding lets code that asks Spring for the current session find this one. Unbinding
		// before closing leaves the thread as it was, even when work throws.
		SessionFactory factory = (SessionFactory) bean("sessionFactory");
		Session session = SessionFactoryUtils.getSession(factory, true);
		TransactionSynchronizationManager.bindResource(factory, new SessionHolder(session));
		try {
			return work.call();
		} finally {
			TransactionSynchronizationManager.unbindResource(factory);
			SessionFactoryUtils.closeSession(session);
		}
	}
}
