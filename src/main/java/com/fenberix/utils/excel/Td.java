/*
 * Serializable cell for Excel output; it holds only the cell's text.
 */
package com.fenberix.utils.excel;

import java.io.Serializable;

/**
 * Excel单元格
 */
public class Td implements Serializable {

	private String text;// 单元格文本

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
