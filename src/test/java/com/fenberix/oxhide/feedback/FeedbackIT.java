/*
 * Covers feedback (bug) records. Bugs are filed through the JSON addBug call, the open ones are
 * counted, lists are filtered by path and handling type, one bug is marked solved and both are
 * deleted. A second test checks that an unexpected server error is itself filed as feedback, while
 * a handled not-found error is not. The open count is read before any change, so other open bugs
 * already in the database do not upset the arithmetic.
 */
package com.fenberix.oxhide.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenberix.Web;

import java.util.List;

import org.junit.Test;

public class FeedbackIT {

	private Web web = new Web();

	/**
	 * Keeps only the digits of the task text, so a reply with 3 among other characters gives 3. An
	 * empty reply counts as 0.
	 */
	private int openBugs() throws Exception {
		String text = web.get("feedbackLoadAction.do?action=showTask");
		return text.isEmpty() ? 0 : Integer.parseInt(text.replaceAll("\\D", ""));
	}

	/**
	 * Posts the bug as a JSON body, then finds its generated fid by its content, so each marker
	 * must be unique.
	 */
	private String addBug(String marker, String user) throws Exception {
		web.postBody("siheAction.do?action=addBug", "{\"rcontent\":\"" + marker + "\",\"rid\":\"resource1\",\"rpath\":\"/" + marker
				+ ".do\",\"rtime\":\"2026-12-10 10:00:00\",\"rtype\":\"1\",\"ruser\":\"" + user + "\",\"ruserid\":\"employee1\"}");
		return Web.value("select fid from feedback where rcontent = '" + marker + "'");
	}

	@Test
	public void bugsAreFiledListedSolvedAndDeleted() throws Exception {
		String marker = "bug" + System.nanoTime();
		int open = openBugs();
		String a = addBug(marker + "a", "甲");
		String b = addBug(marker + "b", "乙");
		// A new bug starts in rstate 0 with a fixed rname.
		assertEquals("0", Web.value("select rstate from feedback where fid = '" + a + "'"));
		assertEquals("问题反馈", Web.value("select rname from feedback where fid = '" + a + "'"));
		assertEquals(open + 2, openBugs());

		// Both bugs have paths built from the marker, so crpath with the bare marker matches both
		// and crpath with the "a" suffix matches only a.
		String page = web.post("feedbackLoadAction.do", "action=showList&crpath=" + marker);
		assertTrue(page.contains(a) && page.contains(b));
		assertTrue(page.contains("共2条记录"));
		page = web.post("feedbackLoadAction.do", "action=showList&crpath=" + marker + "a");
		assertTrue(page.contains(a) && !page.contains(b));

		// Setting rstate to 1 marks bug a solved, so the open count drops by one and only a
		// matches the rdotype filter.
		web.post("feedbackSaveAction.do", "action=update&fid=" + a + "&rstate=1&rdoer=admin&rdotype=" + marker);
		assertEquals("1", Web.value("select rstate from feedback where fid = '" + a + "'"));
		page = web.post("feedbackLoadAction.do", "action=showList&crdotype=" + marker);
		assertTrue(page.contains(a) && !page.contains(b));
		assertEquals(open + 1, openBugs());

		web.get("feedbackDeleteAction.do?action=delete&id=" + a);
		web.post("feedbackDeleteAction.do?action=batchDelete", "itemlist=" + b);
		assertTrue(Web.query("select fid from feedback where rcontent like '" + marker + "%'").isEmpty());
	}

	@Test
	public void unexpectedErrorsAreReportedAsFeedbackButBaseExceptionsAreNot() throws Exception {
		// Updating a missing fid throws a NullPointerException. The page shows it and the error is
		// filed as feedback under the action's path, which is then removed so reruns start clean.
		String page = web.post("feedbackSaveAction.do", "action=update&fid=missing&rstate=1");
		assertTrue(page.contains("NullPointerException"));
		List<List<String>> filed = Web.query("select rcontent from feedback where rpath = '/oxhide/feedbackSaveAction.do'");
		assertFalse(filed.isEmpty());
		Web.query("delete from feedback where rpath = '/oxhide/feedbackSaveAction.do'");

		// A missing index table yields a not-found page with no trace, and no feedback row is
		// filed for it.
		page = web.get("searchIndexLoadAction.do?action=GetcontentList&table=missing&id=1");
		assertTrue(page.contains("找不到页面"));
		assertFalse(page.contains("trace"));
		assertEquals("0", Web.value("select count(*) from feedback where rpath = '/oxhide/searchIndexLoadAction.do'"));

		// With mobile=1 the same failure is answered as text starting with {error: rather than as
		// an HTML page.
		assertTrue(web.get("feedbackSaveAction.do?action=update&fid=missing&mobile=1").startsWith("{error:"));
	}
}
