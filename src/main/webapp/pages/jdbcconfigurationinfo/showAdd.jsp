<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>数据源</title></head>
<body>
<form name="jdbcconfigurationinfoForm" action="jdbcconfigurationinfoSaveAction.do" method="post">
	<input type="hidden" name="action" value="add"/>
	<input type="hidden" name="id" value="<bean:write name="jdbcconfigurationinfoForm" property="id" ignore="true"/>"/>
	名称 <input name="dbname" value="<bean:write name="jdbcconfigurationinfoForm" property="dbname" ignore="true"/>"/>
	驱动类 <input name="dialect" value="<bean:write name="jdbcconfigurationinfoForm" property="dialect" ignore="true"/>"/>
	地址 <input name="url" value="<bean:write name="jdbcconfigurationinfoForm" property="url" ignore="true"/>"/>
	用户名 <input name="username" value="<bean:write name="jdbcconfigurationinfoForm" property="username" ignore="true"/>"/>
	密码 <input type="password" name="password" value="<bean:write name="jdbcconfigurationinfoForm" property="password" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
</body>
</html>
