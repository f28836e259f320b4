/*
 * Holds relative image paths for tree nodes of organizations, departments, posts, employees,
 * users, applications, menus and roles, all under base/theme/public/img/tree. Each node kind has a
 * closed-state and an open-state field. The fields are public static and not final, so any code
 * can reassign them at runtime and every later reader sees the new path.
 */
package com.fenberix.base;

//通用变量标识符类
public class PublicVariable {
	//point:替换文件位置(用户系统节点)
	public static String ORGANICON = "base/theme/public/img/tree/organ.png";//组织单位树节点图标
	/**
	 * Open-state variant; it holds the same path as ORGANICON, so an organization node shows one
	 * image whether expanded or not, and the other pairs below follow the same pattern.
	 */
	public static String ORGANOPENICON = "base/theme/public/img/tree/organ.png";//组织单位树节点图标

	public static String DEPTICON = "base/theme/public/img/tree/dept.png";//部门树节点图标
	public static String DEPTOPENICON = "base/theme/public/img/tree/dept.png";//部门树节点图标
	
	public static String POSTICON = "base/theme/public/img/tree/post.png";//岗位树节点图标
	public static String POSTOPENICON = "base/theme/public/img/tree/post.png";//岗位树节点图标
	
	public static String EMPLOYEEICON = "base/theme/public/img/tree/employee.png";//人员树节点图标
	public static String EMPLOYEEOPENICON = "base/theme/public/img/tree/employee.png";//人员树节点图标
	
	public static String USERICON = "base/theme/public/img/tree/user.png";//用户树节点图标
	public static String USEROPENICON = "base/theme/public/img/tree/user.png";//用户树节点图标
	

	//point:替换文件位置(应用菜单树节点)
	public static String APPICON = "base/theme/public/img/tree/application.png";//应用树节点图标
	public static String APPOPENICON = "base/theme/public/img/tree/application.png";//应用树节点图标

	public static String MENUICON = "base/theme/public/img/tree/menu.png";//菜单树节点图标
	public static String MENUOPENICON = "base/theme/public/img/tree/menu.png";//菜单树节点图标

	public static String ROLEICON = "base/theme/public/img/tree/role.png";//角色树节点图标
	public static String ROLEOPENICON = "base/theme/public/img/tree/role.png";//角色树节点图标

}
