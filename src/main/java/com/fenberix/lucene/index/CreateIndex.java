/*
 * Builds and removes Lucene full-text index entries from the rows of database tables that
 * SearchIndex records describe. createIndex queries the configured table over its own JDBC
 * connection and writes one document per row into the directory named by the searchIndexPath
 * setting, tagging each document with the record id in the "trems" field. delIndex removes every
 * document carrying that tag. createIndexSingle and createIndexAll fetch records through the
 * searchIndexService bean, and CreatingIndex runs the full rebuild only when the createIndex flag
 * is set.
 */
package com.fenberix.lucene.index;

import com.fenberix.lucene.searchindex.domain.SearchIndex;
import com.fenberix.lucene.searchindex.service.SearchIndexService;
import com.fenberix.oxhide.config.service.SysconfigServiceImpl;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.struts.action.BaseShowAction;
import com.fenberix.utils.system.SystemLogHelper;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.SimpleFSDirectory;
import org.apache.lucene.util.Version;

/**
 * 该类用来做索引创建和索引刷新的操作，在spring中配置成为一个bean，
 * 这里只实现了根据searchindex的id删除索引库中对应的索引和通过searchindex的id来创建索引的操作
 */
public class CreateIndex extends BaseShowAction {

	/**
	 * Off by default, so CreatingIndex does nothing until the setter turns it on.
	 */
	private boolean createIndex = false;

	public boolean isCreateIndex() {
		return createIndex;
	}

	public void setCreateIndex(boolean createIndex) {
		this.createIndex = createIndex;
	}

