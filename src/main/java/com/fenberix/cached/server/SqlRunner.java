/*
 * Runs one request against an in-memory HSQLDB database and writes the encoded result back as an
 * HTTP 200 plain-text reply. The constructor opens the connection. run decodes the body with
 * Config.KEY, runs the SQL and closes the connection afterwards, so each instance serves a single
 * run.
 */
package com.fenberix.cached.server;

import com.fenberix.cached.Config;
import com.fenberix.cached.util.HSqlTool;
import com.fenberix.utils.common.CharsetSwitch;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import net.sf.json.JSONObject;

import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;

public class SqlRunner implements Runnable {
  private IoSession ioSession;
  private Connection connection;
  private Object encodedRequest;
  private boolean isQuery;
  public SqlRunner(IoSession ioSession,Object encodedRequest,boolean isQuery){
    this.ioSession=ioSession;    
    this.encodedRequest=encodedRequest;
    this.isQuery=isQuery;
    try {
      Class.forName("org.hsqldb.jdbc.JDBCDriver");
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    try {
      // All connections to this URL in the same JVM share one in-memory database.
      connection = DriverManager.getConnection( "jdbc:hsqldb:mem:aname", "sa", "" );
    } catch (SQLException e) {
      e.printStackTrace();
    }  
  }
  public void run() {
    try {
      JSONObject inputObject=JSONObject.fromObject(CharsetSwitch.deLargeCode(encodedRequest.toString(),Config.KEY,"utf-8"));
      // isQuery selects querySql, whose result is turned into text with toString, or else execute,
      // whose result is joined to an empty string; optJSONObject passes null when param is absent.
      String result=!isQuery?HSqlTool.execute(inputObject.getString("sql"), inputObject.optJSONObject("param"), connection)+"":HSqlTool.querySql(inputObject.getString("sql"), inputObject.optJSONObject("param"), connection).toString();
      result=CharsetSwitch.enLargeCode(result, Config.KEY,"utf-8");
      HttpResponseMessage response=new HttpResponseMessage();
      response.setContentType("text/plain");
      response.setResponseCode(200);
      response.appendBody(result);
      // The CLOSE listener ends the session once the write completes, so each connection gets one
      // response.
      ioSession.write(response).addListener(IoFutureListener.CLOSE);  	  
    } finally {
      try {
        // Runs even when decoding or SQL throws, so the connection opened in the constructor is
        // closed.
        connection.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }

}
