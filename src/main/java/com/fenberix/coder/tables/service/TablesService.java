package com.fenberix.coder.tables.service;

import com.fenberix.coder.columns.domain.Columns;
import com.fenberix.coder.tables.domain.SimplyLeaf;
import com.fenberix.coder.tables.domain.Tables;
import com.fenberix.oxhide.service.BaseServiceIface;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 
 * Tables服务层接口
 *
 */
public interface TablesService extends BaseServiceIface{
	//执行SQL语句
	public void execSql(String sql);
	//获取记录条数
	public int getCountByCondition(String tableName,List<SimplyLeaf> conditionLis);
	//执行查询语句
	public List<Map> findObjectByCondition(String tableName,List<SimplyLeaf> conditionLis,List<Columns>clist,int limit,int start);
	//删除数据
	public void deleteDataById(String tableName);
	//查询数据
	public JSONObject getDataById(String tableName,String idkey);
	//添加数据
	public String addData(String sql,JSONObject js);
	//检查表名是否存在
	public boolean checkTableName(String tableName);
	//查询表有关的信息
	public Tables getTableByCode(String code);
}
