<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>全文检索</title>
<script>
function goPage(n) { document.getElementById('page').value = n; document.getElementById('listForm').submit(); }
</script>
</head>
<body>
<form action="searchIndexLoadAction.do" method="get">
	<input type="hidden" name="action" value="SearchIndex"/>
	<input name="key"/> <input type="submit" value="检索"/>
</form>
<p><a href="searchIndexShowAction.do?action=showAdd">添加索引定义</a>
	<a href="jdbcconfigurationinfoLoadAction.do?action=showAdd">添加数据源</a>
	<a href="searchIndexLoadAction.do?action=CreateIndex">重建全部索引</a></p>
<form id="listForm" action="searchIndexLoadAction.do" method="post">
	<input type="hidden" name="action" value="showList"/>
	<input type="hidden" id="page" name="ectableName_currentIndex" value="1"/>
</form>
<u:table items="list" var="item" checkId="id" identifier="id" rowsDisplayed="10" showPagination="false"
	action="searchIndexDeleteAction.do?action=batchDelete">
	<u:tr>
		<u:td title="数据源" property="datasource.dbname"/>
		<u:td title="表" property="searchTable"/>
		<u:td title="标题列" property="searchTitleColumn"/>
		<u:td title="内容列" property="searchContentColumn"/>
		<u:td title="内容地址" property="contentURL"/>
		<u:td title="操作"><a href="searchIndexShowAction.do?action=showUpdate&id=${item.id}">修改</a>
			<a href="searchIndexLoadAction.do?action=CreateIndex&id=${item.id}">创建索引</a>
			<a href="searchIndexDeleteAction.do?action=delete&id=${item.id}">删除</a></u:td>
	</u:tr>
</u:table>
<u:pager count="${totalRows}" now="${tablePager.page}" pagesChange="goPage" showCounts="true"/>
</body>
</html>
