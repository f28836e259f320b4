<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>问题反馈</title></head>
<body>
<table>
	<tr><th>路径</th><td><bean:write name="view" property="rpath" ignore="true"/></td></tr>
	<tr><th>资源</th><td><bean:write name="view" property="rname" ignore="true"/></td></tr>
	<tr><th>反馈人</th><td><bean:write name="view" property="ruser" ignore="true"/></td></tr>
	<tr><th>时间</th><td><bean:write name="view" property="rtime" ignore="true"/></td></tr>
	<tr><th>内容</th><td><bean:write name="view" property="rcontent" ignore="true" filter="false"/></td></tr>
	<tr><th>状态</th><td><bean:write name="view" property="rstate" ignore="true"/></td></tr>
	<tr><th>解决人</th><td><bean:write name="view" property="rdoer" ignore="true"/></td></tr>
	<tr><th>解决时间</th><td><bean:write name="view" property="rdotime" ignore="true"/></td></tr>
	<tr><th>解决方式</th><td><bean:write name="view" property="rdotype" ignore="true"/></td></tr>
	<tr><th>解决说明</th><td><bean:write name="view" property="remark" ignore="true"/></td></tr>
	<tr><th>责任人</th><td><bean:write name="view" property="dutyer" ignore="true"/></td></tr>
</table>
<a href="feedbackLoadAction.do?action=showList">返回</a>
</body>
</html>
