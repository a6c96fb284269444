// Stand-in for the TakePhoto library (com.jph.takephoto; no gallery or camera here): the picture
// that the user "picks" or "takes" is the file named by pickedPath (set on this stand-in, or the
// system property takephoto.pick). Gallery picks report that file; camera shots and crops copy it
// to the output Uri the app gives and report the copy. No file named, or none there: the pick is
// cancelled; a copy that fails is reported as failed.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TakePhotoImpl implements TakePhoto {
    /** The file the user picks, e.g. from a setting or a test. */
    public static volatile String pickedPath = System.getProperty("takephoto.pick");

    private final TakeResultListener mListener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mListener = listener;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
    }

    @Override public void onSaveInstanceState(Bundle outState) {
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override public void onPickFromGallery() {
        take(null);
    }

    @Override public void onPickFromCapture(Uri outPutUri) {
        take(outPutUri);
    }

    @Override public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        take(outPutUri);
    }

    @Override public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        take(outPutUri);
    }

    private void take(Uri outPutUri) {
        String path = pickedPath;
        if (path == null || !new File(path).isFile()) {
            mListener.takeCancel();
            return;
        }
        if (outPutUri != null) {
            File out = new File(outPutUri.getPath());
            try {
                Files.copy(new File(path).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                mListener.takeFail(new TResult(new TImage(path)), e.toString());
                return;
            }
            path = out.getPath();
        }
        mListener.takeSuccess(new TResult(new TImage(path)));
    }
}
