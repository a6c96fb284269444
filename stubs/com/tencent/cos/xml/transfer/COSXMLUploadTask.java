// Stand-in for the Tencent COS SDK (com.tencent.cos.xml; cloud storage, not rebuilt): one upload,
// which copies the local file into the service's folder on the main thread once the caller has
// returned (so listeners set after upload() still hear it), then reports progress and success, or
// failure when the file cannot be read or stored. A paused task copies on resume; a cancelled one
// never reports.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class COSXMLUploadTask {
    private final CosXmlRequest mRequest;
    private final File mTarget;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRun = this::run;
    private CosXmlProgressListener mProgressListener;
    private CosXmlResultListener mResultListener;
    private boolean mDone;
    private boolean mPaused;
    private boolean mCancelled;

    COSXMLUploadTask(CosXmlRequest request, File target) {
        mRequest = request;
        mTarget = target;
    }

    void start() {
        mHandler.post(mRun);
    }

    private void run() {
        if (mDone || mPaused || mCancelled) {
            return;
        }
        mDone = true;
        File src = new File(mRequest.srcPath);
        try {
            mTarget.getParentFile().mkdirs();
            Files.copy(src.toPath(), mTarget.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            if (mResultListener != null) {
                mResultListener.onFail(mRequest, new CosXmlClientException(e.toString(), e), null);
            }
            return;
        }
        long size = mTarget.length();
        if (mProgressListener != null) {
            mProgressListener.onProgress(size, size);
        }
        if (mResultListener != null) {
            mResultListener.onSuccess(mRequest, new CosXmlResult(mTarget.toURI().toString()));
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        mProgressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        mResultListener = listener;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        if (mPaused) {
            mPaused = false;
            mHandler.post(mRun);
        }
    }

    public void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mRun);
    }
}
