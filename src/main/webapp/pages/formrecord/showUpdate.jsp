<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>表单修改记录</title></head>
<body>
<form name="formrecordForm" action="formrecordSaveAction.do" method="post">
	<input type="hidden" name="action" value="update"/>
	<input type="hidden" name="id" value="<bean:write name="formrecordForm" property="id" ignore="true"/>"/>
	<input type="hidden" name="itemid" value="<bean:write name="formrecordForm" property="itemid" ignore="true"/>"/>
	<input type="hidden" name="employeeid" value="<bean:write name="formrecordForm" property="employeeid" ignore="true"/>"/>
	<input type="hidden" name="employeename" value="<bean:write name="formrecordForm" property="employeename" ignore="true"/>"/>
	<input type="hidden" name="remoteIP" value="<bean:write name="formrecordForm" property="remoteIP" ignore="true"/>"/>
	<input type="hidden" name="descs" value="<bean:write name="formrecordForm" property="descs" ignore="true"/>"/>
	<input type="hidden" name="updateDate" value="<bean:write name="formrecordForm" property="updateDate" ignore="true"/>"/>
	<p><bean:write name="formrecordForm" property="employeename" ignore="true"/>
		<bean:write name="formrecordForm" property="updateDate" ignore="true"/></p>
	备注 <input name="remark" value="<bean:write name="formrecordForm" property="remark" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
<%@ include file="descs.jspf" %>
</body>
</html>
