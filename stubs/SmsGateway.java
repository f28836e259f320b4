/*
 * Stand-in for the SMS modem gateway (sms.exe, a Windows program in front of a GSM modem)
 * that com.fenberix.oxhide.message.mobile.SMSThread talks to. It sends no SMS: it is a
 * small TCP line server for trying the driver on a machine without the modem.
 *
 *   java -cp target/classes:<dependencies> stubs/SmsGateway.java <port> [record file]
 *
 * - answers the handshake "forces:<cipher>^_^" with the reply cipher;
 * - acknowledges each "msg:{...}^_^" command and records every message in it, its number
 *   and text decoded with the driver's key, as "tel<TAB>text" lines (standard output and
 *   the record file);
 * - a line "tel text" typed on its standard input is sent to the driver as an incoming SMS.
 */
import com.fenberix.utils.common.CharsetSwitch;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class SmsGateway {

	static final String KEY = "<SMS_KEY>";
	static final String CIPHER = "<SMS_CIPHER>";
	static final String REPLY = "<SMS_CIPHER_REPLY>";
	static volatile PrintWriter driver;

	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
		final PrintWriter record = args.length > 1 ? new PrintWriter(new FileWriter(args[1], true), true) : null;
		Thread console = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
				for (String line; (line = in.readLine()) != null;) {
					int space = line.indexOf(' ');
					if (space < 0 || driver == null)
						continue;
					JSONObject sms = new JSONObject();
					sms.put("tel", CharsetSwitch.enLargeCode(line.substring(0, space), KEY, "utf-8"));
					sms.put("msg", CharsetSwitch.enLargeCode(line.substring(space + 1), KEY, "utf-8"));
					driver.println(sms);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		console.setDaemon(true);
		console.start();
		System.out.println("gateway listening on " + args[0]);
		while (true) {
			Socket socket = server.accept();
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			PrintWriter out = new PrintWriter(new java.io.OutputStreamWriter(socket.getOutputStream(), "UTF-8"), true);
			driver = out;
			for (String line; (line = in.readLine()) != null;) {
				String command = line.endsWith("^_^") ? line.substring(0, line.length() - 3) : line;
				if (command.equals("forces:" + CIPHER)) {
					out.println("forces:" + REPLY);
				} else if (command.startsWith("msg:")) {
					JSONArray messages = JSONObject.fromObject(command.substring(4)).getJSONArray("msg");
					for (int i = 0; i < messages.size(); i++) {
						JSONObject sms = messages.getJSONObject(i);
						String text = CharsetSwitch.deLargeCode(sms.getString("tel"), KEY, "utf-8") + "\t"
								+ CharsetSwitch.deLargeCode(sms.getString("msg"), KEY, "utf-8");
						System.out.println("sent " + text);
						if (record != null)
							record.println(text);
					}
					out.println("msg:ok");
				}
			}
			socket.close();
		}
	}
}
