<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>数据字典内容</title></head>
<body>
<form name="dictionarycontentForm" action="dictionarycontentSaveAction.do" method="post">
	<input type="hidden" name="action" value="add"/>
	<input type="hidden" name="dcid" value="<bean:write name="dictionarycontentForm" property="dcid" ignore="true"/>"/>
	类型 <select name="did">
		<option value="">请选择</option>
		<logic:iterate id="type" name="types">
		<option value="<bean:write name="type" property="did"/>" ${type.did == dictionarycontentForm.did ? 'selected' : ''}><bean:write name="type" property="dname"/></option>
		</logic:iterate>
	</select>
	值 <input name="dcvalue" value="<bean:write name="dictionarycontentForm" property="dcvalue" ignore="true"/>"/>
	编码 <input name="dcode" value="<bean:write name="dictionarycontentForm" property="dcode" ignore="true"/>"/>
	说明 <input name="remark" value="<bean:write name="dictionarycontentForm" property="remark" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
</body>
</html>
