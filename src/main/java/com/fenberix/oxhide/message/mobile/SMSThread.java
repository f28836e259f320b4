/*
 * Runs an external sms.exe helper and talks to it over a local TCP text-line session built with
 * Apache MINA. init kills any running helper, launches a new one with port, COM and baud rate, and
 * starts TestThread, which polls the port until it connects and then calls initSessionAndRun. That
 * method opens the real session, queues a handshake command and starts the run loop, which writes
 * queued commands one at a time. SmsHandel clears busy when a reply arrives and sets isready when
 * the handshake reply matches. A closed session makes the handler call init again, so the whole
 * cycle restarts.
 */
package com.fenberix.oxhide.message.mobile;

import com.fenberix.utils.common.CharsetSwitch;
import com.fenberix.utils.common.NativeRuner;
import com.fenberix.utils.system.SystemLogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class SMSThread extends Thread {

	/**
	 * Appended to the oxhide.root system property in init, so it uses Windows separators for the
	 * cmd launch.
	 */
	private String fileName = "\\exe\\sms.exe";
	private int com;
	private int baudRate;
	private int port;
	private IoSession session;
	/**
	 * Volatile because the worker loop reads it while destroySelf and setRun clear it from other
	 * threads.
	 */
	private volatile boolean isRun;
	private Thread worker;// 执行run循环的线程：第一次是本线程，重连后是新线程
	/**
	 * SmsHandel decodes incoming tel and msg fields with this same key, so both directions must
	 * agree on it.
	 */
	public String key = "<SMS_KEY>";
	private String cipher = "<SMS_CIPHER>";
	/**
	 * SmsHandel compares this with the text after "forces:" in a reply, and only a match sets
	 * isready.
	 */
	public String cipherReply = "<SMS_CIPHER_REPLY>";

	/**
	 * Each tick either starts the next command or counts one more second of waiting on the current
	 * one, then sleeps one second.
	 */
	public void run() {
		while (isRun) {
			// busyCount grows by one per one-second tick while busy, so a command with no reply is
			// given up after about 20 seconds and the next one is taken.
			if (!busy || busyCount >= 20) {
				busyCount = 0;
				busy = false;
				// The head command taken on the last pass is removed by identity, whether it was
				// answered or timed out.
				if (instance != null)
					commands.remove(instance);
				instance = null;
				if (!commands.isEmpty()) {
					instance = commands.get(0);
					// Before the handshake reply sets isready, only the command built with isFirst
					// may be written.
					if (isready || instance.isFirst()) {
						session.write(instance.getCommand());
						busy = true;
					}
				}
			} else {
				busyCount++;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copy-on-write because callers add commands from their own threads while the worker reads and
	 * removes them.
	 */
	private List<CommandInstance> commands = new CopyOnWriteArrayList<CommandInstance>();

	/**
	 * Builds the same {"msg":[{tel,msg}]} shape as the list version, with both fields encoded by
	 * key, and queues it with a "msg:" prefix.
	 */
	public void send(String mess, String phone) {
		JSONObject jo = new JSONObject();
		JSONArray ja = new JSONArray();
		JSONObject smsOb = new JSONObject();
		smsOb.put("tel", CharsetSwitch.enLargeCode(phone, key, "utf-8"));
		smsOb.put("msg", CharsetSwitch.enLargeCode(mess, key, "utf-8"));
		ja.add(smsOb);
		jo.put("msg", ja);
		commandAdd("msg:" + jo.toString());
	}

	public void send(Sms sms) {
		this.send(sms.getMsg(), sms.getTel());
	}

	/**
	 * An empty list still queues a command, carrying an empty msg array.
	 */
	public void send(List<Sms> sms) {
		JSONObject jo = new JSONObject();
		JSONArray ja = new JSONArray();
		Iterator<Sms> it = sms.iterator();
		while (it.hasNext()) {
			JSONObject smsOb = new JSONObject();
			Sms temp = it.next();
			smsOb.put("tel", CharsetSwitch.enLargeCode(temp.getTel(), key,
					"utf-8"));
			smsOb.put("msg", CharsetSwitch.enLargeCode(temp.getMsg(), key,
					"utf-8"));
			ja.add(smsOb);
		}
		jo.put("msg", ja);
		commandAdd("msg:" + jo.toString());
	}

	/**
	 * One queued line; isFirst marks a command that may be sent before the handshake completes.
	 */
	public class CommandInstance {
		private String command;
		private boolean isFirst = false;

		public boolean isFirst() {
			return isFirst;
		}

		public void setFirst(boolean isFirst) {
			this.isFirst = isFirst;
		}

		public String getCommand() {
			return command;
		}

		public void setCommand(String command) {
			this.command = command;
		}

		public CommandInstance(String command) {
			this.command = command;
		}

		public CommandInstance(String command, boolean isFirst) {
			this.command = command;
			this.isFirst = true;
		}
	}

	/**
	 * busy is set by run after a write and cleared by SmsHandel on a reply; isready is set only by
	 * a matching handshake reply.
	 */
	public volatile boolean busy = false;
	public volatile boolean isready = false;

	private CommandInstance instance = null;

	/**
	 * Probes the helper's port about once per second; once times passes 10 it stops, tears
	 * everything down and logs that the port is in use.
	 */
	public class TestThread extends Thread {
		public int port;
		public boolean run;
		public SMSThread thread;
		private int times = 0;

		public void run() {
			while (run) {
				times++;
				try {
					IoConnector connector = new NioSocketConnector();
					connector.getSessionConfig().setReadBufferSize(10240);
					SmsHandel handle = new SmsHandel();
					connector.setHandler(handle);
					connector.getFilterChain().addLast(
							"codec",
							new ProtocolCodecFilter(new TextLineCodecFactory(Charset.forName("UTF-8"))));
					ConnectFuture future = connector
							.connect(new InetSocketAddress("127.0.0.1", port));
					future.awaitUninterruptibly();
					// If the connect failed, getSession throws and the catch waits a second before
					// the next try; on success the probe session is closed, since it only proves
					// the helper is listening.
					IoSession testSession = future.getSession();
					run = false;
					testSession.close(false);
					thread.initSessionAndRun();
				} catch (Exception e) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
				if (times > 10) {
					run = false;
					thread.destroySelf();
					SystemLogHelper.addLog("短信猫端口" + port + "被占用，无法启动", "0",
							"短信猫端口" + port + "被占用，无法启动");
				}
			}
		}
	}

	/**
	 * destroySelf runs first so no older helper or session survives. The oxhide.root property must
	 * be set, because a null path fails at replaceAll. Each space in the path becomes "\" \"", so
	 * "C:\Program Files" turns into C:\Program" "Files for cmd.
	 */
	public void init() {
		destroySelf();
		String path = System.getProperty("oxhide.root");
		NativeRuner thr = new NativeRuner();
		StringBuffer sb = new StringBuffer();
		sb.append("cmd /c start ");
		sb.append(path.replaceAll(" ", "\" \""));
		sb.append(fileName);
		// The helper takes its arguments in the order port, COM, baud rate, the same order main
		// uses.
		sb.append(" ").append(port).append(" ").append(com).append(" ")
				.append(baudRate);
		thr.setFileName(sb.toString());
		thr.start();
		TestThread testThread = new TestThread();
		testThread.port = port;
		testThread.run = true;
		testThread.thread = this;
		busyCount = 0;
		testThread.start();
	}

	/**
	 * Joining the previous worker keeps two run loops from draining the queue at once. This relies
	 * on destroySelf having already cleared isRun.
	 */
	public void initSessionAndRun() {
		if (worker != null) {
			try {
				worker.join();// 等上一次的run循环结束
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		IoConnector connector = new NioSocketConnector();
		connector.getSessionConfig().setReadBufferSize(10240);
		SmsHandel handle = new SmsHandel();
		handle.setMobileHandle(mobileHandle);
		connector.setHandler(handle);
		handle.setThread(this);
		connector.getFilterChain().addLast(
				"codec",
				new ProtocolCodecFilter(new TextLineCodecFactory(Charset
						.forName("UTF-8"))));
		ConnectFuture future = connector.connect(new InetSocketAddress(
				"127.0.0.1", port));
		future.awaitUninterruptibly();
		session = future.getSession();
		// Commands queued before a reconnect are discarded, so the handshake is the only entry.
		commands.clear();
		commands.add(new CommandInstance("forces:" + cipher + "^_^", true));
		isready = false;
		busy = false;
		isRun = true;
		// A Thread can be started only once: the first call starts this object itself, and later
		// calls wrap it in a new Thread that the next reconnect can join.
		worker = getState() == State.NEW ? this : new Thread(this);
		worker.start();
	}

	/**
	 * "^_^" ends every command, the same suffix the handshake uses.
	 */
	public void commandAdd(String command) {
		commands.add(new CommandInstance(command + "^_^"));
	}

	/**
	 * Stops the loop, which exits after its current sleep, closes the session, and runs taskkill
	 * once for each tasklist line mentioning sms.exe.
	 */
	public void destroySelf() {
		isRun = false;
		isready = false;
		if (session != null) {
			session.close(false);
			session = null;
		}
		String[] cmd = new String[] { "tasklist" };
		try {
			Process proc = Runtime.getRuntime().exec(cmd);
			BufferedReader in = new BufferedReader(new InputStreamReader(proc
					.getInputStream()));
			String str = in.readLine();
			while (str != null) {
				if (str.indexOf("sms.exe") != -1) {
					Runtime.getRuntime().exec("taskkill /f /t /im sms.exe");
				}
				str = in.readLine();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public class SmsHandel implements IoHandler {

		private SMSThread thread;
		private MobileHandle mobileHandle;

		public SMSThread getThread() {
			return thread;
		}

		public void setThread(SMSThread thread) {
			this.thread = thread;
		}

		public void exceptionCaught(IoSession session, Throwable cause)
				throws Exception {
		}

		public MobileHandle getMobileHandle() {
			return mobileHandle;
		}

		public void setMobileHandle(MobileHandle mobileHandle) {
			this.mobileHandle = mobileHandle;
		}

		public void messageReceived(IoSession session, Object msg)
				throws Exception {
			try {
				String msgs = msg.toString();
				// A line containing "{" is an incoming message as JSON; any other line is a
				// "type:payload" reply.
				if (msgs.indexOf("{") >= 0) {
					JSONObject msgObject = JSONObject.fromObject(msgs);
					String text = msgObject.optString("msg", "");
					text = CharsetSwitch.deLargeCode(text, thread.key, "utf-8");
					String tel = msgObject.optString("tel", "");
					tel = CharsetSwitch.deLargeCode(tel, thread.key, "utf-8");
					mobileHandle.handelMsg(text, tel);
				} else {
					// A line with no ":" makes substring throw; the catch below only prints it.
					String commandType = msgs.substring(0, msgs.indexOf(":"));
					if ("forces".equals(commandType)) {
						String forces = msgs.substring(msgs.indexOf(":") + 1,
								msgs.length());
						if (thread.cipherReply.equals(forces)) {
							thread.isready = true;
							thread.busy = false;
						}
					} else if ("form,com,msg".indexOf(commandType) > -1) {
						thread.busy = false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void messageSent(IoSession session, Object message)
				throws Exception {
		}

		/**
		 * Closing the session relaunches the helper and reconnects through init.
		 */
		public void sessionClosed(IoSession session) throws Exception {
			thread.init();
		}

		public void sessionCreated(IoSession session) throws Exception {
		}

		public void sessionIdle(IoSession session, IdleStatus status)
				throws Exception {
		}

		public void sessionOpened(IoSession session) throws Exception {
		}

		/**
		 * closeNow ends the session at once, which then triggers sessionClosed and a restart.
		 */
		public void inputClosed(IoSession session) throws Exception {
			session.closeNow();
		}

	}

	/**
	 * Ticks spent waiting on the current command; init and the run loop reset it.
	 */
	private int busyCount = 0;

	public int getCom() {
		return com;
	}

	public void setCom(int com) {
		this.com = com;
	}

	public int getBaudRate() {
		return baudRate;
	}

	public void setBaudRate(int baudRate) {
		this.baudRate = baudRate;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * initSessionAndRun copies this into each new handler, so it should be set before connecting;
	 * a later change reaches only handlers created after it.
	 */
	private MobileHandle mobileHandle;

	public MobileHandle getMobileHandle() {
		return mobileHandle;
	}

	public void setMobileHandle(MobileHandle mobileHandle) {
		this.mobileHandle = mobileHandle;
	}

	/**
	 * Launches the helper directly with fixed arguments in init's order: port 4444, COM 12, baud
	 * 9600.
	 */
	public static void main(String[] args) {
		try {
			String path = "C:\\Program Files\\Apache Software Foundation\\Tomcat 6.0\\webapps\\oxhide\\exe";
			Runtime.getRuntime().exec(
					"cmd /c start " + path.replaceAll(" ", "\" \"")
							+ "\\sms.exe 4444 12 9600");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clearing the flag ends the run loop after its current one-second sleep.
	 */
	public void setRun(boolean isRun) {
		this.isRun = isRun;
	}
}
