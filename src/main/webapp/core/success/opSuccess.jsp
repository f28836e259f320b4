<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.fenberix.utils.common.CookieTool,com.fenberix.utils.common.CharsetSwitch" %>
<%
	String msg = CookieTool.getCookie(request, "oxhidemsg");
	msg = msg == null ? "操作成功！" : CharsetSwitch.decode(msg);
	CookieTool.delCookie(response, "oxhidemsg", null);
%>
<html>
<head><title>oxhide</title></head>
<body>
<p class="success"><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(msg) %></p>
</body>
</html>
