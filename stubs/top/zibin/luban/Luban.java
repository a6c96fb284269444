// Stand-in for the Luban image compressor (top.zibin.luban; served by no registry): a picture above
// the ignoreBy size is decoded and written again as a JPEG with the platform's Bitmap into the
// app's cache; a smaller one is handed back as it is; a file that can't be read is an error.
// It answers on the caller's thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    private static final int QUALITY = 60;
    private final Context mContext;
    private File mFile;
    private int mIgnoreKb = 100;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        mIgnoreKb = sizeKb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        mListener.onStart();
        try {
            mListener.onSuccess(compress());
        } catch (IOException e) {
            mListener.onError(e);
        }
    }

    private File compress() throws IOException {
        if (mFile == null || !mFile.isFile()) {
            throw new FileNotFoundException(String.valueOf(mFile));
        }
        if (mFile.length() <= mIgnoreKb * 1024L) {
            return mFile;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + mFile);
        }
        File out = new File(mContext.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
