package com.fenberix.utils.excel;

import java.util.ArrayList;
import java.util.List;

/**
 * 表模型
 */
public class Table {
	
	private String tableName;
	
	private List<Tr> trs;//表格行
     
    
	/**
	 * 构造方法
	 * @param tableName 填充表名
	 */
	public Table(String tableName) {
		this.tableName = tableName;
		this.trs = new ArrayList<Tr>();
	}
	
	/**
	 * 表格加行
	 * @param tr 表格行
	 * @return int 表格行数
	 */
	public int add(Tr tr){
		this.trs.add(tr);
		return this.trs.size();
	}
	
	/**
	 * 表格加行
	 * @param n 表行号
	 * @param tr 表格行
	 * @return int 表格行数
	 */
	public int add(int n,Tr tr){
		this.trs.add(n,tr);
		return this.trs.size();
	}

	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public List<Tr> getTrs() {
		return trs;
	}

	public void setTrs(List<Tr> trs) {
		this.trs = trs;
	}
	 
	 

}
