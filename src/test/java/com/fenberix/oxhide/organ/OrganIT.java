/*
 * Tests the organ, department, post, employee, application and resource services against a
 * three-level organ tree inserted by SQL. It also checks that enabled runapps commands run once
 * the runapps service receives its DAO. Finally it checks that posts, schemas and other records
 * are saved, ordered and deleted through the web actions, each request adding a systemlog entry.
 * Every test prefixes its ids with x, taken from nanoTime, so its rows do not clash with fixtures
 * or earlier runs.
 */
package com.fenberix.oxhide.organ;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenberix.Context;
import com.fenberix.Web;
import com.fenberix.oxhide.application.service.ApplicationService;
import com.fenberix.oxhide.dept.service.DeptService;
import com.fenberix.oxhide.employee.domain.Employee;
import com.fenberix.oxhide.employee.service.EmployeeService;
import com.fenberix.oxhide.organ.domain.Organ;
import com.fenberix.oxhide.organ.service.OrganService;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.ConditionLeaf;
import com.fenberix.oxhide.post.service.PostService;
import com.fenberix.oxhide.resource.service.ResourceService;
import com.fenberix.oxhide.runapps.service.RunappsServiceImpl;
import com.fenberix.oxhide.persistence.BaseDAOIface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OrganIT {

	/**
	 * nanoTime modulo 10^8 keeps x to at most nine characters, "o" plus up to eight digits, so an
	 * id like x + "e1" stays at most eleven.
	 */
	private final String x = "o" + System.nanoTime() % 100000000;

	/**
	 * Organ 1 is the root with manager e1, organ 2 is its child and organ 3 its grandchild.
	 * Departments d1 and d3, posts p1 and p3, and employees e1 and e3 sit under organs 1 and 3.
	 */
	private void organs() throws Exception {
		Web.query("insert into organ (organid, organname, organmanid, orderno, organpid) values ('" + x + "1', 'top', '" + x + "e1', 1, null),"
				+ " ('" + x + "2', 'middle', null, 1, '" + x + "1'), ('" + x + "3', 'bottom', null, 1, '" + x + "2')");
		Web.query("insert into deptment (deptid, deptname, orderno, organid) values ('" + x + "d1', 'd1', 1, '" + x + "1'), ('" + x + "d3', 'd3', 1, '" + x + "3')");
		Web.query("insert into posts (postid, postname, orderno, deptid, organid) values ('" + x + "p1', 'p1', 1, '" + x + "d1', '" + x + "1'),"
				+ " ('" + x + "p3', 'p3', 1, '" + x + "d3', '" + x + "3')");
		Web.query("insert into employee (employeeid, employeename, orderno, isuser, postid) values ('" + x + "e1', 'e1" + x + "', 1, 1, '" + x + "p1'),"
				+ " ('" + x + "e3', 'e3" + x + "', 1, 1, '" + x + "p3')");
	}

	private static List<String> employeeIds(List<Employee> list) {
		List<String> ids = new ArrayList<String>();
		for (Employee e : list)
			ids.add(e.getEmployeeid());
		return ids;
	}

	@Test
	public void serviceCallsFollowTheOrganTree() throws Exception {
		organs();
		OrganService organs = (OrganService) Context.bean("organService");
		// getChildOrganIds returns every descendant, 2 and 3, and with true it also puts the organ
		// itself first. getChildOrgan returns only direct children, so organ 2 gives bottom.
		assertArrayEquals(new String[] { x + "2", x + "3" }, organs.getChildOrganIds(x + "1"));
		assertArrayEquals(new String[] { x + "1", x + "2", x + "3" }, organs.getChildOrganIds(x + "1", true));
		assertEquals("bottom", ((Organ) organs.getChildOrgan(x + "2").get(0)).getOrganname());

		EmployeeService employees = (EmployeeService) Context.bean("employeeService");
		// Without the flag, only employees in organ 1's own posts come back. With it, e3 from the
		// grandchild organ 3 is included.
		assertEquals(Arrays.asList(x + "e1"), employeeIds(employees.getEmployeeByOrganId(x + "1", false)));
		List<String> all = employeeIds(employees.getEmployeeByOrganId(x + "1", true));
		assertTrue(all.size() == 2 && all.contains(x + "e3"));
		// getOrderNo gives the next order number: post p1 holds one employee at orderno 1, which
		// gives 2.
		assertEquals(2, employees.getOrderNo(x + "p1"));
		// checkEmpMan lists the organs whose manager is e1.
		assertEquals(Arrays.asList(x + "1"), employees.checkEmpMan(x + "e1"));
		employees.updateEmpUser(x + "e1", 0);
		assertEquals("0", Web.value("select isuser from employee where employeeid = '" + x + "e1'"));
		// LIKE x matches both employees, whose names end in x. The count sees both, but the first
		// page of up to 10 holds one, after e1 was set to isuser 0 above.
		ConditionBlock byName = new ConditionBlock();
		byName.and(new ConditionLeaf("employeename", "name", ConditionLeaf.LIKE, x, false));
		assertEquals(2, employees.getEmpAdvCount(byName));
		assertEquals(1, employees.getEmpAdv(byName, null, 1, 10).size());
		Map<String, Object> id = new HashMap<String, Object>();
		id.put("id", x + "e1");
		// The :id placeholder is filled from the map entry of the same name.
		assertEquals(1, employees.querySql("select * from employee where employeeid = :id", id).size());
		// A query on a missing table must throw rather than return an empty list.
		try {
			employees.querySql("select * from " + x + "missing", null, Employee.class);
			fail("a failing query is not an empty result");
		} catch (RuntimeException expected) {
		}

		// Organ 1 has one department, so the next number is 2; organ 2 has none, so 1. Department
		// d1 holds post p1, so its next post number is 2.
		assertEquals(2, ((DeptService) Context.bean("deptService")).getOrderNo(x + "1"));
		assertEquals(1, ((DeptService) Context.bean("deptService")).getOrderNo(x + "2"));
		assertEquals(2, ((PostService) Context.bean("postService")).getOrderNo(x + "d1"));
		// The application order number is one past the current maximum.
		int apps = Integer.parseInt(Web.value("select max(orderno) from application"));
		assertEquals(apps + 1, ((ApplicationService) Context.bean("applicationService")).getOrderNo());

		ResourceService resources = (ResourceService) Context.bean("resourceService");
		// A known path maps to its resource name and application name joined by #, and an unknown
		// path gives " # ".
		assertEquals("问题反馈#oxhide", resources.getResourceNameByPath("/feedbackLoadAction.do?action=showList"));
		assertEquals(" # ", resources.getResourceNameByPath("/" + x));
		Web.query("insert into resources (resourceid, resourcename, orderno, appid, resourcepid) values ('" + x + "r1', 'a', 5, 'app1', 'resource1'),"
				+ " ('" + x + "r2', 'b', 9, 'app1', 'resource1')");
		// With children at orderno 5 and 9, the next number is 10, one past the maximum.
		assertEquals(10, resources.getOrderNo("app1", "resource1"));
		// correction renumbers the children of resource1 in their order, turning 5 and 9 into 1
		// and 2.
		resources.correction("app1", "resource1");
		assertEquals("1", Web.value("select orderno from resources where resourceid = '" + x + "r1'"));
		assertEquals("2", Web.value("select orderno from resources where resourceid = '" + x + "r2'"));
		// Removes every child of resource1, including the two inserted here.
		Web.query("delete from resources where resourcepid = 'resource1'");
	}

	@Test
	public void enabledProgramsRunWhenTheServiceStarts() throws Exception {
		File on = new File(System.getProperty("java.io.tmpdir"), x + "on");
		File off = new File(System.getProperty("java.io.tmpdir"), x + "off");
		Web.query("insert into runapps (runid, runname, runpath, enable) values ('" + x + "a', 'on', 'touch " + on + "', '1'),"
				+ " ('" + x + "b', 'off', 'touch " + off + "', '0')");
		// Creating the service and handing it the DAO is the only trigger here, after which the
		// enabled row's touch command is expected to run.
		new RunappsServiceImpl().setDao((BaseDAOIface) Context.bean("runappsDAO"));
		// Waits up to 50 × 100 ms, about 5 s, for the enabled command's file.
		for (int i = 0; i < 50 && !on.exists(); i++)
			Thread.sleep(100);
		assertTrue(on.exists());
		// The row with enable '0' must not have run its command.
		assertTrue(!off.exists());
		on.delete();
		Web.query("delete from runapps where runid like '" + x + "%'");
	}

	@Test
	public void postsSchemasAndRecordsAreSavedOrderedAndDeleted() throws Exception {
		organs();
		Web web = new Web();
		web.post("siheAction.do", "action=login&username=admin&password=admin");
		// Count of admin's systemlog rows before the requests, compared at the end.
		String logs = Web.value("select count(*) from systemlog where username = 'admin'");
		// The first new post under d3 gets orderno 2 because p3 holds 1; the second, with parent
		// p3, gets 3.
		web.post("postSaveAction.do", "action=add&postid=&postname=a" + x + "&deptid=" + x + "d3&organid=" + x + "3");
		web.post("postSaveAction.do", "action=add&postid=&postname=b" + x + "&deptid=" + x + "d3&organid=" + x + "3&postpid=" + x + "p3");
		String a = Web.value("select postid from posts where postname = 'a" + x + "'");
		String b = Web.value("select postid from posts where postname = 'b" + x + "'");
		assertEquals("2", Web.value("select orderno from posts where postid = '" + a + "'"));
		assertEquals("3", Web.value("select orderno from posts where postid = '" + b + "'"));
		assertEquals(x + "p3", Web.value("select postpid from posts where postid = '" + b + "'"));

		web.post("postSaveAction.do", "action=update&postid=" + a + "&postname=c" + x + "&orderno=2&deptid=" + x + "d3&organid=" + x + "3");
		assertEquals("c" + x, Web.value("select postname from posts where postid = '" + a + "'"));
		// saveOrder takes the ids from the repeated deptid parameter and numbers them from 1 in
		// that order, so b becomes 1 and a becomes 2.
		web.post("postSaveAction.do", "action=saveOrder&deptid=" + b + "&deptid=" + a);
		assertEquals("1", Web.value("select orderno from posts where postid = '" + b + "'"));
		assertEquals("2", Web.value("select orderno from posts where postid = '" + a + "'"));
		web.get("postDeleteAction.do?action=delete&id=" + a);
		web.post("postDeleteAction.do?action=batchDelete", "itemlist=" + b);
		assertEquals("0", Web.value("select count(*) from posts where postid in ('" + a + "', '" + b + "')"));

		web.post("schemaSaveAction.do", "action=add&schemaid=&schemaname=s" + x + "&folder=f&dialog=d");
		String schema = Web.value("select schemaid from tschema where schemaname = 's" + x + "'");
		web.post("schemaSaveAction.do", "action=update&schemaid=" + schema + "&schemaname=t" + x + "&folder=g&dialog=d");
		assertEquals("g", Web.value("select folder from tschema where schemaid = '" + schema + "'"));
		web.get("schemaDeleteAction.do?action=delete&id=" + schema);

		// These runapps and systemlog rows are inserted directly so that their delete actions can
		// be checked below.
		Web.query("insert into runapps (runid, runname) values ('" + x + "r', 'r')");
		String log = x + "log";
		Web.query("insert into systemlog (logid, description) values ('" + log + "', 'x')");
		// Removes the bottom branch from organs(), employee first and organ last, along with the
		// other test rows.
		web.get("employeeDeleteAction.do?action=delete&id=" + x + "e3");
		web.get("postDeleteAction.do?action=delete&id=" + x + "p3");
		web.get("deptDeleteAction.do?action=delete&id=" + x + "d3");
		web.get("organDeleteAction.do?action=delete&id=" + x + "3");
		web.get("runappsDeleteAction.do?action=delete&id=" + x + "r");
		web.get("systemlogDeleteAction.do?action=delete&id=" + log);
		// Sums the counts of all the deleted rows in one query, so any row left behind makes the
		// result non-zero.
		assertEquals("0", Web.value("select (select count(*) from employee where employeeid = '" + x + "e3') + (select count(*) from deptment where deptid = '" + x
				+ "d3') + (select count(*) from organ where organid = '" + x + "3') + (select count(*) from runapps where runid = '" + x
				+ "r') + (select count(*) from tschema where schemaid = '" + schema + "') + (select count(*) from systemlog where logid = '" + log + "')"));
		// Each of the 15 action requests sent after the first count adds one systemlog row for
		// admin.
		assertEquals(Integer.parseInt(logs) + 15, Integer.parseInt(Web.value("select count(*) from systemlog where username = 'admin'")));
		// The newest organ-delete log entry records the client address.
		assertEquals("127.0.0.1", Web.value("select ip from systemlog where path = '/oxhide/organDeleteAction.do' order by logtime desc limit 1"));
	}
}
