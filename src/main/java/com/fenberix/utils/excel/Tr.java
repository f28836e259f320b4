package com.fenberix.utils.excel;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格行元素
 *
 */
public class Tr {
	
	private List<Td> tds;//表格列
	
	/**
	 * 构造方法
	 */
	public Tr(){
		this.tds=new ArrayList<Td>();
	}
	
	/**
	 * 行加列
	 * @param td 表格列
	 * @return int 列数
	 */
	public int add(Td td) {
		tds.add(td);
		return this.tds.size();
	}
	
	/**
	 * 行加列
	 * @param n 表列号
	 * @param td 表列
	 * @return int 列数
	 */
	public int add(int n,Td td) {
		tds.add(n,td);
		return this.tds.size();
	}

	/**
	 * @return the tds
	 */
	public List<Td> getTds() {
		return tds;
	}

	/**
	 * @param tds the tds to set
	 */
	public void setTds(List<Td> tds) {
		this.tds = tds;
	}
}
