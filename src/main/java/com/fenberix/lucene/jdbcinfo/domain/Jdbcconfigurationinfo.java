/*
 * Serializable bean holding one database connection's settings for full-text search: a driver
 * class, URL and account, identified by id. It has only getters and setters, with no checks, and
 * every field starts null.
 */
package com.fenberix.lucene.jdbcinfo.domain;

import java.io.Serializable;

/**
 * 全文检索的数据源
 */
public class Jdbcconfigurationinfo implements Serializable {

	private String id;// 主键
	private String dbname;// 名称
	private String dialect;// 驱动类
	private String url;// 连接地址
	private String username;// 用户名
	/**
	 * Held exactly as set; nothing in this class encodes it.
	 */
	private String password;// 密码

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDbname() {
		return dbname;
	}

	public void setDbname(String dbname) {
		this.dbname = dbname;
	}

	public String getDialect() {
		return dialect;
	}

	public void setDialect(String dialect) {
		this.dialect = dialect;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
