/*
 * When run, walks a directory tree depth first. For each file whose name has a decrypted prefix
 * and suffix, it drops three characters from each end and appends the rest to one of two
 * caller-supplied lists, chosen by the file's parent directory. The lists are filled in place, so
 * the caller reads results from the same List objects it passed to the constructor.
 */
package cn.zenbedex.android.shell.common;

import java.io.File;
import java.util.List;

import cn.zenbedex.android.shell.strings.StringDecryptor;

/**
 * Recursively collects the trimmed names of matching files under a root directory,
 * split by whether they sit directly in the target directory or elsewhere.
 */
final class PluginScanner implements Runnable {

    final File rootDir;
    final File targetDir;
    final List targetNames;
    final List otherNames;

    PluginScanner(File rootDir, File targetDir, List targetNames, List otherNames) {
        this.rootDir = rootDir;
        this.targetDir = targetDir;
        this.targetNames = targetNames;
        this.otherNames = otherNames;
    }

    private void collectNames(File file) {
        if (file.isFile()) {
            String name = file.getName();
            if (name.startsWith(StringDecryptor.decrypt("GgUn", "vlErIoSN", "O@BPvAZn")) && name.endsWith(StringDecryptor.decrypt("YjQL", "LGdVINm@", "GyBwXKEH"))) {
                // The fixed offsets remove exactly three characters from the front and three from
                // the back. For example, a 10-character name leaves a 4-character key made of
                // characters 3 to 6.
                String raw = name.substring(3);
                String key = raw.substring(0, raw.length() - 3);
                // Parent paths are compared as text, so only files directly inside targetDir go to
                // targetNames. Files in its subfolders, or under a differently spelled but equal
                // path, go to otherNames.
                if (file.getParent().equals(targetDir.toString())) {
                    targetNames.add(key);
                } else {
                    otherNames.add(key);
                }
            }
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null for a directory that cannot be listed, and that directory is
            // then skipped without error.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    collectNames(files[i]);
                }
            }
        }
    }

    @Override
    public void run() {
        // If rootDir is a plain file, only that file is examined.
        collectNames(rootDir);
    }

}
