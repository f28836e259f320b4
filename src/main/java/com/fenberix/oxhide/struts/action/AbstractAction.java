/*
 * Wraps every Struts dispatch call made by its subclasses in a duplicate-submit guard and central
 * exception handling, then lets DispatchAction choose the method to run. execute builds a key from
 * the request URL and its sorted parameters through getAllUrl. It marks that key in the session
 * while the call runs and clears it in finally, so an identical request that arrives while the
 * first is still running is sent back to the referring page. Exceptions from the dispatched method
 * go to dealException. That method answers mobile callers with a JSON error body and other callers
 * with an error JSP, and it posts a report of exceptions that are not BaseException to a remote
 * endpoint. A per-thread HashMap holds loose values such as the user name, and findService fetches
 * service beans from the Spring web context.
 */
package com.fenberix.oxhide.struts.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.service.BaseServiceIface;
import com.fenberix.utils.common.CookieTool;
import com.fenberix.utils.common.DateUtils;
import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.properties.Constants;
import com.fenberix.utils.properties.Reader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 通用的薄的Action抽象类,好处:子类只用针对逻辑编程而不用处理通用业务,比如异常处理,日志处理等
 * 
 */
@SuppressWarnings("serial")
public class AbstractAction extends DispatchAction {

	protected Log log;// 日志变量,只读

	/**
	 * Set at the start of each execute call. Because it is an instance field, every request
	 * handled by the same action instance writes to it.
	 */
	private long time; // 操作时间

	/**
	 * Injected through setService; BaseSaveAction reads the entity class from it and uses it for
	 * add and update.
	 */
	protected BaseServiceIface service = null;

	private String cookieToken = null;

	public BaseServiceIface getService() {
		return service;
	}

	public void setService(BaseServiceIface service) {
		this.service = service;
	}

	/**
	 * 构造函数,初始化日志记录
	 */
	public AbstractAction() {
		super();
		// The logger is created for the concrete subclass, so log entries carry the subclass name.
		log = LogFactory.getLog(this.getClass());
	}

	/**
	 * 使用ThreadLocal解决线程安全. 存储线程的变量,可以通过它存入一些变量 使得在线程安全的情况下降低类间耦合度.
	 */
	protected static ThreadLocal thread = new ThreadLocal();

	/**
	 * Returns null both when the key is absent and when this thread has never stored a value,
	 * because the map is only created by setThreadVariable.
	 */
	public static Object getThreadVariable(String key) {
		HashMap hashmap = (HashMap) thread.get();
		if (hashmap != null) {
			return hashmap.get(key);
		}
		return null;
	}

	/**
	 * The first call on a thread creates the map and binds it to the thread; later calls reuse it.
	 * getThreadVariable looks values up by String, so a value is only readable again if it was
	 * stored under a String key.
	 */
	public static void setThreadVariable(Object key, Object value) {
		HashMap hashmap = (HashMap) thread.get();
		if (hashmap != null) {
			hashmap.put(key, value);
		} else {
			hashmap = new HashMap();
			hashmap.put(key, value);
			thread.set(hashmap);
		}
	}

	/**
	 * 覆盖父类,作用:在其它方法前加入日志记录,或者在日志记录前加入其它处理
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		time = System.currentTimeMillis();

		// Placeholder result, replaced by either the dispatch result or the forward returned by
		// dealException.
		ActionForward rtnForward = new ActionForward();

		String url = "";
		if(request.getRequestURL()!=null) {
			url = request.getRequestURL().toString();
		}
		
		// Free heap converted to kilobytes. Below 2 KB the request is refused with a
		// BaseException, which the catch below handles like any business error.
		long freeMemory = Runtime.getRuntime().freeMemory()/1024;
		try {
			if(freeMemory < 2){
				throw new BaseException("系统维护中!");
			}
			// Parameters are sorted, so the same form fields sent in a different order produce the
			// same key.
			url = getAllUrl(url,request);
			// 同一请求地址在session中已有标记时视为重复提交
			String token = (String)request.getSession().getAttribute(url);
			// The branch is taken only when the session already holds a marker for this exact key.
			// It then removes the marker, sets an error cookie and forwards to the last path
			// segment of the Referer header. For example, a referer ending in /list.do?x=1
			// forwards to "/list.do?x=1".
			if(StringUtils.isNotEmpty(url) && StringUtils.isNotEmpty(token)) {
				try {
					request.getSession().removeAttribute(url);
				} catch (Exception e) {}
				CookieTool.addCookieError(response, "重复提交！");
				String urltemp = request.getHeader("referer");
				urltemp = urltemp.substring(urltemp.lastIndexOf("/"),urltemp.length());
				request.getRequestDispatcher(urltemp).forward(request, response);
				// A null forward tells Struts the response has already been handled.
				return null;
			}else {
				// Marks the key as in progress. Any non-empty value counts as a marker.
				request.getSession().setAttribute(url, "true");
			}
			preMainProcess(mapping, form, request, response);
			
			// DispatchAction calls the method named by the request parameter that the mapping
			// configures.
			rtnForward = super.execute(mapping, form, request, response);
			
			// Runs only when the dispatched method returns normally.
			afterMainProcess(mapping, form, request, response);
		} catch (BaseException be) {
			rtnForward = dealException(mapping, form, request, response, be);
		} catch (Exception e) {
			e.printStackTrace();
			// Only exceptions other than BaseException have their stack trace printed here.
			rtnForward = dealException(mapping, form, request, response, e);
		} finally{
			try {
				// Runs on success and on failure, so the same request can be submitted again once
				// this call ends.
				request.getSession().removeAttribute(url);
			} catch (Exception e) {}
		}
		return rtnForward;
	}

	/**
	 * JSONP回调名只允许标识符字符，防止脚本注入
	 * */
	protected static boolean isSafeCallback(String callback) {
		// matches requires the whole string to fit the pattern, so "cb.done" passes and "cb(1)"
		// fails. A null argument would throw, which is why callers test isNotEmpty first.
		return callback.matches("[\\w.$]+");
	}

