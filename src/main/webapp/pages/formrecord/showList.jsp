<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>表单修改记录</title>
<script>
function goPage(n) { document.getElementById('page').value = n; document.getElementById('searchForm').submit(); }
</script>
</head>
<body>
<form id="searchForm" action="formrecordLoadAction.do" method="post">
	<input type="hidden" name="action" value="showList"/>
	<input type="hidden" id="page" name="ectableName_currentIndex" value="1"/>
	时间从 <input name="csupdateDate" value="<bean:write name="formrecordConditionForm" property="csupdateDate" ignore="true"/>"/>
	到 <input name="cbupdateDate" value="<bean:write name="formrecordConditionForm" property="cbupdateDate" ignore="true"/>"/>
	修改人 <input name="cemployeename" value="<bean:write name="formrecordConditionForm" property="cemployeename" ignore="true"/>"/>
	记录 <input name="citemid" value="<bean:write name="formrecordConditionForm" property="citemid" ignore="true"/>"/>
	<input type="submit" value="查询"/>
</form>
<u:table items="list" var="item" checkId="id" identifier="id" rowsDisplayed="10" showPagination="false"
	action="formrecordDeleteAction.do?action=batchDelete">
	<u:tr>
		<u:td title="记录" property="itemid"/>
		<u:td title="修改人" property="employeename"/>
		<u:td title="地址" property="remoteIP"/>
		<u:td title="时间" property="updateDate"/>
		<u:td title="操作"><a href="formrecordLoadAction.do?action=showView&id=${item.id}">查看</a>
			<a href="formrecordShowAction.do?action=showUpdate&id=${item.id}">修改</a>
			<a href="formrecordDeleteAction.do?action=delete&id=${item.id}">删除</a></u:td>
	</u:tr>
</u:table>
<u:pager count="${totalRows}" now="${tablePager.page}" pagesChange="goPage" showCounts="true"/>
</body>
</html>
