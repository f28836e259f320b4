<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>数据字典类型</title>
<script>
function goPage(n) { document.getElementById('page').value = n; document.getElementById('searchForm').submit(); }
</script>
</head>
<body>
<form id="searchForm" action="dictionaryLoadAction.do" method="post">
	<input type="hidden" name="action" value="showList"/>
	<input type="hidden" id="page" name="ectableName_currentIndex" value="1"/>
	名称 <input name="dname" value="<bean:write name="dictionaryditionForm" property="dname" ignore="true"/>"/>
	编码 <input name="dcode" value="<bean:write name="dictionaryditionForm" property="dcode" ignore="true"/>"/>
	<input type="submit" value="查询"/>
	<a href="dictionaryShowAction.do?action=showAdd">添加</a>
</form>
<u:table items="list" var="item" checkId="did" identifier="did" rowsDisplayed="10" showPagination="false"
	action="dictionaryDeleteAction.do?action=batchDelete">
	<u:tr>
		<u:td title="名称" property="dname"/>
		<u:td title="编码" property="dcode"/>
		<u:td title="说明" property="remark"/>
		<u:td title="操作"><a href="dictionaryLoadAction.do?action=showView&id=${item.did}">查看</a>
			<a href="dictionaryShowAction.do?action=showUpdate&id=${item.did}">修改</a>
			<a href="dictionaryDeleteAction.do?action=delete&id=${item.did}">删除</a></u:td>
	</u:tr>
</u:table>
<u:pager count="${totalRows}" now="${tablePager.page}" pagesChange="goPage" showCounts="true"/>
</body>
</html>
