<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>问题反馈</title>
<script>
function goPage(n) { document.getElementById('page').value = n; document.getElementById('searchForm').submit(); }
</script>
</head>
<body>
<form id="searchForm" action="feedbackLoadAction.do" method="post">
	<input type="hidden" name="action" value="showList"/>
	<input type="hidden" id="page" name="ectableName_currentIndex" value="1"/>
	时间从 <input name="crtimea" value="<bean:write name="feedbackConditionForm" property="crtimea" ignore="true"/>"/>
	到 <input name="crtimeb" value="<bean:write name="feedbackConditionForm" property="crtimeb" ignore="true"/>"/>
	路径 <input name="crpath" value="<bean:write name="feedbackConditionForm" property="crpath" ignore="true"/>"/>
	资源 <input name="crname" value="<bean:write name="feedbackConditionForm" property="crname" ignore="true"/>"/>
	反馈人 <input name="cruser" value="<bean:write name="feedbackConditionForm" property="cruser" ignore="true"/>"/>
	状态 <input name="crstate" value="<bean:write name="feedbackConditionForm" property="crstate" ignore="true"/>"/>
	解决方式 <input name="crdotype" value="<bean:write name="feedbackConditionForm" property="crdotype" ignore="true"/>"/>
	<input type="submit" value="查询"/>
</form>
<u:table items="list" var="item" checkId="fid" identifier="fid" rowsDisplayed="10" showPagination="false"
	action="feedbackDeleteAction.do?action=batchDelete">
	<u:tr>
		<u:td title="路径" property="rpath"/>
		<u:td title="资源" property="rname"/>
		<u:td title="反馈人" property="ruser"/>
		<u:td title="时间" property="rtime"/>
		<u:td title="状态" property="rstate"/>
		<u:td title="解决人" property="rdoer"/>
		<u:td title="操作"><a href="feedbackLoadAction.do?action=showView&id=${item.fid}">查看</a>
			<a href="feedbackShowAction.do?action=showUpdate&id=${item.fid}">修改</a>
			<a href="feedbackDeleteAction.do?action=delete&id=${item.fid}">删除</a></u:td>
	</u:tr>
</u:table>
<input type="button" value="删除所选" onclick="document.getElementById('siheTable_form').submit()"/>
<u:pager count="${totalRows}" now="${tablePager.page}" pagesChange="goPage" showCounts="true"/>
</body>
</html>
