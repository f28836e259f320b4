/*
 * Exercises the dictionary module. Dictionary types and their contents are created, listed by
 * name, code and value, updated, read back through the dictionaryClient bean inside a session,
 * validated, and deleted. The types are made unique by a nanoTime code, and content rows hang off
 * them by did, so types must exist before their contents and be deleted after them. The save
 * actions' generated ids are read back with Web.value, which is what lets later requests name each
 * row.
 */
package com.fenberix.oxhide.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenberix.Context;
import com.fenberix.Web;
import com.fenberix.oxhide.server.dictionary.DictionaryServer;

import java.net.URLEncoder;

import org.junit.Test;

public class DictionaryIT {

	private Web web = new Web();

	/**
	 * Form values are URL-encoded as UTF-8 so the Chinese names and values reach the server
	 * intact.
	 */
	private static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	@Test
	public void typesAndContentsAreKeptSearchedAndServed() throws Exception {
		String code = "t" + System.nanoTime();
		web.post("dictionarySaveAction.do", "action=add&did=&dname=" + enc("颜色" + code) + "&dcode=" + code);
		web.post("dictionarySaveAction.do", "action=add&did=&dname=" + enc("尺寸" + code) + "&dcode=" + code + "s");
		String color = Web.value("select did from dictionary where dcode = '" + code + "'");
		String size = Web.value("select did from dictionary where dcode = '" + code + "s'");
		assertTrue(web.post("dictionaryLoadAction.do", "action=showList&dname=" + enc("颜色" + code)).contains(color));
		// The size type's code is the color type's code plus "s". Filtering by that longer code
		// must include the size type and leave out the color type.
		String byCode = web.post("dictionaryLoadAction.do", "action=showList&dcode=" + code + "s");
		assertTrue(byCode.contains(size) && !byCode.contains(color));

		web.post("dictionarycontentSaveAction.do", "action=add&dcid=&did=" + color + "&dcode=r&dcvalue=" + enc("红"));
		web.post("dictionarycontentSaveAction.do", "action=add&dcid=&did=" + color + "&dcode=g&dcvalue=" + enc("绿"));
		web.post("dictionarycontentSaveAction.do", "action=add&dcid=&did=" + size + "&dcode=l&dcvalue=" + enc("大"));
		String green = Web.value("select dcid from dictionarycontent where did = '" + color + "' and dcode = 'g'");
		// Contents are filtered by their type's name, which must count exactly the two color
		// entries and not the size entry.
		String list = web.post("dictionarycontentLoadAction.do", "action=showList&dtype=" + enc("颜色" + code));
		assertTrue(list.contains("共2条记录") && list.contains(green));
		assertTrue(web.post("dictionarycontentLoadAction.do", "action=showList&dvalue=" + enc("绿")).contains(green));

		// The edit form must show the content's own type as the selected option.
		assertTrue(web.get("dictionarycontentShowAction.do?action=showUpdate&id=" + green).contains("selected>颜色" + code));
		web.post("dictionarycontentSaveAction.do", "action=update&dcid=" + green + "&did=" + color + "&dcode=g&dcvalue=" + enc("青"));
		assertTrue(web.get("dictionarycontentLoadAction.do?action=showView&id=" + green).contains("青"));
		web.post("dictionarySaveAction.do", "action=update&did=" + size + "&dcode=" + code + "s&dname=" + enc("大小" + code));
		assertTrue(web.get("dictionaryLoadAction.do?action=showView&id=" + size).contains("大小"));

		final DictionaryServer client = (DictionaryServer) Context.bean("dictionaryClient");
		// Each client call runs inside Context.inSession and looks up entries by the type code.
		// After the update, the color type holds r and the changed g, so the list has 2 entries
		// and the JSON string still includes the r value.
		assertEquals("青", Context.inSession(() -> client.getDicValue(code, "g")));
		assertEquals(2, (int) Context.inSession(() -> client.getDicAsList(code).size()));
		assertTrue(Context.inSession(() -> client.getDicAsString(code)).contains("\"dcvalue\":\"红\""));

		// Saving a content with an empty did is refused, and the page shows an error element.
		assertTrue(web.post("dictionarycontentSaveAction.do", "action=add&dcid=&did=&dcode=x&dcvalue=x").contains("class=\"error\""));

		web.get("dictionarycontentDeleteAction.do?action=delete&id=" + green);
		// Deleting g leaves only r under the color type.
		assertEquals("1", Web.value("select count(*) from dictionarycontent where did = '" + color + "'"));
		// batchDelete takes the ids in itemlist; here the single size content is removed before
		// its type is deleted.
		web.post("dictionarycontentDeleteAction.do?action=batchDelete", "itemlist="
				+ Web.value("select dcid from dictionarycontent where did = '" + size + "'"));
		web.get("dictionaryDeleteAction.do?action=delete&id=" + size);
		// Listing by the shorter code no longer shows the deleted size type.
		assertFalse(web.post("dictionaryLoadAction.do", "action=showList&dcode=" + code).contains(size));
	}
}
