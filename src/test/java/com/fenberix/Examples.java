/*
 * Command-line runner whose first argument selects one example. Each example calls services or
 * utilities of the program against its own configuration and prints the results. Spring beans come
 * from Context.bean, and examples that touch the dictionary or entity metadata run inside
 * Context.inSession, so a Hibernate session is bound to the thread. The remaining arguments are
 * the example's inputs, such as an organ id, a dictionary code, a port or file paths.
 */
package com.fenberix;

import com.fenberix.cached.client.CacheClient;
import com.fenberix.oxhide.application.service.ApplicationService;
import com.fenberix.oxhide.dept.service.DeptService;
import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.employee.service.EmployeeService;
import com.fenberix.oxhide.organ.service.OrganService;
import com.fenberix.oxhide.persistence.ref.EntityRefUtils;
import com.fenberix.oxhide.post.service.PostService;
import com.fenberix.oxhide.resource.service.ResourceService;
import com.fenberix.oxhide.server.dictionary.DictionaryServer;
import com.fenberix.oxhide.message.mobile.SMSThread;
import com.fenberix.oxhide.message.mobile.Sms;
import com.fenberix.oxhide.server.utils.SiheUtilImpl;
import com.fenberix.utils.cached.SiheCacheClient;
import com.fenberix.utils.excel.Excel;
import com.fenberix.utils.excel.Table;
import com.fenberix.utils.excel.Td;
import com.fenberix.utils.excel.Tr;
import com.fenberix.utils.file.FileFilterOxhide;
import com.fenberix.utils.file.ZipUtil;
import com.fenberix.utils.properties.Constants;
import com.fenberix.utils.tld.tree.TreeNode;
import com.fenberix.utils.tld.tree.TreeService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * The README's examples: service calls of the program's own configuration (config.properties, its database).
 */
public class Examples {

