/*
 * Handles the asynchronous requests made around login and from the desktop page. Each Struts
 * action method reads request parameters and the UserSession stored under the "USERSESSION"
 * session attribute, then calls an injected service and writes plain text or a JSONP reply
 * straight to the response; it returns null so that Struts takes no forward. The public non-action
 * methods (sendMessage, unSendData, getResourceByAppidAndUserId, checkEmpMan) take plain arguments
 * and return strings. sessionHouse is the shared state: login adds to it, showOnline reads it,
 * tipUser removes from it and addBoxMenu looks up the user's script sessions in it. A reply is
 * wrapped as callback(...) only when the callback passes isValidCallback.
 */
package com.fenberix.oxhide.login.action;

import com.fenberix.base.PublicVariable;
import com.fenberix.oxhide.employee.service.EmployeeService;
import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.feedback.domain.Feedback;
import com.fenberix.oxhide.feedback.service.FeedbackService;
import com.fenberix.oxhide.imenus.boxmenus.domain.Boxmenus;
import com.fenberix.oxhide.imenus.boxmenus.service.BoxmenusService;
import com.fenberix.oxhide.imenus.commonmenus.service.CommonmenusService;
import com.fenberix.oxhide.login.domain.UserSession;
import com.fenberix.oxhide.login.service.SessionHouse;
import com.fenberix.oxhide.message.MessageBaseService;
import com.fenberix.oxhide.message.MessageSender;
import com.fenberix.oxhide.message.dwr.DwrMethodHandel;
import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.oxhide.resource.service.ResourceService;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.ssouser.domain.Ssousers;
import com.fenberix.oxhide.ssouser.service.SsouserService;
import com.fenberix.oxhide.ssouser.service.SsouserServiceImpl;
import com.fenberix.oxhide.struts.action.AbstractAction;
import com.fenberix.utils.aes.AES;
import com.fenberix.utils.common.CharsetSwitch;
import com.fenberix.utils.common.RandomGUID;
import com.fenberix.utils.common.RequestHandel;
import com.fenberix.utils.common.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.util.PropertyFilter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.directwebremoting.Browser;

/**
 * @Description：登录时异步访问的组件
 */
public class LoginHelpAction extends AbstractAction {

  // 我的服务
  private CommonmenusService commonmenusService;

  /**
   * Used to add, update, find and delete box menus, and its addBoxMenu result decides which reply
   * branch runs.
   */
  private BoxmenusService boxmenusService;

  /**
   * Used only by checkEmpMan.
   */
  private EmployeeService employeeService;

  /**
   * Covers the login check, building the UserSession, password update, loading and updating the
   * user record in saveDesk, and the per-app resource lookup.
   */
  private SsouserService ssouserService;

  private FeedbackService feedbackService;

  /**
   * Used only by addBug, to copy a resource name into the feedback.
   */
  private ResourceService resourceService;

  /**
   * Registry of logged-in sessions that login, showOnline, tipUser and addBoxMenu share.
   */
  private SessionHouse sessionHouse;

  /**
   * 回调函数名只允许标识符字符，防止脚本注入
   */
  private static boolean isValidCallback(String callback) {
    // The pattern accepts only letters, digits, underscore, dot and dollar, with at least one
    // character. So "app.cb$1" passes, while "cb();x" or a null or empty value fails and the
    // caller writes a bare reply instead.
    return StringUtils.isNotEmpty(callback) && callback.matches("[\\w.$]+");
  }