	/**
	 * Loads the driver class by name and then connects; if either step fails, the stack trace is
	 * printed and null is returned, so callers must check the result.
	 */
	public static Connection GetConn(String driver, String url, String username, String pass) {
		Connection conn = null;
		try {
			Class.forName(driver);
			conn = DriverManager.getConnection(url, username, pass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return conn;
	}

	/**
	 * 根据searchindex来创建单个索引
	 * 
	 * @param s
	 * @throws Exception
	 */
	private void createIndex(SearchIndex s) throws Exception {

		// Selects the id, title and content columns, keeping only rows whose title and each listed
		// content column are non-null and non-empty; for example, id, title, body and table news
		// give: select id,title,body from news where ( title is not null and title <> '' ) and
		// (body is not null and body <> '' ).
		StringBuilder builder = new StringBuilder();
		builder.append("select ");
		builder.append(s.getSearchIdColumn());
		builder.append(",");
		builder.append(s.getSearchTitleColumn());
		builder.append(",");
		builder.append(s.getSearchContentColumn());

		builder.append(" from ");
		builder.append(s.getSearchTable());
		builder.append(" where ( ");
		builder.append(s.getSearchTitleColumn());
		builder.append(" is not null and ");
		builder.append(s.getSearchTitleColumn());
		builder.append(" <> '' ) ");

		String[] contentColumns = s.getSearchContentColumn().split(",");
		for (String c : contentColumns) {
			builder.append(" and (");
			builder.append(c);
			builder.append(" is not null and ");
			builder.append(c);
			builder.append(" <> '' ) ");
		}
		// The optional extra filter is wrapped in parentheses so that an OR inside it cannot break
		// out of the AND chain.
		if (StringUtils.isNotBlank(s.getSearchTableWhere())) {
			builder.append(" and (");
			builder.append(s.getSearchTableWhere());
			builder.append(") ");
		}
		// The datasource's dialect value is used as the JDBC driver class name.
		Class.forName(s.getDatasource().getDialect());
		Connection conn = DriverManager.getConnection(s.getDatasource().getUrl(),
				s.getDatasource().getUsername(), s.getDatasource().getPassword());

		try {
			PreparedStatement ps = conn.prepareStatement(builder.toString());
			ResultSet set = ps.executeQuery();

			// mkdir creates only the last path level, so the parent of searchIndexPath must
			// already exist.
			File indexDir = new File(SysconfigServiceImpl.configs.getString("searchIndexPath"));
			if (!indexDir.exists())
				indexDir.mkdir();
			Analyzer analyzer = new StandardAnalyzer(Version.LUCENE_36);
			IndexWriterConfig indexWriterConfig = new IndexWriterConfig(Version.LUCENE_36, analyzer);
			Directory directory = new SimpleFSDirectory(indexDir);
			IndexWriter indexWriter = new IndexWriter(directory, indexWriterConfig);
			try {
				// Removing this record's earlier documents first makes a rebuild replace them
				// rather than duplicate them.
				Term term = new Term("trems", s.getId());
				indexWriter.deleteDocuments(term);
				indexWriter.deleteUnusedFiles();
				while (set.next()) {
					Document document = new Document();

					// The trems tag is what both the deletion above and delIndex match on.
					Field indexField = new Field("trems", s.getId(), Field.Store.YES, Field.Index.ANALYZED);
					Field tableField = new Field("table", s.getSearchTable(), Field.Store.YES,
							Field.Index.ANALYZED);
					Field idField = new Field("id", set.getString(1), Field.Store.YES, Field.Index.ANALYZED);
					Field titleField = new Field("title", set.getString(2), Field.Store.YES,
							Field.Index.ANALYZED);
					Field bodyField = new Field("body", set.getString(3), Field.Store.YES,
							Field.Index.ANALYZED);
					// Title and body are joined with no separator, so a single search on this
					// field can match either.
					Field allField = new Field("all", set.getString(2) + set.getString(3),
							Field.Store.YES, Field.Index.ANALYZED);

					document.add(indexField);
					document.add(titleField);
					document.add(bodyField);
					document.add(idField);
					document.add(tableField);
					document.add(allField);
					indexWriter.updateDocument(new Term(s.getId()), document);
				}
			} catch (Exception e) {
				// Pending changes are discarded before the exception is rethrown; the finally
				// block still closes the connection.
				indexWriter.rollback();
				throw e;
			}
			indexWriter.close();
			set.close();
			ps.close();
		} finally {
			conn.close();
		}
	}

	/**
	 * 根据searchindex的id删除索引，如果不存在，那么本方法没有任何影响
	 * 
	 * @param id
	 *            searchindex的id
	 * @throws Exception
	 */

	public void delIndex(String id) throws Exception {

		File indexDir = new File(SysconfigServiceImpl.configs.getString("searchIndexPath"));
		if (!indexDir.exists())
			indexDir.mkdir();
		Analyzer analyzer = new StandardAnalyzer(Version.LUCENE_36);
		IndexWriterConfig indexWriterConfig = new IndexWriterConfig(Version.LUCENE_36, analyzer);
		Directory directory = new SimpleFSDirectory(indexDir);
		IndexWriter indexWriter = new IndexWriter(directory, indexWriterConfig);
		Term term = new Term("trems", id);
		indexWriter.deleteDocuments(term);
		indexWriter.deleteUnusedFiles();
		indexWriter.close();
	}

	/**
	 * 根据searchindex的id创建索引
	 * 
	 * @param id
	 *            searchindex的id
	 * @throws Exception
	 */
	public void createIndexSingle(String id) throws Exception {
		// An unknown id finds no record and leaves the index untouched.
		SearchIndexService indexservice = (SearchIndexService) SpringContextUtil
				.getBean("searchIndexService");
		SearchIndex searchIndex = (SearchIndex) indexservice.findObjectBykey(id);
		if (searchIndex != null)
			createIndex(searchIndex);
	}

	/**
	 * 重新创建所有在searchindex表中定义的索引
	 */
	public void createIndexAll() {
		SearchIndexService indexservice = (SearchIndexService) SpringContextUtil
				.getBean("searchIndexService");
		List indexList = indexservice.getAll();
		for (Object o : indexList) {
			SearchIndex searchIndex = (SearchIndex) o;
			// Each record is indexed on its own, so one failing record is logged and skipped while
			// the rest are still indexed.
			try {
				createIndex(searchIndex);
			} catch (Exception e) {
				e.printStackTrace();
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				e.printStackTrace(pw);
				// Only the second line of the printed trace, normally the first stack frame, is
				// stored in the log.
				SystemLogHelper.addLog("创建索引失败", "0", sw.toString().split("\n")[1]);
			}
		}
	}

	/**
	 * 开启了创建索引时重新创建所有索引
	 */
	public void CreatingIndex() {
		if (createIndex == false) {
			return;
		}
		createIndexAll();
	}
}
