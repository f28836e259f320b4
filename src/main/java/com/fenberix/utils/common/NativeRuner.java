package com.fenberix.utils.common;

/**
 * 在新线程中执行一条命令
 */
public class NativeRuner extends Thread {

	private String fileName;

	public NativeRuner() {
	}

	public NativeRuner(String fileName) {
		this.fileName = fileName;
	}

	public void run() {
		try {
			Process process = Runtime.getRuntime().exec(fileName);
			process.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
