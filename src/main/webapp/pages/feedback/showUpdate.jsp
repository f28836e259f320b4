<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<html>
<head><title>问题反馈</title>
<script src="<%= request.getContextPath() %>/resource/formback.js"></script>
</head>
<body>
<p><bean:write name="feedbackForm" property="rpath" ignore="true"/>
	<bean:write name="feedbackForm" property="ruser" ignore="true"/>
	<bean:write name="feedbackForm" property="rtime" ignore="true"/></p>
<form name="feedbackForm" action="feedbackSaveAction.do" method="post">
	<input type="hidden" name="action" value="update"/>
	<input type="hidden" name="fid" value="<bean:write name="feedbackForm" property="fid" ignore="true"/>"/>
	<input type="hidden" name="formback_log" value=""/>
	状态 <select name="rstate">
		<option value="0">未解决</option>
		<option value="1" <%= "1".equals(((com.fenberix.oxhide.feedback.form.FeedbackForm) request.getAttribute("feedbackForm")).getRstate()) ? "selected" : "" %>>已解决</option>
	</select>
	解决人 <input name="rdoer" value="<bean:write name="feedbackForm" property="rdoer" ignore="true"/>"/>
	解决时间 <input name="rdotime" value="<bean:write name="feedbackForm" property="rdotime" ignore="true"/>"/>
	解决方式 <input name="rdotype" value="<bean:write name="feedbackForm" property="rdotype" ignore="true"/>"/>
	解决说明 <input name="remark" value="<bean:write name="feedbackForm" property="remark" ignore="true"/>"/>
	责任人 <input name="dutyer" value="<bean:write name="feedbackForm" property="dutyer" ignore="true"/>"/>
	<input type="submit" value="保存"/>
</form>
<u:formRecord formName="feedbackForm" handle="修改问题反馈"/>
</body>
</html>
