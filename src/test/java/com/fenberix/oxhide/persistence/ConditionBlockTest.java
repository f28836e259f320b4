/*
 * Checks how condition leaves joined by and/or turn into an HQL fragment on the alias table0_1
 * with named parameters, and that the block's map holds each value under its parameter name.
 */
package com.fenberix.oxhide.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ConditionBlockTest {

	@Test
	public void leavesJoinIntoHqlWithParameters() {
		ConditionBlock block = new ConditionBlock();
		block.and(new ConditionLeaf("rtime", "crtimea", ConditionLeaf.GE, "2026-01-01", true));
		block.and(new ConditionLeaf("rpath", "crpath", ConditionLeaf.LIKE, "feedback", false));
		// The expected text shows two things: the leaf built with true also matches when its
		// parameter is empty or null, and LIKE wraps the value in % on both sides through concat.
		assertEquals(" (table0_1.rtime>=:crtimea or (:crtimea = ''  or :crtimea is null ))"
				+ " and (table0_1.rpath like concat('%',:crpath,'%'))", block.getHQL());
		assertEquals("2026-01-01", block.getMap().get("crtimea"));
		assertEquals("feedback", block.getMap().get("crpath"));
	}

	@Test
	public void equalsNullBecomesIsNullWithoutParameter() {
		ConditionBlock block = new ConditionBlock();
		block.or(new ConditionLeaf("resourceurl", ConditionLeaf.ET, null, false));
		// An equality leaf with a null value becomes "is null", so its map gets no entry under the
		// property name.
		assertEquals(" (table0_1.resourceurl is null )", block.getHQL());
		assertFalse(block.getMap().containsKey("resourceurl"));
	}
}
