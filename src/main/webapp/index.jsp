<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.fenberix.oxhide.login.domain.UserSession,org.apache.commons.lang.StringEscapeUtils" %>
<% UserSession user = (UserSession) session.getAttribute("USERSESSION"); %>
<html>
<head><title>oxhide</title>
<% if (user != null) { %>
<script src="dwr/engine.js"></script>
<script src="dwr/interface/siheAction.js"></script>
<script>
function show(list, text) {
	var li = document.createElement('li');
	li.textContent = text;
	document.getElementById(list).appendChild(li);
}
// pushed by addBoxMenu to the user's open pages
var boxMenu = { add: function (menu) { show('boxMenus', menu.menuname + ' ' + menu.menuurl); } };
// messages of the "dwr" message service
function receiveMessage(message) { show('messages', decodeURIComponent(message.info.replace(/\+/g, ' '))); }
window.onload = function () { dwr.engine.setActiveReverseAjax(true); };
</script>
<% } %>
</head>
<body>
<% if (user == null) { %>
<form action="siheAction.do" method="post">
	<input type="hidden" name="action" value="login"/>
	用户名 <input name="username"/> 密码 <input type="password" name="password"/>
	<input type="submit" value="登录"/>
</form>
<% } else { %>
<p id="user"><%= StringEscapeUtils.escapeHtml(user.getEmployeename() + " " + user.getPostname() + " " + user.getDeptname() + " " + user.getOrganname()) %></p>
<ul>
	<li><a href="feedbackLoadAction.do?action=showList">问题反馈</a></li>
	<li><a href="dictionaryLoadAction.do?action=showList">数据字典类型</a></li>
	<li><a href="dictionarycontentLoadAction.do?action=showList">数据字典内容</a></li>
	<li><a href="formrecordLoadAction.do?action=showList">表单修改记录</a></li>
	<li><a href="searchIndexLoadAction.do?action=showList">全文检索</a></li>
</ul>
<h3>收藏夹</h3>
<ul id="boxMenus"></ul>
<h3>消息</h3>
<ul id="messages"></ul>
<% } %>
</body>
</html>
