<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>数据字典类型</title></head>
<body>
<table>
	<tr><th>名称</th><td><bean:write name="view" property="dname" ignore="true"/></td></tr>
	<tr><th>编码</th><td><bean:write name="view" property="dcode" ignore="true"/></td></tr>
	<tr><th>说明</th><td><bean:write name="view" property="remark" ignore="true"/></td></tr>
</table>
<a href="dictionaryLoadAction.do?action=showList">返回</a>
</body>
</html>
