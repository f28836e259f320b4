/*
 * Runs SMSThread against a separate gateway process on a free local port. The driver must finish
 * its handshake and report isready, then send a single message and a list of messages in order. It
 * must also pass text typed at the gateway's console to the mobile handle, and reconnect after the
 * gateway is killed and restarted on the same port. The gateway writes each delivered message to a
 * record file as a tel, tab, text line, which the test reads back.
 */
package com.fenberix.oxhide.message.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class SMSThreadTest {

	/**
	 * Checks the condition up to 300 times with 100 ms sleeps, about 30 s in all. It returns
	 * quietly on timeout and leaves the failure to the assertion that follows.
	 */
	private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
			Thread.sleep(100);
	}

	private static Sms sms(String tel, String msg) {
		Sms sms = new Sms();
		sms.setTel(tel);
		sms.setMsg(msg);
		return sms;
	}

	/** the stand-in gateway on port, recording the messages it is given in record */
	private static Process gateway(int port, File record) throws Exception {
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"stubs/SmsGateway.java", "" + port, record.getPath()).redirectErrorStream(true).redirectOutput(File.createTempFile("gateway", ".log")).start();
	}

	/**
	 * Returns null when the record cannot be read.
	 */
	private static List<String> lines(File record) {
		try {
			return Files.readAllLines(record.toPath());
		} catch (Exception e) {
			return null;
		}
	}

	@Test
	public void driverHandsShakeSendsQueuedMessagesAndReceives() throws Exception {
		// Binding port 0 lets the OS choose a free port. The socket is closed again so that the
		// gateway can bind that port.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		final File record = File.createTempFile("sms", ".txt");
		Process gateway = gateway(port, record);
		try {
			// Gives the gateway process time to start listening before the driver connects.
			Thread.sleep(3000);
			final List<String> received = new CopyOnWriteArrayList<String>();
			final SMSThread driver = new SMSThread();
			driver.setPort(port);
			driver.setMobileHandle((text, tel) -> received.add(tel + " " + text));
			// Set before init so that the driver is started with the working directory as
			// oxhide.root.
			System.setProperty("oxhide.root", ".");
			driver.init();
			waitFor(() -> driver.isready);
			assertTrue(driver.isready);

			driver.send("hello", "13800000000");
			driver.send(Arrays.asList(sms("13800000001", "第一条"), sms("13800000002", "第二条")));
			waitFor(() -> {
				try {
					return Files.readAllLines(record.toPath()).size() == 3;
				} catch (Exception e) {
					return false;
				}
			});
			assertEquals(Arrays.asList("13800000000\thello", "13800000001\t第一条", "13800000002\t第二条"), Files.readAllLines(record.toPath()));

			OutputStream console = gateway.getOutputStream();
			// A line written to the gateway's standard input, a number and then text, comes back
			// through the mobile handle as "tel text".
			console.write("13900000000 你好\n".getBytes("UTF-8"));
			console.flush();
			waitFor(() -> !received.isEmpty());
			assertEquals(Arrays.asList("13900000000 你好"), received);

			gateway.destroy();
			gateway.waitFor();
			// Killing the gateway must clear isready. The same driver then reconnects to a new
			// gateway on the same port without another init.
			waitFor(() -> !driver.isready);
			final File again = File.createTempFile("sms", ".txt");
			gateway = gateway(port, again);
			waitFor(() -> driver.isready);
			driver.send("again", "13800000003");
			waitFor(() -> lines(again).size() == 1);
			assertEquals(Arrays.asList("13800000003\tagain"), lines(again));
			// setRun(false) tells the driver to stop before the gateway is destroyed in finally.
			driver.setRun(false);
		} finally {
			gateway.destroy();
		}
	}
}
