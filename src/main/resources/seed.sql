-- Rows the program needs on a new database; run at every start, existing rows are kept.
-- Sign in as admin / admin (the password is stored AES-encrypted).
INSERT IGNORE INTO organ (organid, organname, organcode, isvalidation, orderno) VALUES ('organ1', '总公司', 'HQ', 1, 1);
INSERT IGNORE INTO deptment (deptid, deptname, deptcode, orderno, organid) VALUES ('dept1', '办公室', 'OFFICE', 1, 'organ1');
INSERT IGNORE INTO posts (postid, postname, postcode, orderno, isvalidation, deptid, organid) VALUES ('post1', '主任', 'HEAD', 1, 1, 'dept1', 'organ1');
INSERT IGNORE INTO employee (employeeid, employeename, employeecode, orderno, isuser, postid) VALUES ('employee1', '管理员', 'E001', 1, 1, 'post1');
INSERT IGNORE INTO ssousers (userid, username, password, employeeid) VALUES ('user1', 'admin', '7bf62b6478429496282f7085ac07edb1', 'employee1');
INSERT IGNORE INTO application (appid, appname, apptitle, orderno) VALUES ('app1', 'oxhide', 'oxhide', 1);
INSERT IGNORE INTO resources (resourceid, resourcename, resourceurl, orderno, appid) VALUES ('resource1', '问题反馈', '/feedbackLoadAction.do?action=showList', 1, 'app1');
INSERT IGNORE INTO ssoroles (roleid, rolename) VALUES ('role1', '管理员');
INSERT IGNORE INTO usersroles (userroleid, userid, roleid) VALUES ('userrole1', 'user1', 'role1');
INSERT IGNORE INTO rolesresources (resourceroleid, resourceid, roleid) VALUES ('roleresource1', 'resource1', 'role1');
INSERT IGNORE INTO sysconfig (scode, svalue) VALUES ('searchIndexPath', '/tmp/oxhide-searchindex');
