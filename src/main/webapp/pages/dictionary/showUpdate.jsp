<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>数据字典类型</title></head>
<body>
<form name="dictionaryForm" action="dictionarySaveAction.do" method="post">
	<input type="hidden" name="action" value="update"/>
	<input type="hidden" name="did" value="<bean:write name="dictionaryForm" property="did" ignore="true"/>"/>
	名称 <input name="dname" value="<bean:write name="dictionaryForm" property="dname" ignore="true"/>"/>
	编码 <input name="dcode" value="<bean:write name="dictionaryForm" property="dcode" ignore="true"/>"/>
	说明 <input name="remark" value="<bean:write name="dictionaryForm" property="remark" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
</body>
</html>