  /**
   * 检验用户是否合法
   * 
   * @param userName
   * @param passWord
   * @return
   */
  public boolean checkUser(String userName, String passWord) {
    boolean result = false;
    // Any exception from the service is printed and reported as false, so a failing lookup looks
    // the same to callers as a wrong password.
    try {
      result = ssouserService.userLoginSimply(userName, passWord);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 登录：用户名和密码正确时把登录用户放入会话并登记到sessionHouse
   */
  public ActionForward login(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    String username = request.getParameter("username");
    // A false result throws before the HTTP session is touched, so a failed login registers
    // nothing.
    if (!checkUser(username, request.getParameter("password"))) {
      throw new BaseException("用户名或密码错误！");
    }
    // The UserSession is built only after the check succeeds, and sessionHouse links it to the
    // current HTTP session.
    sessionHouse.addSession(request.getSession(), ssouserService.createUserSession(username));
    try {
      // Redirects to the application root; the method returns null because the redirect has
      // already answered the request.
      response.sendRedirect(request.getContextPath() + "/");
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 添加我的服务（跳json直接写）
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward addCommonMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {

    // If no one is logged in the attribute is null, and the null is passed on to the service
    // unchanged.
    UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
    String resourceid = request.getParameter("id");
    String msg = commonmenusService.addCommonMenu(userSession, resourceid);
    // A null or empty message from the service means nothing is written, so the client receives an
    // empty body.
    if (StringUtils.isNotEmpty(msg)) {
      response.setCharacterEncoding("utf-8");
      String callback = request.getParameter("callback");
      try {
        if (isValidCallback(callback)) {
          // The message is put in double quotes as the single argument, e.g. callback "cb" and
          // message "ok" give cb("ok").
          response.getWriter().write(callback + "(\"" + msg + "\")");
        } else {
          response.getWriter().write(msg);
        }
      } catch (Exception e) {

      }
    }
    return null;
  }

  /**
   * 修改密码
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward updatePass(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    String data = RequestHandel.getRequestData(request);
    String callback = RequestHandel.getCallBack(request);
    // Missing request data ends the call with no output at all.
    if (StringUtils.isEmpty(data)) {
      return null;
    } else {
      response.setCharacterEncoding("utf-8");
      try {
        if (isValidCallback(callback)) {// jsonp
          // The service result is inserted without quotes as the callback argument, so the JSONP
          // and JSON branches carry the same text.
          response.getWriter().write(callback + "(" + this.ssouserService.updatePass(data) + ")");
        } else {// json
          response.getWriter().write(this.ssouserService.updatePass(data));
        }
      } catch (IOException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * 删除我的服务
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward delCommonMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {

    UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
    String resourceid = request.getParameter("id");
    // No reply is written whatever the service does, so the client only sees an empty body.
    commonmenusService.delCommonMenu(userSession, resourceid);
    return null;
  }

  /**
   * 发送信息
   * 
   * @param info
   * @param employeeid
   */

  public String sendMessage(String info, String employeeid, String myid, String myname) {
    // Builds the envelope handed to the message sender: info and the sender map are encoded with
    // CharsetSwitch, the map carries the sender's id and name, and the top-level employeeid is the
    // receiver.
    JSONObject sendInfo = new JSONObject();
    sendInfo.put("info", CharsetSwitch.encode(info));
    JSONObject map = new JSONObject();
    map.put("employeeid", myid);
    map.put("employeename", myname);
    sendInfo.put("map", CharsetSwitch.encode(map.toString()));
    sendInfo.put("type", "dwr");
    sendInfo.put("employeeid", employeeid);
    sendInfo.put("msgtype", "0_0");
    // The sender bean is looked up in the Spring context on each call, and its reply string is
    // returned unchanged.
    MessageSender messageSender = (MessageSender) SpringContextUtil.getBean("messageSender");
    String msg = messageSender.sendData(sendInfo.toString());
    return msg;
  }

  /**
   * @Description：取消发送信息
   */
  public void unSendData(String id, String type) {
    // type is used as the Spring bean name; the null check skips cancelling when the lookup yields
    // null.
    MessageBaseService messageBaseService = (MessageBaseService) SpringContextUtil.getBean(type);
    if (messageBaseService != null) {
      messageBaseService.delSender(id);
    }
  }

  /**
   * @Description：根据应用和用户id查询拥有的资源
   */
  public String getResourceByAppidAndUserId(String appid, String userid, String ip) {
    // Returns text of the form {"appid":..., "res":...}, where res is the service result
    // serialized by JSONObject.
    JSONObject json = new JSONObject();
    json.put("appid", appid);
    json.put("res", this.ssouserService.getResourcesByUserAndApp(appid, userid, ip));
    return json.toString();
  }

  /**
   * 检验旧密码的正确性
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   */
  public ActionForward checkPwd(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) {
    PrintWriter pw = null;
    // Replies "1" when the old password matches, "0" when it does not, and "-1" when the parameter
    // is missing or any step throws.
    try {
      pw = response.getWriter();
      String old = request.getParameter("old");
      if (StringUtils.isEmpty(old)) {
        pw.write("-1");// 以防不传递参数
      } else {
        UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
        // The session holds the password AES-encrypted under SsouserServiceImpl.KEY, so it is
        // decrypted before the plain-text comparison; a missing session throws and takes the "-1"
        // path.
        String key = AES.Decrypt(userSession.getPassword(), SsouserServiceImpl.KEY);
        if (old.equals(key)) {
          pw.write("1");
        } else {
          pw.write("0");
        }
      }
    } catch (Exception e) {
      pw.write("-1");
      e.printStackTrace();
    } finally {
      // Closing in finally flushes the one-character reply on every path.
      if (pw != null) {
        pw.close();
      }
    }

    return null;
  }

  /**
   * 保存桌面
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward saveDesk(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
    String userid = userSession.getUserid();
    // The desk value is decoded with CharsetSwitch before it is stored.
    String desk = CharsetSwitch.decode(request.getParameter("desk"));
    String deskType = request.getParameter("deskType");
    Ssousers ssousers = (Ssousers) ssouserService.findObjectBykey(userid);
    String message = null;
    // Both the stored user record and the in-memory session are updated, so the current session
    // sees the new desk without logging in again.
    if (ssousers != null) {
      ssousers.setDesk(desk);
      ssousers.setDeskType(deskType);
      ssouserService.update(ssousers);
      userSession.setDesk(desk);
      userSession.setDeskType(deskType);
      message = "保存成功";
    } else {
      message = "保存失败";
    }
    String callback = request.getParameter("callback");
    response.setCharacterEncoding("utf-8");
    try {
      if (isValidCallback(callback)) {// jsonp
        // Single quotes wrap the message here, e.g. cb('保存成功'), unlike the double quotes used by
        // the other handlers.
        response.getWriter().write(callback + "('" + message + "')");
      } else {
        response.getWriter().write(message);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 展示当前在线
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward showOnline(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    // Builds a flat node list for a tree in which each id carries a type prefix and pId names the
    // parent: user → employee → post → dept → organ → "0".
    List list = sessionHouse.getAllSession();
    JSONArray ja = new JSONArray();// 结果json数组
    // Only the exact value "true" adds user nodes under their employees; any other value leaves
    // them out.
    boolean hasUser = "true".equals(request.getParameter("hasUser"));
    JSONObject jo = null;// 遍历对象
    PrintWriter writer = null;
    UserSession user = null;
    // These lists record the ids already emitted, so a node is written once even when many
    // sessions share it. For example, two sessions of users 1 and 2 under employee E give user_1
    // and user_2 nodes but only one employee_E node. contains is a linear scan, so the work grows
    // with the square of the session count.
    List<String> employeeIds = new ArrayList<String>();
    List<String> organIds = new ArrayList<String>();
    List<String> deptIds = new ArrayList<String>();
    List<String> postIds = new ArrayList<String>();
    List<String> userIds = new ArrayList<String>();
    try {
      // The content type is set before getWriter so that the utf-8 charset applies to the writer.
      response.setContentType("text/json;charset=utf-8");
      int j = list.size();
      for (int i = 0; i < j; i++) {
        user = (UserSession) list.get(i);
        if (hasUser) {
          if (!userIds.contains(user.getUserid())) {
            userIds.add(user.getUserid());
            jo = new JSONObject();
            jo.put("id", "user_" + user.getUserid());
            jo.put("name", user.getUsername());
            jo.put("pId", "employee_" + user.getEmployeeid());
            jo.put("type", "users");
            jo.put("icon", "./resource/" + PublicVariable.USERICON);
            jo.put("open", true);
            ja.add(jo);
          }
        }
        if (!employeeIds.contains(user.getEmployeeid())) {
          employeeIds.add(user.getEmployeeid());
          jo = new JSONObject();
          jo.put("id", "employee_" + user.getEmployeeid());
          jo.put("name", user.getEmployeename());
          jo.put("pId", "post_" + user.getPostid());
          jo.put("type", "employee");
          jo.put("icon", "./resource/" + PublicVariable.EMPLOYEEICON);
          jo.put("open", true);
          ja.add(jo);
        }
        if (!organIds.contains(user.getOrganid())) {
          organIds.add(user.getOrganid());
          jo = new JSONObject();
          jo.put("id", "organ_" + user.getOrganid());
          jo.put("name", user.getOrganname());
          // A pId of "0" makes every organ node a root of the tree.
          jo.put("pId", "0");
          jo.put("icon", "./resource/" + PublicVariable.ORGANICON);
          jo.put("open", true);
          ja.add(jo);
        }
        if (!deptIds.contains(user.getDeptid())) {
          deptIds.add(user.getDeptid());
          jo = new JSONObject();
          jo.put("id", "dept_" + user.getDeptid());
          jo.put("name", user.getDeptname());
          jo.put("pId", "organ_" + user.getOrganid());
          jo.put("icon", "./resource/" + PublicVariable.DEPTICON);
          jo.put("open", true);
          ja.add(jo);
        }
        if (!postIds.contains(user.getPostid())) {
          postIds.add(user.getPostid());
          jo = new JSONObject();
          jo.put("id", "post_" + user.getPostid());
          jo.put("name", user.getPostname());
          jo.put("icon", "./resource/" + PublicVariable.POSTICON);
          jo.put("pId", "dept_" + user.getDeptid());
          jo.put("open", true);
          ja.add(jo);
        }
      }
      writer = response.getWriter();
      // Printing the JSONArray writes its JSON text.
      writer.print(ja);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (writer != null) {
        writer.close();
      }
    }
    return null;
  }

  /**
   * 踢人
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward tipUser(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    String userid = request.getParameter("id");
    String sessionid = request.getParameter("sid");
    // Either parameter, or both, may be given: sid removes the session with that id, and id
    // removes the sessions matched by that user id.
    if (StringUtils.isNotEmpty(sessionid)) {
      sessionHouse.removeSessionBySid(sessionid);
    }
    if (StringUtils.isNotEmpty(userid)) {
      sessionHouse.removeSessionByUserid(userid);
    }
    response.setCharacterEncoding("utf-8");
    String callback = request.getParameter("callback");
    try {
      if (isValidCallback(callback)) {
        // The echoed sid is escaped for a double-quoted JavaScript string in JSONP, or
        // HTML-escaped in a plain reply.
        response.getWriter().write(callback + "(\"" + StringEscapeUtils.escapeJavaScript(sessionid) + "\")");
      } else {
        response.getWriter().write(StringEscapeUtils.escapeHtml(sessionid));
      }
    } catch (Exception e) {

    }
    return null;
  }

  /**
   * 添加宝盒信息
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward addBoxMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
    String name = request.getParameter("name");
    String url = request.getParameter("url");
    String callback = request.getParameter("callback");
    // The service returns an Object: a String is treated as a message sent straight back, and
    // anything else as the newly created box record.
    Object msg = boxmenusService.addBoxMenu(userSession, name, url);
    if (msg instanceof String) {
      response.setCharacterEncoding("utf-8");
      try {
        if (isValidCallback(callback)) {
          response.getWriter().write(callback + "(\"" + msg + "\")");
        } else {
          response.getWriter().write(msg.toString());
        }
      } catch (Exception e) {

      }
    } else {
      // For a new record the caller gets an empty body or cb(), and the record itself is delivered
      // by the push below.
      response.setCharacterEncoding("utf-8");
      try {
        if (isValidCallback(callback)) {
          response.getWriter().write(callback + "()");
        } else {
          response.getWriter().write("");
        }
      } catch (Exception e) {

      }
      // Pushes a boxMenu.add call carrying the record's JSON to every script session of this user
      // through DWR, so the user's other open pages show the new entry.
      List<String> list = sessionHouse.getScriptSessionByUserId(userSession.getUserid());
      JsonConfig config = new JsonConfig();
      config.setJsonPropertyFilter(new PropertyFilter() {

        public boolean apply(Object source, String name, Object value) {
          // Wrapping the name in commas matches only the exact property "ssousers", leaving the
          // owner object out of the JSON. For example "ssousersx" becomes ",ssousersx," and is not
          // filtered.
          if (",ssousers,".indexOf("," + name + ",") > -1) {
            return true;
          }
          return false;
        }
      });
      for (String id : list) {
        Browser.withSession(id, new DwrMethodHandel("boxMenu.add", new Object[] { JSONObject.fromObject(msg, config) }));
      }
    }
    return null;
  }

  /**
   * 修改宝盒信息
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward updateBoxMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
    String name = request.getParameter("name");
    String id = request.getParameter("id");
    String url = request.getParameter("url");
    String callback = request.getParameter("callback");
    String msg = boxmenusService.updateBoxMenu(userSession, id, name, url);
    // Replies the same way as addCommonMenu: nothing for an empty message, otherwise cb("msg") or
    // the bare message.
    if (StringUtils.isNotEmpty(msg)) {
      response.setCharacterEncoding("utf-8");
      try {
        if (isValidCallback(callback)) {
          response.getWriter().write(callback + "(\"" + msg + "\")");
        } else {
          response.getWriter().write(msg);
        }
      } catch (Exception e) {

      }
    }
    return null;
  }

  /**
   * 删除宝盒
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward delBoxMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {
    String id = request.getParameter("id");
    UserSession userSession = (UserSession) request.getSession().getAttribute("USERSESSION");
    Boxmenus boxmenus = (Boxmenus) this.boxmenusService.findObjectBykey(id);
    // Deletes only when a session exists, the record exists, and the record's owner has the
    // session's user id; in every other case nothing happens, and no reply is written either way.
    if (userSession != null && boxmenus != null && userSession.getUserid().equals(boxmenus.getSsousers().getUserid())) {
      this.boxmenusService.deleteByKey(id);
    }
    return null;
  }

  /**
   * 检验该员工是他人的领导还是自己的下级
   * 
   * @return
   */
  public String checkEmpMan(String id) {
    // The service result is converted to a JSONArray and joined with commas, stripping quotes,
    // e.g. ["a","b"] becomes a,b.
    return JSONArray.fromObject(this.employeeService.checkEmpMan(id)).join(",", true);
  }

  /**
   * 添加缺陷
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return
   * @throws BaseException
   */
  public ActionForward addBug(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws BaseException {

    try {
      // The request body is parsed as JSON and mapped onto a Feedback bean by property name.
      Feedback feedback = (Feedback) JSONObject.toBean(JSONObject.fromObject(RequestHandel.getRequestData(request)),
          Feedback.class);
      // rid is optional; when it is given, the resource's name is copied into rname.
      if (StringUtils.isNotEmpty(feedback.getRid())) {
        Resources resources = (Resources) resourceService.findObjectBykey(feedback.getRid());
        feedback.setRname(resources.getResourcename());// 设置资源名称
      }
      // State "0" and a fresh GUID as fid are always set, overwriting any values sent by the
      // client.
      feedback.setRstate("0");// 设置状态
      feedback.setFid(RandomGUID.getGUID(""));
      this.feedbackService.add(feedback);
    } catch (Exception e) {
      // Failures are only printed, and the client gets an empty body whether the save worked or
      // not.
      e.printStackTrace();
    }

    return null;
  }

  /**
   * These accessors let the container inject the services; the action methods rely on them being
   * set before any request arrives.
   */
  public ResourceService getResourceService() {
    return resourceService;
  }

  public void setResourceService(ResourceService resourceService) {
    this.resourceService = resourceService;
  }

  public FeedbackService getFeedbackService() {
    return feedbackService;
  }

  public void setFeedbackService(FeedbackService feedbackService) {
    this.feedbackService = feedbackService;
  }

  public CommonmenusService getCommonmenusService() {
    return commonmenusService;
  }

  public void setCommonmenusService(CommonmenusService commonmenusService) {
    this.commonmenusService = commonmenusService;
  }

  public BoxmenusService getBoxmenusService() {
    return boxmenusService;
  }

  public void setBoxmenusService(BoxmenusService boxmenusService) {
    this.boxmenusService = boxmenusService;
  }

  public EmployeeService getEmployeeService() {
    return employeeService;
  }

  public void setEmployeeService(EmployeeService employeeService) {
    this.employeeService = employeeService;
  }

  public SsouserService getSsouserService() {
    return ssouserService;
  }

  public void setSsouserService(SsouserService ssouserService) {
    this.ssouserService = ssouserService;
  }

  public SessionHouse getSessionHouse() {
    return sessionHouse;
  }

  public void setSessionHouse(SessionHouse sessionHouse) {
    this.sessionHouse = sessionHouse;
  }

}