	/**
	 * 统一异常处理方法(BaseException)
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @param be
	 * @return 异常时返回的互动页面
	 */
	protected ActionForward dealException(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, Exception be) {
		String message = be.getMessage();
		if (message == null)
			message = "";
		// Strips class-name prefixes left by wrapped exception messages. For example,
		// "java.lang.Exception: boom" becomes " boom".
		String strException = message.replaceAll("java.lang.Exception:", "").replaceAll("com.fenberix.oxhide.exception.BaseException:", "");
		
		// An entry in error.properties keyed by the exception's class name replaces the message
		// text.
		String other = Constants.getPreference(null, "error.properties", be.getClass().getName());
		if(other != null)
			strException = other;
		// Mobile requests get the escaped message written straight to the response and a null
		// forward. No JSP is shown and no remote report is sent.
		if (StringUtils.isNotEmpty(request.getParameter("mobile"))) {
			response.setCharacterEncoding("utf-8");
			String callback = request.getParameter("callback");
			try {
				if (StringUtils.isNotEmpty(callback) && isSafeCallback(callback))
					response.getWriter().write(callback + "({error:" + "\"" + StringEscapeUtils.escapeJavaScript(strException) + "\"})");
				else
					response.getWriter().write("{error:" + "\"" + StringEscapeUtils.escapeJavaScript(strException) + "\"}");
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
		
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		be.printStackTrace(pw);
		String trace = sw.toString();
		// A BaseException only flags the page to display it. Any other exception is also reported
		// remotely when sso.webservice.url is configured.
		if(be instanceof BaseException){
			request.setAttribute("needShow", true);
		}else {
			Reader read = new Reader("config.properties");
			String oxhideUrl = read.getProperty("sso.webservice.url");
			if(oxhideUrl != null) {
				// The report goes to the host of that property with its "services/" part removed.
				oxhideUrl = oxhideUrl.replaceAll("services/", "");
				UserSession userSession = (UserSession)request.getSession().getAttribute("USERSESSION");
				URL url = null;
				try {
					url = new URL(oxhideUrl+"/siheAction.do?action=addBug");
					HttpURLConnection uc = (HttpURLConnection)url.openConnection();
					uc.setDoOutput(true);
					uc.setRequestProperty("Content-Type", "text/plain");
					BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(uc.getOutputStream(),"UTF-8"));
					JSONObject data = new JSONObject();
					// The stack trace is turned into HTML: carriage returns become <br/> and
					// whitespace becomes &nbsp;.
					data.put("rcontent", trace.replaceAll("\r","<br/>").replaceAll("\\s","&nbsp;").replaceAll("\n|\t", ""));
					data.put("rid", request.getParameter("resource"));
					data.put("rpath", request.getRequestURI());
					data.put("rtime", DateUtils.formatToTimestamp(new Date()));
					data.put("rtype", "0");
					// User name and id are sent only when the session holds a USERSESSION.
					if(userSession != null) {
						data.put("ruser", userSession.getEmployeename());
						data.put("ruserid", userSession.getEmployeeid());
					}
					writer.write(data.toString());
					writer.flush();
					writer.close();
					StringBuffer buffer = new StringBuffer();
					// Calling getInputStream sends the buffered request. The response body that is
					// read here is not used.
					BufferedReader reader = new BufferedReader(new InputStreamReader(uc.getInputStream(), "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						buffer.append(line).append("\r\n");
					}
					reader.close();
					uc.disconnect();
				}catch(Exception e) {
					// A failed report is printed and ignored, so the error page is still returned.
					e.printStackTrace();
				}
			}
		}
		request.setAttribute("showMsg", strException);
		request.setAttribute("except", trace.replaceAll("\r", "\r<br/>").replaceAll("\\s", "&nbsp;"));
		// Non-mobile requests reach this JSP whether or not a report was sent.
		return new ActionForward("/core/exception/baseException.jsp");
	}

	/**
	 * 在主体处理前的处理
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws BaseException
	 */
	private void preMainProcess(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws BaseException {
	}

	/**
	 * 在主体处理后的处理
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws BaseException
	 */
	private void afterMainProcess(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws BaseException {
		writeOperationLog(mapping, request);
	}

	/**
	 * 记录操作日志
	 * 
	 * @param mapping
	 * @param request
	 * @throws BaseException
	 */
	private void writeOperationLog(ActionMapping mapping, HttpServletRequest request) throws BaseException {
	}

	/**
	 * 记录异常日志
	 * 
	 * @param mapping
	 * @param request
	 * @param be
	 * @throws BaseException
	 */
	private void writeExceptionLog(ActionMapping mapping, HttpServletRequest request, BaseException be) throws BaseException {

	}

	/**
	 * 得到被允许的actionForm
	 * 
	 * @return
	 * @throws BaseException
	 */
	@SuppressWarnings("unchecked")
	private HashMap getResourcePurview() throws BaseException {
		return null;
	}

	/**
	 * 登陆认证
	 * 
	 * @param request
	 * @return
	 */
	@SuppressWarnings("unused")
	private boolean checkLoginSession(HttpServletRequest request) throws BaseException {
		return true;
	}

	/**
	 * 获取该Action表示的信息的描述
	 * 
	 * @return
	 */
	private String getActionDescription(ActionMapping mapping, HttpServletRequest request) {
		// 判断是哪一个模块
		String key = this.getClass().getName();
		String[] tmp = key.split("\\.");
		// Builds a key from the simple class name and the dispatch parameter value. For example,
		// class a.b.UserAction with action=add gives "UserAction-add", which is passed to
		// getMessage.
		key = tmp[tmp.length - 1];
		key = key + "-" + request.getParameter(mapping.getParameter());
		return getMessage(request, key);
	}

	/**
	 * 获取该资源的描述信息
	 * 
	 * @param request
	 * @param key
	 * @return
	 */
	protected String getMessage(HttpServletRequest request, String key) {
		// Returns an empty description unless a subclass overrides it.
		return "";
	}

	/**
	 * 获得当前操作用户的用户名
	 * 
	 * @return
	 */
	public String getUserName() {
		// Null unless "username" was stored on this thread through setThreadVariable.
		return (String) getThreadVariable("username");
	}

	/**
	 * 获取指定名称的service类
	 * 
	 * @param serviceName
	 * @return
	 */
	protected BaseServiceIface findService(String serviceName) {
		// Looks the bean up by name in the web application context of the action servlet. The cast
		// fails if the bean does not implement BaseServiceIface.
		ApplicationContext appContext = WebApplicationContextUtils.getWebApplicationContext(getServlet().getServletContext());
		return (BaseServiceIface) appContext.getBean(serviceName);
	}

	/**
	 * 保存业务系统扩展字段维护
	 * 
	 * @param request
	 * @param fkid
	 * @param tablefield
	 * @param dataid
	 * @throws BaseException
	 */
	protected void saveExPropEdit(HttpServletRequest request, String fkid, String tablefield, String dataid) throws BaseException {

	}
	
	/**
	 * Only the first value of a multi-valued parameter is used. Example: "/x.do" with action=save
	 * and id=5 sorts to ["action=save","id=5"]. The action prefix gives "/x.do?action=save", and
	 * the loop then appends "&action=save&id=5".
	 */
	private String getAllUrl(String url,HttpServletRequest req) {
        String action = "";
        List paras = new ArrayList();
        @SuppressWarnings("rawtypes")
		Enumeration params = req.getParameterNames();
        while (params.hasMoreElements()) {
            String param = (String) params.nextElement();
            if (param.equals("action")) {
                action = req.getParameter(param);
            }

            paras.add(param + "=" + req.getParameter(param));
        }
        Collections.sort(paras, new Comparator() {
            public int compare(Object o1, Object o2) {
                String str1 = (String) o1;
                String str2 = (String) o2;
                // Plain String order on the whole "name=value" text.
                return str1.compareTo(str2);
            }
        });

        if (!"".equals(action)) {
            url += "?action=" + action;
        }
        for (int i = 0; i < paras.size(); i++) {
            String para = (String) paras.get(i);
            // The first parameter opens the query with "?" only when no action prefix was added.
            if ((i == 0) && ("".equals(action))) {
                url += "?" + para;
            } else {
                url += "&" + para;
            }
        }
        return url;
    }

	/**
	 * Struts token check, independent of the session URL marker used in execute, which never calls
	 * it. A successful check resets the token, so a second post of the same form page returns
	 * true.
	 */
	protected boolean repeatSubmit(ActionMapping mapping,ActionForm form,HttpServletRequest request) {
        // 验证令牌信息
        if(!isTokenValid(request)){
            // 如果令牌信息错误，返回true
            return true;
        }else{
            // 如果令牌信息校验成功，重置session中的令牌
            resetToken(request);
            return false;
        }
    }	
}
