/*
 * Thread that runs one command line held in fileName. It splits the line on whitespace into the
 * program and its arguments, reads the combined output to the end and waits for the process to
 * exit.
 */
package com.fenberix.utils.common;

import java.io.InputStream;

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

	/**
	 * Quotes get no special handling in the split, so an argument cannot contain spaces.
	 */
	public void run() {
		try {
			// 输出和错误合在一起读完，免得子进程写满管道后阻塞
			Process process = new ProcessBuilder(fileName.trim().split("\\s+")).redirectErrorStream(true).start();
			InputStream in = process.getInputStream();
			byte[] bytes = new byte[1024];
			while (in.read(bytes) != -1) {
			}
			in.close();
			process.waitFor();
		} catch (Exception e) {
			// Failures, including a null or blank command, are only printed, and the thread ends
			// without reporting them to anyone.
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
