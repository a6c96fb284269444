/*
 * Extracts every entry of a zip archive under a target folder and creates directories as needed.
 * Each entry's joined path is first resolved by isInsideDir, and entries that would land outside
 * the folder are skipped. File entries are written through getRealFileName, which creates their
 * parent directories, and are copied in 1024-byte chunks.
 */
package com.jalleto.dianbo.module.common.weight.dowload;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileUtil {

	/**
	 * folderPath is joined to entry names by plain concatenation, so it needs a trailing
	 * separator. IOExceptions are printed and swallowed, and the result is 0 whenever the method
	 * returns.
	 */
	public  static int upZipFile(File zipFile, String folderPath) throws Exception {
		try {
			ZipFile zf = new ZipFile(zipFile);
			try {
			Enumeration<?> entries =   zf.entries();
			byte[] buf = new byte[1024];
			while (entries.hasMoreElements()) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());
				if (entry.isDirectory()) {
					// 如果压缩中存在目录
					String dir = folderPath + entry.getName();
					File file = new File(dir);
					if (!isInsideDir(folderPath, file)) {
						continue;
					}
					file.mkdir();
				}else {
					if (!isInsideDir(folderPath, new File(folderPath + entry.getName()))) {
						continue;
					}
					OutputStream out = new BufferedOutputStream(new FileOutputStream(getRealFileName(folderPath, entry.getName())));
					try {
						InputStream in = new BufferedInputStream(zf.getInputStream(entry));
						try {
							int readLen = 0;
							while ((readLen = in.read(buf, 0, 1024)) != -1) {
								out.write(buf, 0, readLen);
							}
						} finally {
							in.close();
						}
					} finally {
						out.close();
					}
				}
			}
			} finally {
				zf.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
	private static boolean isInsideDir(String baseDir, File target) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String path = target.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		// Example: base /data/out with target /data/out2/a gives the prefix /data/out/, so the
		// target is rejected even though the raw string starts with the base.
		return path.equals(base) || path.startsWith(prefix);
	}

	public static File getRealFileName(String baseDir, String absFileName) {
		// Example: baseDir out/ and name a/b/c.txt create out/a/ and out/a/b/, then return
		// out/a/b/c.txt.
		String[] dirs = absFileName.split("/");
		if (dirs.length>1) {
			for (int i = 0; i < dirs.length-1; i++) {
				baseDir = baseDir+dirs[i]+"/";
				File file = new File(baseDir);
				if (!file.exists()){
					file.mkdirs();
				}
			}
			return new File(new File(baseDir), dirs[dirs.length-1]);
		}else {
			return new File(baseDir, absFileName);
		}
	}
}
