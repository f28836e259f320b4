/*
 * Writes a list of Table objects to a new .xls workbook using JExcelAPI: each Table becomes a
 * sheet, each Tr a row and each Td a text cell. create makes the target directory if needed, names
 * the file from a GUID, then writes and closes the workbook. main builds a one-sheet, one-cell
 * sample and passes it to create.
 */
package com.fenberix.utils.excel;

import com.fenberix.utils.common.RandomGUID;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class Excel {
	
	/**
	 * 
	 * @param path 保存路径
	 * @param content 写入内容
	 * @throws IOException
	 * @throws RowsExceededException
	 * @throws WriteException
	 */
	public static boolean create(String path, List<Table> content) throws IOException,
			RowsExceededException, WriteException {
		File file = new File(path);
		if(!file.isDirectory()){
			file.mkdirs();
		}
		// The file name comes from RandomGUID rather than from the tables, and create returns only
		// a boolean, so the caller is not told which file was written.
		file = new File(path+"/"+RandomGUID.getGUID("")+".xls");
		WritableWorkbook book = Workbook.createWorkbook(file);
		int tableSize = content.size();
		for (int i = 0; i < tableSize; i++) {
			Table table = content.get(i);
			WritableSheet sheet = book.createSheet(table.getTableName(), i);
			int trsSize = table.getTrs().size();
			for (int j = 0; j < trsSize; j++) {
				Tr tr = table.getTrs().get(j);
				int tdSize = tr.getTds().size();
				for (int k = 0; k < tdSize; k++) {
					Td td = tr.getTds().get(k);
					// Label takes the column first, then the row: the Td index is the column and
					// the Tr index is the row, so the second Td of the first Tr lands in cell B1.
					Label label = new Label(k, j, td.getText());
					sheet.addCell(label);
				}
			}
		}
		// Cells stay in memory until write runs, and write must come before close.
		book.write();
		book.close();
		return true;
	}
	
	
	public static void main(String[] args) {
		List<Table> content = new ArrayList<Table>();
		Table t1 = new Table("测试1");
		Tr tr1 = new Tr();
		Td td1 = new Td();
		td1.setText("高三级地方阿道夫");
		tr1.add(td1);
		t1.add(tr1);
		content.add(t1);
		try {
			Excel.create("E:\\", content);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

}
