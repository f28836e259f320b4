<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>数据字典内容</title>
<script>
function goPage(n) { document.getElementById('page').value = n; document.getElementById('searchForm').submit(); }
</script>
</head>
<body>
<form id="searchForm" action="dictionarycontentLoadAction.do" method="post">
	<input type="hidden" name="action" value="showList"/>
	<input type="hidden" id="page" name="ectableName_currentIndex" value="1"/>
	值 <input name="dvalue" value="<bean:write name="dictionarycontentditionForm" property="dvalue" ignore="true"/>"/>
	编码 <input name="dcode" value="<bean:write name="dictionarycontentditionForm" property="dcode" ignore="true"/>"/>
	类型 <input name="dtype" value="<bean:write name="dictionarycontentditionForm" property="dtype" ignore="true"/>"/>
	<input type="submit" value="查询"/>
	<a href="dictionarycontentShowAction.do?action=showAdd">添加</a>
</form>
<u:table items="list" var="item" checkId="dcid" identifier="dcid" rowsDisplayed="10" showPagination="false"
	action="dictionarycontentDeleteAction.do?action=batchDelete">
	<u:tr>
		<u:td title="类型" property="dictionary.dname"/>
		<u:td title="值" property="dcvalue"/>
		<u:td title="编码" property="dcode"/>
		<u:td title="说明" property="remark"/>
		<u:td title="操作"><a href="dictionarycontentLoadAction.do?action=showView&id=${item.dcid}">查看</a>
			<a href="dictionarycontentShowAction.do?action=showUpdate&id=${item.dcid}">修改</a>
			<a href="dictionarycontentDeleteAction.do?action=delete&id=${item.dcid}">删除</a></u:td>
	</u:tr>
</u:table>
<u:pager count="${totalRows}" now="${tablePager.page}" pagesChange="goPage" showCounts="true"/>
</body>
</html>
