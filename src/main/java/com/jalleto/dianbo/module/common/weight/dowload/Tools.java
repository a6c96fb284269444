/*
 * Static helpers for local file handling: making sure a path exists, listing the plain files
 * directly inside a directory, and deleting a directory tree or a single file. deleteDirectory
 * walks the tree recursively and calls deleteFile for each file it meets, stopping at the first
 * failure.
 */
package com.jalleto.dianbo.module.common.weight.dowload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Tools {

    /**
     * 判断文件路径是否存在，如果不存在创建目录和子目录
     *
     * @param path 文件路径
     * @return 文件的绝对路径
     */
    public static String isExistDir_html(String path) throws IOException {
        File file = new File(path);
        // mkdirs returns false when it creates nothing, for example because the path already
        // exists; then an empty file is attempted at the same path, and createNewFile leaves an
        // existing entry as it is.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取目录下的所有文件
     *
     * @param dirPath 目录路径
     * @return 文件列表
     */
    public static List<File> getFilesInDirectory(String dirPath) {
        List<File> files = new ArrayList<>();
        // A trailing separator is added, so "logs" becomes "logs/" on Unix-like systems; the File
        // built from it still names the same directory.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File directory = new File(dirPath);
        // A missing path or a regular file gives an empty list rather than an error.
        if (!directory.exists() || !directory.isDirectory()) {
            return files;
        }
        File[] fileArray = directory.listFiles();
        // Only direct children that are regular files are kept; subdirectories are neither added
        // nor descended into.
        for (File file : fileArray) {
            if (file.isFile()) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dirPath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dirPath) {
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // listFiles returns null on an I/O error; the loop is then skipped and the directory
        // delete is still tried.
        for (int i = 0; files != null && i < files.length; i++) {
            // Entries named YJHtml.zip are left in place and are not counted as failures.
            if (!files[i].getName().equals("YJHtml.zip")) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                } else {
                    // Subdirectories are removed by recursion, so the walk goes depth first.
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
        }
        // The directory itself is removed only after every visited child was deleted; on the first
        // failure the remaining children are not visited and false is returned.
        if (!flag)
            return false;
        return dirFile.delete();
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件路径
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        // Directories and missing paths are not deleted and give false.
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }


}
