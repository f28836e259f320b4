/*
 * Integration tests that need the running application context and its database. The first reads
 * entity metadata through EntityRefUtils, then inserts a row with a unique marker and finds it
 * again by condition. The second attaches a collecting appender to the TracerInterceptor logger
 * around one service call and checks the two lines traced for the DAO method.
 */
package com.fenberix.oxhide.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenberix.Context;
import com.fenberix.Web;
import com.fenberix.oxhide.feedback.service.FeedbackService;
import com.fenberix.oxhide.persistence.ref.EntityRefUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class EntityRefIT {

	private static final String FEEDBACK = "com.fenberix.oxhide.feedback.domain.Feedback";

	@Test
	public void entitiesAreDescribedAndFound() throws Exception {
		Context.bean("entityRefService");
		assertTrue(EntityRefUtils.getAllEntity().containsKey(FEEDBACK));
		assertEquals("fid", EntityRefUtils.getKeyOfEntity(FEEDBACK));
		assertEquals("rpath", EntityRefUtils.getPropertyOfEntity(FEEDBACK).get(1)[0]);
		// A property path is written as the class name, a colon, then a dotted path, here through
		// the nested property deptment.
		assertEquals("java.lang.String", EntityRefUtils.getTypeOfEntityProperty("com.fenberix.oxhide.post.domain.Posts:deptment.deptname"));

		// The nanosecond marker keeps the row unique, so the count must be exactly 1 and the first
		// hit must be this row.
		String marker = "ref" + System.nanoTime();
		Web.query("insert into feedback (fid, rcontent, rstate) values ('" + marker + "', '" + marker + "', '0')");
		ConditionBlock block = new ConditionBlock();
		block.and(new ConditionLeaf("rcontent", "c", ConditionLeaf.ET, marker, false));
		// Both lookups run inside Context.inSession, and findEntitys is asked for at most 10 rows
		// starting at 0.
		assertEquals(1, (int) Context.inSession(() -> EntityRefUtils.countEntitys(FEEDBACK, block)));
		assertEquals(marker, Context.inSession(() -> ((com.fenberix.oxhide.feedback.domain.Feedback) EntityRefUtils.findEntitys(FEEDBACK, block, null, 0, 10).get(0)).getFid()));
		// The cleanup runs only when every assertion before it passes.
		Web.query("delete from feedback where fid = '" + marker + "'");
	}

	@Test
	public void daoCallsAreTracedWithTheirTime() throws Exception {
		final List<String> lines = new ArrayList<String>();
		Logger tracer = Logger.getLogger(TracerInterceptor.class);
		// Collects the rendered message of each event, so the test can read the traced lines in
		// order.
		AppenderSkeleton appender = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				lines.add(event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		tracer.addAppender(appender);
		((FeedbackService) Context.bean("feedbackService")).findObjectBykey("none");
		// The appender is detached right after the call, so later logging does not add to the
		// list.
		tracer.removeAppender(appender);
		assertTrue(lines.get(0).contains("FeedbackDAOImpl.findEntityBykey"));
		// The second line repeats the method name and adds the elapsed milliseconds after the
		// Chinese label.
		assertTrue(lines.get(1).matches(".*FeedbackDAOImpl.findEntityBykey 执行时间：\\d+ms.*"));
	}
}
