<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>全文检索</title></head>
<body>
<form id="searchForm" action="searchIndexLoadAction.do" method="get">
	<input type="hidden" name="action" value="SearchIndex"/>
	<input name="key" value="<bean:write name="key" ignore="true"/>"/>
	<input type="hidden" id="pages" name="pages" value="1"/>
	<input type="submit" value="检索"/>
</form>
<logic:present name="mess"><p class="empty"><bean:write name="mess"/></p></logic:present>
<logic:present name="list">
<p>共${count}条结果，第${vform.pages}/${vform.totalPages}页</p>
<logic:iterate id="hit" name="list" type="java.lang.String[]">
<div class="hit">
	<a href="<%= hit[4] + (hit[4].contains("?") ? "&" : "?") + "id=" + java.net.URLEncoder.encode(hit[0], "UTF-8") %>"><%= hit[1] %></a>
	<p><%= hit[2] == null ? "" : hit[2] %></p>
</div>
</logic:iterate>
<p><% int p = Integer.parseInt(((com.fenberix.lucene.searchindex.form.SearchContentForm) request.getAttribute("vform")).getPages());
	int total = Integer.parseInt(((com.fenberix.lucene.searchindex.form.SearchContentForm) request.getAttribute("vform")).getTotalPages());
	for (int i = 1; i <= total; i++) { %>
	<a href="#" onclick="document.getElementById('pages').value=<%= i %>;document.getElementById('searchForm').submit();return false;"><%= i == p ? "[" + i + "]" : "" + i %></a>
<% } %></p>
</logic:present>
</body>
</html>
