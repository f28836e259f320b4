/*
 * Checks form change records. The feedback edit page must carry the form-logging hooks, and an
 * update without a change log writes nothing. An update with formback_log writes one formrecord
 * holding the employee name, client address, a minute-precision time and the log text; that record
 * is then listed, viewed, edited and deleted. The login comes first, and the recorded employee
 * name is expected to be the signed-in admin's.
 */
package com.fenberix.oxhide.formrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenberix.Web;

import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;

public class FormrecordIT {

	@Test
	public void anUpdateWithChangesIsRecordedAndShownByHandle() throws Exception {
		Web web = new Web();
		web.post("siheAction.do", "action=login&username=admin&password=admin");
		String marker = "form" + System.nanoTime();
		web.postBody("siheAction.do?action=addBug", "{\"rcontent\":\"" + marker + "\",\"rpath\":\"/x.do\",\"rtime\":\"2026-12-10 10:00:00\"}");
		String fid = Web.value("select fid from feedback where rcontent = '" + marker + "'");

		String edit = web.get("feedbackShowAction.do?action=showUpdate&id=" + fid);
		assertTrue(edit.contains("name=\"formback_log\"") && edit.contains("$FormBack({") && edit.contains("formName:'feedbackForm'"));

		// No formback_log is sent, so no record is written even though field values change.
		web.post("feedbackSaveAction.do", "action=update&fid=" + fid + "&rstate=0&rdoer=x");
		assertEquals("0", Web.value("select count(*) from formrecord where itemid = '" + fid + "'"));

		String log = "[{\"name\":\"rstate\",\"oldVal\":\"0\",\"newVal\":\"1\",\"handle\":\"解决\"},"
				+ "{\"name\":\"rdoer\",\"oldVal\":\"x\",\"newVal\":\"admin\",\"handle\":\"指派\"}]";
		web.post("feedbackSaveAction.do", "action=update&fid=" + fid + "&rstate=1&rdoer=admin&formback_log=" + URLEncoder.encode(log, "UTF-8"));
		List<String> record = Web.query("select id, employeename, remoteip, updatedate, descs from formrecord where itemid = '" + fid + "'").get(0);
		assertEquals("管理员", record.get(1));
		assertEquals("127.0.0.1", record.get(2));
		// updatedate is kept to the minute: year, month, day, hour and minute, but no seconds.
		assertTrue(record.get(3).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		assertEquals(log, record.get(4));

		String id = record.get(0);
		assertTrue(web.post("formrecordLoadAction.do", "action=showList&citemid=" + fid + "&cemployeename=" + URLEncoder.encode("管理员", "UTF-8")).contains(id));
		String view = web.get("formrecordLoadAction.do?action=showView&id=" + id);
		// In the view, each handle label, written as HTML character references, appears before the
		// field name it belongs to.
		assertTrue(view.indexOf("class=\"handle\">&#35299;&#20915;") < view.indexOf("rstate"));
		assertTrue(view.indexOf("class=\"handle\">&#25351;&#27966;") < view.indexOf("rdoer"));

		// Editing the record sets its remark; descs is resent with the same log so it stays
		// unchanged.
		web.post("formrecordSaveAction.do", "action=update&id=" + id + "&itemid=" + fid + "&remark=checked&descs=" + URLEncoder.encode(log, "UTF-8"));
		assertEquals("checked", Web.value("select remark from formrecord where id = '" + id + "'"));
		web.get("formrecordDeleteAction.do?action=delete&id=" + id);
		assertEquals("0", Web.value("select count(*) from formrecord where id = '" + id + "'"));
	}
}
