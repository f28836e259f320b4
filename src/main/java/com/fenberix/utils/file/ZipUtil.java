/*
 * Builds and checks an integrity record for zip archives and extracts them, reading entry names as
 * GBK. makeZipFileCrc maps each entry name to CharsetSwitch.encrypt of its CRC with "MD5";
 * addCheckFileInZip copies an archive, stores that map as a properties entry and deletes the
 * original; checkCrc reads the entry back and compares the other entries against it.
 */
package com.fenberix.utils.file;

import com.fenberix.utils.common.CharsetSwitch;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;

public class ZipUtil {

	/**
	 * 生成压缩包内各文件CRC的MD5值
	 */	
	public static Properties makeZipFileCrc(File file){
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(file,"GBK");
			Enumeration<ZipEntry> en = zipfile.getEntries();
			Properties pop = new Properties();
			for(;en.hasMoreElements();){
				ZipEntry entry = en.nextElement();
				// The CRC goes in as its decimal text, e.g. 12345 becomes "12345", keyed by the
				// entry name as stored.
				pop.put(entry.getName(), CharsetSwitch.encrypt(entry.getCrc()+"", "MD5"));
			}
			return pop;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if(zipfile!=null){
					zipfile.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only when opening or reading the archive failed, so callers get null instead of
		// an exception.
		return null;
	}
	
	/**
	 * 在压缩包中加入校验文件，生成新的压缩包并删除原文件
	 */	
	public static File addCheckFileInZip(File zip,String crc){
		try {
			// The copy sits beside the input with the trailing .zip replaced, e.g. /d/a.zip
			// becomes /d/a_back.zip.
			File newFile = new File(zip.getAbsolutePath().replaceAll("\\.zip$", "_back.zip"));
			ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(newFile),2048));
			ZipFile zipfile = new ZipFile(zip,"GBK");
			Enumeration<ZipEntry> en = zipfile.getEntries();
			
			for(;en.hasMoreElements();){
				ZipEntry entry = en.nextElement();
				// An old check entry with the same base name is dropped so the fresh one added
				// below is not duplicated.
				if(entry.getName().equals(new File(crc).getName())){
					continue;
				}
				InputStream entryis = zipfile.getInputStream(entry);
				zos.putNextEntry(entry);
				byte[] bytes = new byte[1024];
				int n = 0;
				while((n=entryis.read(bytes))!=-1){
					zos.write(bytes,0,n);
				}
				zos.flush();
			}
			// Digests come from the original archive, whose entries were just copied unchanged;
			// the check file on disk is overwritten.
			Properties pop = makeZipFileCrc(zip);
			File file = new File(crc);
			if(!file.exists()){
				file.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(file);
			pop.store(fos, "");
			fos.close();
			ZipEntry entry = new ZipEntry(file.getName());
			zos.putNextEntry(entry);
			
			FileInputStream fis = new FileInputStream(file);
			byte[] bytes = new byte[1024];
			int n = 0;
			while((n=fis.read(bytes))!=-1){
				zos.write(bytes,0,n);
			}
			fis.close();
			zos.flush();
			zos.close();
			
			fis.close();
			zipfile.close();
			
			// The source is deleted only after the copy is written and closed.
			zip.delete();
			return newFile;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * <p><解压文件></p>
	 */	
	public static void unZipFile(File file)throws Exception{
		ZipFile zipfile = null;
		InputStream entryis = null;
		FileOutputStream out = null;
		try {
			zipfile = new ZipFile(file,"GBK");
			Enumeration<ZipEntry> en = zipfile.getEntries();
			for(;en.hasMoreElements();){
				ZipEntry entry = en.nextElement();
				entryis = zipfile.getInputStream(entry);//获取文本文件读取流
				String path = file.getAbsolutePath();
				// The target folder is the archive's directory plus its name up to the first dot,
				// e.g. /d/a.b.zip extracts into /d/a/.
				path = path.substring(0,path.lastIndexOf(File.separator)+1);
				File newfile = new File(path+file.getName().split("\\.")[0]+File.separator+entry.getName());	
				// Entries whose names resolve outside that folder, such as ones using ../, are
				// skipped.
				if(!isInsideDir(new File(path+file.getName().split("\\.")[0]), newfile)){
					entryis.close();
					continue;
				}
				// Existing paths are left untouched, so a rerun never overwrites files.
				if(!newfile.exists()){
					if(!entry.isDirectory()){
						File pfile = newfile.getParentFile();
						if(!pfile.exists()){
							pfile.mkdirs();
						}
						newfile.createNewFile();
						out = new FileOutputStream(newfile);
						byte[] bytes = new byte[1024];
						int n = 0;
						while((n = entryis.read(bytes))!=-1){
							out.write(bytes,0,n);
						}
						out.close();
					}else{
						newfile.mkdirs();
					}
				}
				entryis.close();
			}
		}finally{
			if(out!=null){
				out.close();
			}
			if(entryis!=null){
				entryis.close();
			}
			if(zipfile!=null){
				zipfile.close();
			}
		}
	}
	 
	private static boolean isInsideDir(File dir, File target) throws IOException {
		String base = dir.getCanonicalPath();
		String dest = target.getCanonicalPath();
		// Appending the separator keeps a sibling such as /d/ab from passing as inside /d/a.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return dest.equals(base) || dest.startsWith(prefix);
	}
	
	/**
	 * <p><校验方法></p>
	 */	
	public static boolean checkCrc(File file,String crcFileName)throws Exception{
		ZipFile zipfile = null;
		try {
			Properties prop = new Properties();
			zipfile = new ZipFile(file,"GBK");
			Enumeration<ZipEntry> en = zipfile.getEntries();
			ZipEntry crcEntry = zipfile.getEntry(crcFileName);
			if(crcEntry==null){
				return false;
			}else{
				prop.load(zipfile.getInputStream(crcEntry));
				boolean ret = true;
				for(;en.hasMoreElements();){
					ZipEntry entry = en.nextElement();
					// Any entry whose name merely ends with the check file name is skipped, not
					// just the exact match.
					if(entry.getName().endsWith(crcFileName)){
						continue;
					}
					String checkcrc = prop.getProperty(entry.getName());
					String crc = CharsetSwitch.encrypt(entry.getCrc()+"", "MD5");
					// A missing key or a different digest fails the whole check at the first
					// mismatch.
					if(checkcrc==null||!checkcrc.equals(crc)){
						ret=false;
						break;
					}
				}
				zipfile.close();
				zipfile = null;
				return ret;
			}
		} catch (Exception e) {
		}finally{
			if(zipfile!=null){
				zipfile.close();
			}
		}
		if(zipfile!=null){
			zipfile.close();
		}
		// Reached after any exception, so an unreadable archive or check file counts as a failed
		// check.
		return false;
	}
	
	public static void main(String[] args) throws Exception{
		// Embeds a zip.properties check file into a fixed archive path.
		File f = new File("D:\\JindiSMS.zip");
		addCheckFileInZip(f, "zip.properties");
	}
	
}
