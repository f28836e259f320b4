/*
 * Runs SQL against either an in-process HSQLDB memory database or a remote cache server, chosen
 * once in the constructor from the "cache" entry of config.properties. In local mode exec and
 * query hand the SQL, parameters and the shared connection to HSqlTool. In remote mode both go
 * through call, which wraps the SQL and parameters into JSON, encodes it with Config.KEY, posts it
 * over HTTP and decodes the reply. The mode flag, connection, request path and HTTP client are
 * fixed per instance after construction.
 */
package com.fenberix.cached.client;

import com.fenberix.cached.Config;
import com.fenberix.cached.util.HSqlTool;
import com.fenberix.utils.common.CharsetSwitch;
import com.fenberix.utils.properties.Reader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.lang.StringUtils;

public class CacheClient {
  private boolean local=false;
  private Connection connection;
  private String reqPath;
  private HttpClient client;
  public CacheClient(){
    Reader reader=new Reader("config.properties");
    String cache=reader.getProperty("cache");
    // StringUtils.isEmpty is true for both a missing property (null) and an empty value, so either
    // selects local mode.
    if(StringUtils.isEmpty(cache)){
      System.out.println("没有找到缓存服务器(config.properties中配置cache=ip:port,如10.10.0.158:2000)，默认使用本地模式...");
      try {
        Class.forName("org.hsqldb.jdbc.JDBCDriver");
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
      try {
        // Driver loading and connection failures are only printed, so local is still set to true
        // below even if connection stays null.
        connection = DriverManager.getConnection( "jdbc:hsqldb:mem:aname", "sa", "" );
      } catch (SQLException e) {
        e.printStackTrace();
      }
      this.local=true;
    }else{
      System.out.println("缓存服务器定位在:"+cache);
      this.reqPath="http://"+cache+"/"+Config.PATH;
      client=new HttpClient();
      client.getParams().setContentCharset("utf-8");
    } 
  }
  /**
   * 执行写操作
   * @param sql
   * @param param
   * @return
   */
  public int exec(String sql,JSONObject param){
    // Remote mode returns -1 when call throws or returns null, otherwise parses the reply text as
    // the affected-row count.
    if(local) return HSqlTool.execute(sql, param,connection);
    Object returns=null;
    try {
      returns=call(sql, param,1);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returns==null?-1:Integer.valueOf(returns.toString());
  }
  /**
   * 查询
   * @param sql
   * @param param
   * @return
   */
  public JSONArray query(String sql,JSONObject param){
    // Remote mode returns null on failure, while local mode returns an empty or partial JSONArray,
    // so callers must handle both.
    if(local) return HSqlTool.querySql(sql, param, connection);
    Object returns=null;
    try {
      returns=call(sql,param,0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returns==null?null:JSONArray.fromObject(returns);
  }
  /**
   * 将脚本发布到缓存服务器上执行
   * @param sql  脚本
   * @param param 脚本参数
   * @param type 0模式表示查询，1表示非查询操作（增删改）
   * @return 查询的操作返回结果
   * @throws Exception 
   */
  public String call(String sql,JSONObject param,int type) throws Exception{
    // client and reqPath are set only in the remote branch of the constructor; exec and query
    // return before reaching this in local mode.
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("sql", sql);
    jsonObject.put("param", param);
    JSONObject object=new JSONObject();
    // Only the inner sql/param object is encoded; type is sent in the clear alongside it as field
    // o's sibling.
    object.put("o",CharsetSwitch.enLargeCode(jsonObject.toString(), Config.KEY,"utf-8"));
    object.put("type", type);
    PostMethod method = new PostMethod(reqPath);
    method.setRequestHeader("Content-Type","text/html;charset=utf-8");
    method.addParameter("data",object.toString());
    client.executeMethod(method);
    String result=method.getResponseBodyAsString();
    // The connection is released after the body is read; if executeMethod or reading throws, this
    // line is skipped and the exception goes to the caller.
    method.releaseConnection();  
    return CharsetSwitch.deLargeCode(result,Config.KEY,"utf-8");
  }
}