	public static void main(final String[] args) throws Exception {
		// With no arguments this throws ArrayIndexOutOfBoundsException. An unrecognised first
		// argument matches no branch and does nothing.
		String what = args[0];
		if ("organ".equals(what)) {
			String organ = args[1];
			OrganService organs = (OrganService) Context.bean("organService");
			EmployeeService employees = (EmployeeService) Context.bean("employeeService");
			System.out.println("child organs: " + Arrays.asList(organs.getChildOrganIds(organ)));
			System.out.println("with itself: " + Arrays.asList(organs.getChildOrganIds(organ, true)));
			// true includes employees of the organ's child organs.
			for (Employee e : employees.getEmployeeByOrganId(organ, true))
				System.out.println("employee: " + e.getEmployeeid() + " " + e.getEmployeename());
			System.out.println("next dept order: " + ((DeptService) Context.bean("deptService")).getOrderNo(organ));
			// These are fixed sample ids. For the employee number, a post with no employees gives
			// 1.
			System.out.println("next post order in dept1: " + ((PostService) Context.bean("postService")).getOrderNo("dept1"));
			System.out.println("next employee order in post1: " + employees.getOrderNo("post1"));
			System.out.println("next application order: " + ((ApplicationService) Context.bean("applicationService")).getOrderNo());
			ResourceService resources = (ResourceService) Context.bean("resourceService");
			System.out.println("next resource order: " + resources.getOrderNo("app1", null));
			System.out.println("resource: " + resources.getResourceNameByPath("/feedbackLoadAction.do?action=showList"));
		} else if ("dictionary".equals(what)) {
			final DictionaryServer client = (DictionaryServer) Context.bean("dictionaryClient");
			// Both lookups run with a bound session. When args[2] is given, it is a key whose
			// value in dictionary args[1] is printed.
			System.out.println(Context.inSession(() -> client.getDicAsString(args[1])));
			if (args.length > 2)
				System.out.println(args[2] + " = " + Context.inSession(() -> client.getDicValue(args[1], args[2])));
		} else if ("roles".equals(what)) {
			JSONObject param = new JSONObject();
			// The optional second argument is passed as the ids parameter, and [x] or [ ] shows
			// each returned node's checked state.
			param.put("ids", args.length > 1 ? args[1] : "");
			for (TreeNode node : ((TreeService) Context.bean("ssoroleTreeService")).treeOnce("role", param, null))
				System.out.println(node.getId() + " " + node.getName() + (node.getChecked() ? " [x]" : " [ ]"));
		} else if ("cache".equals(what)) {
			// Named parameters in the SQL, such as :name and :age below, are filled from the keys
			// of the JSON object passed with the statement.
			CacheClient cache = new CacheClient();
			cache.exec("create table person (name varchar(20), age int)", null);
			JSONObject person = new JSONObject();
			person.put("name", args[1]);
			person.put("age", 30);
			System.out.println("inserted: " + cache.exec("insert into person values (:name, :age)", person));
			System.out.println(cache.query("select * from person where age = :age", person));
		} else if ("memcached".equals(what)) {
			// Stores one key and reads it back through the shared static client.
			SiheCacheClient.client.set(args[1], args[2]);
			System.out.println(args[1] + " = " + SiheCacheClient.client.get(args[1]));
		} else if ("sms".equals(what)) {
			// Fetching the bean builds the Spring context before the driver is initialised.
			Context.bean("systemlogService"); // the driver logs to the system log
			SMSThread driver = new SMSThread();
			driver.setPort(Integer.parseInt(args[1]));
			driver.setMobileHandle((text, tel) -> System.out.println("incoming from " + tel + ": " + text));
			System.setProperty("oxhide.root", ".");
			driver.init();
			// Polls isready up to 30 times at 500 ms each, about 15 seconds, then continues
			// whether or not the driver is ready.
			for (int i = 0; i < 30 && !driver.isready; i++)
				Thread.sleep(500);
			System.out.println("ready: " + driver.isready);
			driver.send("hello", "13800000000");
			Sms first = new Sms();
			first.setTel("13800000001");
			first.setMsg("第一条");
			Sms second = new Sms();
			second.setTel("13800000002");
			second.setMsg("第二条");
			driver.send(Arrays.asList(first, second));
			// Waits one minute for the sends and any incoming messages, then exits so that threads
			// started by the driver do not keep the process alive.
			Thread.sleep(60000);
			System.exit(0);
		} else if ("zip".equals(what)) {
			File zip = new File(args[1]);
			// The check file path is zip.properties in the archive's own folder. The file that is
			// returned is the one that is verified and then unpacked.
			File checked = ZipUtil.addCheckFileInZip(zip, new File(zip.getParentFile(), "zip.properties").getPath());
			System.out.println(checked + " checkCrc: " + ZipUtil.checkCrc(checked, "zip.properties"));
			ZipUtil.unZipFile(checked);
		} else if ("excel".equals(what)) {
			List<Table> content = new ArrayList<Table>();
			// Each argument from index 2 on becomes its own one-cell sheet: args[2] goes to
			// sheet1, args[3] to sheet2, and so on. args[1] is the output path.
			for (int i = 2; i < args.length; i++) {
				Table table = new Table("sheet" + (i - 1));
				Tr tr = new Tr();
				Td td = new Td();
				td.setText(args[i]);
				tr.add(td);
				table.add(tr);
				content.add(table);
			}
			Excel.create(args[1], content);
		} else if ("find".equals(what)) {
			// args[1] and args[2] go directly to findFile, and the returned array is printed as a
			// list.
			System.out.println(Arrays.asList(FileFilterOxhide.findFile(args[1], args[2])));
		} else if ("aes".equals(what)) {
			SiheUtilImpl util = new SiheUtilImpl();
			// Encrypts and then decrypts, so the printed pair shows the round trip.
			String cipher = util.AESEncrypt(args[1]);
			System.out.println(cipher + " -> " + util.AESDecrypt(cipher));
		} else if ("preference".equals(what)) {
			System.out.println(Constants.getPreference(null, args[1], args[2]));
		} else if ("entities".equals(what)) {
			// Fetching entityRefService first builds the context before EntityRefUtils is used.
			// The calls then run with a bound session.
			Context.bean("entityRefService");
			Context.inSession(() -> {
				System.out.println(EntityRefUtils.getAllEntity().keySet());
				String feedback = "com.fenberix.oxhide.feedback.domain.Feedback";
				System.out.println("key: " + EntityRefUtils.getKeyOfEntity(feedback));
				for (String[] p : EntityRefUtils.getPropertyOfEntity(feedback))
					System.out.println("property: " + Arrays.asList(p));
				System.out.println("rows: " + EntityRefUtils.countEntitys(feedback, null) + " "
						+ EntityRefUtils.findEntitys(feedback, null, null, 0, 5));
				// Returned only to satisfy Callable. The result is ignored.
				return null;
			});
		}
	}
}
