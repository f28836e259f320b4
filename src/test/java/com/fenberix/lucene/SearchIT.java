/*
 * Drives the full-text search feature end to end over HTTP. It fills a scratch table with
 * Web.query, registers a data source and two search index definitions through the save actions,
 * and builds the indexes. It then checks result counts, paging, highlighting, error texts, the
 * redirect to a hit's content page and cleanup. Each step reads ids back with Web.value, so later
 * requests depend on the earlier inserts having run in this order. The word built from
 * System.nanoTime keeps hits from other runs out of the counts.
 */
package com.fenberix.lucene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenberix.Web;

import java.net.URLEncoder;

import org.junit.Test;

public class SearchIT {

	private Web web = new Web();

	/**
	 * Splitting on the hit marker yields one more piece than there are markers, so a page with ten
	 * hits gives 11 pieces and 10, and a page with none gives 1 and 0.
	 */
	private int hits(String page) {
		return page.split("class=\"hit\"").length - 1;
	}

	@Test
	public void aTableIsIndexedSearchedPagedAndDropped() throws Exception {
		String word = "w" + System.nanoTime();
		Web.query("create table if not exists ft_article (aid varchar(20) primary key, title varchar(100), body text)");
		Web.query("delete from ft_article");
		// Thirteen rows share the word and only a7 also carries omega. The where clause registered
		// below excludes a13, which is why the searches expect 12 results.
		for (int i = 1; i <= 13; i++)
			Web.query("insert into ft_article values ('a" + i + "', 'title " + i + "', 'text " + word + (i == 7 ? " omega" : "") + "')");

		web.post("jdbcconfigurationinfoSaveAction.do", "action=add&id=&dbname=" + word
				+ "&dialect=org.mariadb.jdbc.Driver&url=jdbc:mariadb://127.0.0.1:3306/oxhide&username=oxhide&password=oxhide");
		String ds = Web.value("select id from jdbcconfigurationinfo where dbname = '" + word + "'");
		assertTrue(web.get("searchIndexShowAction.do?action=showAdd").contains(ds));
		web.post("searchIndexSaveAction.do", "action=add&id=&datasource=" + ds
				+ "&searchTableWhere=" + URLEncoder.encode("aid <> 'a13'", "UTF-8") + "&searchTable=ft_article&searchIdColumn=aid&searchTitleColumn=title&searchContentColumn=body&contentURL=/oxhide/article.jsp");
		String si = Web.value("select id from searchindex where datasourceid = '" + ds + "'");
		Web.query("create table if not exists ft_note (nid varchar(20), title varchar(100), body text)");
		Web.query("delete from ft_note");
		Web.query("insert into ft_note values (null, 'note', 'text " + word + "')");
		web.post("searchIndexSaveAction.do", "action=add&id=&datasource=" + ds
				+ "&searchTableWhere=&searchTable=ft_note&searchIdColumn=nid&searchTitleColumn=title&searchContentColumn=body&contentURL=/oxhide/note.jsp");
		String note = Web.value("select id from searchindex where searchtable = 'ft_note' and datasourceid = '" + ds + "'");
		// The only ft_note row has a null id column, and building this index is expected to report
		// failure.
		assertTrue(web.get("searchIndexLoadAction.do?action=CreateIndex&id=" + note).contains("创建索引失败"));

		web.get("searchIndexLoadAction.do?action=CreateIndex&id=" + si);
		String first = web.get("searchIndexLoadAction.do?action=SearchIndex&key=" + word);
		assertTrue(first.contains("共12条结果"));
		// 12 hits at 10 per page: page one shows 10 and page two the remaining 2.
		assertEquals(10, hits(first));
		assertEquals(2, hits(web.get("searchIndexLoadAction.do?action=SearchIndex&pages=2&key=" + word)));
		assertTrue(web.get("searchIndexLoadAction.do?action=SearchIndex&key=omega").contains("<font color='red'>omega</font>"));
		assertTrue(web.get("searchIndexLoadAction.do?action=SearchIndex&key=x" + word).contains("没有查询到结果"));
		// An encoded closing parenthesis makes the query unparsable, and the page answers with its
		// bad-search-term text instead of results.
		assertTrue(web.get("searchIndexLoadAction.do?action=SearchIndex&key=omega%29").contains("检索词有误"));
		assertFalse(web.get("searchIndexLoadAction.do?action=SearchIndex&key=%28title%29").contains("(title)</span>"));

		web.get("searchIndexLoadAction.do?action=GetcontentList&table=" + si + "&id=a7");
		assertEquals(302, web.status);
		assertTrue(web.location.endsWith("/oxhide/article.jsp?id=a7"));

		// Calling CreateIndex with no id must still leave the count at 12, so a repeated build
		// adds no duplicate hits.
		web.get("searchIndexLoadAction.do?action=CreateIndex");
		assertTrue(web.get("searchIndexLoadAction.do?action=SearchIndex&key=" + word).contains("共12条结果"));

		web.get("searchIndexDeleteAction.do?action=delete&id=" + si);
		web.get("searchIndexDeleteAction.do?action=delete&id=" + note);
		// Once both index definitions are deleted the word finds nothing, so deleting a definition
		// also drops its indexed documents.
		assertTrue(web.get("searchIndexLoadAction.do?action=SearchIndex&key=" + word).contains("没有查询到结果"));
		web.get("jdbcconfigurationinfoDeleteAction.do?action=delete&id=" + ds);
		assertEquals("0", Web.value("select count(*) from jdbcconfigurationinfo where id = '" + ds + "'"));
	}
}
