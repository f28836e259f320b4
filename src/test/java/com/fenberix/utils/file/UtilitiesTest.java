/*
 * Exercises file helpers on fresh temporary folders. ZipUtil adds and checks a CRC file and
 * unpacks archives; NativeRuner runs a command; Excel writes sheets; FileFilterOxhide finds files
 * by name. Constants reads a preference. The zip helper builds each test archive from name and
 * content pairs, so every case controls exactly which entries exist.
 */
package com.fenberix.utils.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenberix.utils.common.NativeRuner;
import com.fenberix.utils.excel.Excel;
import com.fenberix.utils.excel.Table;
import com.fenberix.utils.excel.Td;
import com.fenberix.utils.excel.Tr;
import com.fenberix.utils.properties.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jxl.Workbook;

import org.junit.Test;

public class UtilitiesTest {

	private static File dir() throws Exception {
		return Files.createTempDirectory("util").toFile();
	}

	/**
	 * Entries come in name and content pairs, with content written as UTF-8. An odd count would
	 * index past the end of the array.
	 */
	private static File zip(File dir, String name, String... entries) throws Exception {
		File zip = new File(dir, name);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		for (int i = 0; i < entries.length; i += 2) {
			out.putNextEntry(new ZipEntry(entries[i]));
			out.write(entries[i + 1].getBytes("UTF-8"));
		}
		out.close();
		return zip;
	}

	@Test
	public void zipCheckFileDetectsChangedEntries() throws Exception {
		File dir = dir();
		// addCheckFileInZip writes zip.properties at the given path, which the next lines read
		// back from dir.
		File checked = ZipUtil.addCheckFileInZip(zip(dir, "a.zip", "one.txt", "1", "two.txt", "2"), new File(dir, "zip.properties").getPath());
		assertTrue(ZipUtil.checkCrc(checked, "zip.properties"));

		// b.zip carries that check file next to an altered two.txt. c.zip lacks zip.properties
		// altogether, and checkCrc must reject both.
		File changed = zip(dir, "b.zip", "one.txt", "1", "two.txt", "changed", "zip.properties",
				new String(Files.readAllBytes(new File(dir, "zip.properties").toPath()), "ISO-8859-1"));
		assertFalse(ZipUtil.checkCrc(changed, "zip.properties"));
		assertFalse(ZipUtil.checkCrc(zip(dir, "c.zip", "one.txt", "1"), "zip.properties"));
	}

	@Test
	public void unzipStaysInsideItsFolder() throws Exception {
		File dir = dir();
		// The archive unpacks into a folder named after it without .zip. It includes a file with
		// no extension, a subfolder and an entry that climbs out with ../.
		ZipUtil.unZipFile(zip(dir, "pack.zip", "one.txt", "1", "sub/two.txt", "2", "../evil.txt", "x", "README", "3"));
		assertEquals("1", new String(Files.readAllBytes(new File(dir, "pack/one.txt").toPath())));
		assertEquals("3", new String(Files.readAllBytes(new File(dir, "pack/README").toPath())));
		assertEquals("2", new String(Files.readAllBytes(new File(dir, "pack/sub/two.txt").toPath())));
		assertFalse(new File(dir, "evil.txt").exists());
		// A file that is not a zip must make unZipFile throw, not produce an empty folder.
		File broken = new File(dir, "broken.zip");
		Files.write(broken.toPath(), "not a zip".getBytes());
		try {
			ZipUtil.unZipFile(broken);
			fail("a broken archive is not unpacked");
		} catch (Exception expected) {
		}
	}

	@Test
	public void nativeRunerEndsWhenTheCommandWritesMuch() throws Exception {
		// seq 200000 prints a large amount of output, and the thread must still end within the
		// 20-second join. The host needs a seq command.
		NativeRuner runer = new NativeRuner("seq 200000");
		runer.start();
		runer.join(20000);
		assertFalse(runer.isAlive());
	}

	@Test
	public void excelWorkbookHoldsTheSheetsGiven() throws Exception {
		File dir = dir();
		List<Table> content = new ArrayList<Table>();
		for (String name : new String[] { "甲", "乙" }) {
			Table table = new Table(name);
			Tr tr = new Tr();
			Td td = new Td();
			td.setText(name + "1");
			tr.add(td);
			table.add(tr);
			content.add(table);
		}
		assertTrue(Excel.create(dir.getPath(), content));
		// The test opens the first file listed, which works because the fresh folder holds only
		// the workbook Excel.create wrote.
		Workbook book = Workbook.getWorkbook(dir.listFiles()[0]);
		assertEquals(Arrays.asList("甲", "乙"), Arrays.asList(book.getSheetNames()));
		// jxl takes the column first and then the row, so this is the single cell of the second
		// sheet.
		assertEquals("乙1", book.getSheet(1).getCell(0, 0).getContents());
	}

	@Test
	public void filesAreFoundByNameAndPreferencesRead() throws Exception {
		File dir = dir();
		new File(dir, "report-2026.txt").createNewFile();
		new File(dir, "notes.txt").createNewFile();
		new File(dir, "report-dir").mkdir();
		// report-dir also contains the name, but the single expected hit shows that only files are
		// returned.
		File[] found = FileFilterOxhide.findFile(dir.getPath(), "report");
		assertEquals(1, found.length);
		assertEquals("report-2026.txt", found[0].getName());
		// With null as the first argument, the message is read from error.properties under the
		// exception class name.
		assertEquals("记录不存在！", Constants.getPreference(null, "error.properties", "org.hibernate.ObjectNotFoundException"));
	}
}
