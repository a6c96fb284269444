// Stand-in for the Luban image compressor (top.zibin.luban; served by no registry): it hands back
// the same file, uncompressed (a missing file is reported as an error), on the caller's thread.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

public class Luban {
    private File mFile;
    private OnCompressListener mListener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        mListener.onStart();
        if (mFile != null && mFile.isFile()) {
            mListener.onSuccess(mFile);
        } else {
            mListener.onError(new FileNotFoundException(String.valueOf(mFile)));
        }
    }
}
