<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>索引定义</title></head>
<body>
<form name="searchIndexForm" action="searchIndexSaveAction.do" method="post">
	<input type="hidden" name="action" value="add"/>
	<input type="hidden" name="id" value="<bean:write name="searchIndexForm" property="id" ignore="true"/>"/>
	数据源 <select name="datasource">
		<logic:iterate id="db" name="list">
		<option value="<bean:write name="db" property="id"/>" ${db.id == searchIndexForm.datasource ? 'selected' : ''}><bean:write name="db" property="dbname"/></option>
		</logic:iterate>
	</select>
	表 <input name="searchTable" value="<bean:write name="searchIndexForm" property="searchTable" ignore="true"/>"/>
	主键列 <input name="searchIdColumn" value="<bean:write name="searchIndexForm" property="searchIdColumn" ignore="true"/>"/>
	标题列 <input name="searchTitleColumn" value="<bean:write name="searchIndexForm" property="searchTitleColumn" ignore="true"/>"/>
	内容列 <input name="searchContentColumn" value="<bean:write name="searchIndexForm" property="searchContentColumn" ignore="true"/>"/>
	条件 <input name="searchTableWhere" value="<bean:write name="searchIndexForm" property="searchTableWhere" ignore="true"/>"/>
	内容地址 <input name="contentURL" value="<bean:write name="searchIndexForm" property="contentURL" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
</body>
</html>
