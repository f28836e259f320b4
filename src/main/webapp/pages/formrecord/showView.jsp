<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>表单修改记录</title></head>
<body>
<table>
	<tr><th>记录</th><td><bean:write name="view" property="itemid" ignore="true"/></td></tr>
	<tr><th>修改人</th><td><bean:write name="view" property="employeename" ignore="true"/></td></tr>
	<tr><th>地址</th><td><bean:write name="view" property="remoteIP" ignore="true"/></td></tr>
	<tr><th>时间</th><td><bean:write name="view" property="updateDate" ignore="true"/></td></tr>
	<tr><th>备注</th><td><bean:write name="view" property="remark" ignore="true"/></td></tr>
</table>
<%@ include file="descs.jspf" %>
<a href="formrecordLoadAction.do?action=showList">返回</a>
</body>
</html>
