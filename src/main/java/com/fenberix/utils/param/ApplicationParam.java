/*
 * Extends Spring's context loader listener with two hooks: before the context starts it publishes
 * the web app's real root path as system property oxhide.root, and on shutdown it stops an
 * external Windows process before letting Spring close the context.
 */
package com.fenberix.utils.param;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletContextEvent;

import org.springframework.web.context.ContextLoaderListener;

public class ApplicationParam extends ContextLoaderListener {
	
	public void contextDestroyed(ServletContextEvent sce) {
		String[] cmd = {"tasklist"};
		Process proc;
		try {
			proc = Runtime.getRuntime().exec(cmd);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					proc.getInputStream()));
			String line = in.readLine();
			while (line != null) {
				// Each tasklist line naming the process triggers a forced kill of it and its child
				// processes.
				if (line.indexOf("sms.exe") != -1) {
					Runtime.getRuntime().exec("taskkill /f /t /im sms.exe");
					System.out.println("短信猫模块退出！....");
				}
				line = in.readLine();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		super.contextDestroyed(sce);
	}
	

	public void contextInitialized(ServletContextEvent sce) {
		String webAppRootKey = sce.getServletContext().getRealPath("/");
		System.setProperty("oxhide.root", webAppRootKey);
		super.contextInitialized(sce);
	}
	    
}
