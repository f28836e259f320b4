/*
 * Contract for processing a MultipartRequest upload and returning a String.
 */
package com.fenberix.utils.file;

import com.oreilly.servlet.MultipartRequest;

public interface FileUploader  {

	String excuteFile(MultipartRequest multi)throws Exception;
	
}
