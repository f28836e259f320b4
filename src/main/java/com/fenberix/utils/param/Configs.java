/*
 * Servlet context listener whose startup and shutdown callbacks are both empty, so registering it
 * does nothing.
 */
package com.fenberix.utils.param;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * servlet配置及环境
 *  
 *
 */
public class Configs implements ServletContextListener {
    
	
	
	public void contextDestroyed(ServletContextEvent sce) {
	}
	
	/**
	 * 初始化方法
	 */
	public void contextInitialized(ServletContextEvent sce) {
	}
	
		 
 
	

}
