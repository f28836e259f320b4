/*
 * Executes SQL on a JDBC connection supplied by the caller, first passing the statement and its
 * JSON parameters through MinaUtil.createSql to get the final text. execute returns the update
 * count, or -1 when anything throws. querySql turns each row into a JSONObject keyed by
 * lower-cased column labels with string values, collected into a JSONArray. Neither method closes
 * the connection.
 */
package com.fenberix.cached.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class HSqlTool {
  /**
   * 执行非select查询
   * @param sql
   * @param params
   * @param connection
   * @return
   */
	public static int execute(String sql,JSONObject params,Connection connection){
	    int result = -1;
	    PreparedStatement preparedStatement = null;
	    try {
	      // Because createSql runs inside the try here, its exceptions yield -1, whereas querySql
	      // calls it outside its try so they propagate.
	      sql=MinaUtil.createSql(sql, params);
	      preparedStatement = connection.prepareStatement( sql );
	      result = preparedStatement.executeUpdate();
	      // The statement is closed again in finally; the null check there covers failures before
	      // prepareStatement returns.
	      preparedStatement.close();
	   } catch (Exception e) {
	      e.printStackTrace();
	   }finally{
	  	   try {
	  		   if (preparedStatement != null) {
	  			   preparedStatement.close();
	  		   }
	  	   } catch (SQLException e) {
	  	   }
	   }
	    return result;
	}
	
	public static JSONArray querySql(String sql,JSONObject params,Connection connection){
		sql=MinaUtil.createSql(sql, params);
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		JSONArray result = new JSONArray();
		try {
			preparedStatement = connection.prepareStatement(sql);
			rs = preparedStatement.executeQuery();
			int count = rs.getMetaData().getColumnCount();
			List<String> list = new ArrayList<String>();// 结果集列名列表
			for (int i = 1; i <= count; i++) {
				list.add(rs.getMetaData().getColumnLabel(i));
			}
			while (rs.next()) {
				JSONObject rtemp = new JSONObject();
				for (int i = 0; i < list.size(); i++) {
					String key = list.get(i);
					// A label such as USER_ID becomes key user_id; a SQL NULL is stored as a null
					// value.
					rtemp.put(key.toLowerCase(), rs.getString(key));
				}
				result.add(rtemp);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return result;

	}
}
