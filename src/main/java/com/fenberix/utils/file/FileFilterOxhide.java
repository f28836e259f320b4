/*
 * Lists the plain files directly inside one directory whose names contain a given substring, by
 * passing a MyFilter to File.listFiles.
 */
package com.fenberix.utils.file;

import java.io.File;
import java.io.FileFilter;

public class FileFilterOxhide {
	
	static class MyFilter implements  FileFilter{
		
		private String filter = "";

		public MyFilter(String filter){
			this.filter = filter;
		}

		

		public String getFilter() {
			return filter;
		}



		public void setFilter(String filter) {
			this.filter = filter;
		}



		public boolean accept(File pathname) {
			if(pathname.isFile()){
				// Case-sensitive match anywhere in the name; an empty filter accepts every file,
				// and directories are always rejected.
				if(pathname.getName().indexOf(filter)>-1){
					return true;
				}else{
					return false;
				}
			}
			return false;
		}
		
	}
	
	public static File[] findFile(String path,String filter){
		File f = new File(path);
		return f.listFiles(new MyFilter(filter));
	}	

}
