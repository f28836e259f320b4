<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>oxhide</title></head>
<body>
<p class="error">${showMsg}</p>
<% if (request.getAttribute("needShow") == null) { %>
<div class="trace">${except}</div>
<% } %>
</body>
</html>
