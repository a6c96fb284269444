/*
 * Maps each named animation to a folder under the app's files dir and builds an AnimationDrawable
 * from the images in it. When the folder is empty or absent and download is set, a background job
 * fetches the zip from the API host and unpacks it there, and the caller gets null this time. Each
 * public getter goes through get with a fixed name and a one-shot flag: rank animations repeat, PK
 * animations stop on their last frame. No cache is kept, so each call decodes every frame again.
 */
package com.jalleto.dianbo.module.common.weight.dowload;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.jalleto.dianbo.module.common.net.APIManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The frame animations of the live room (ranking entries, PK start and results). Each is a zip of
 * frame images on the backend ("download/animations/<name>.zip"), fetched once at start
 * (download = true) and unpacked under the app's files; later calls (download = false) build the
 * AnimationDrawable from those frames, or return null while they are not there.
 */
public class AnimationDrawableUtils {
    /**
     * Milliseconds per frame, e.g. 25 frames make a 2 second cycle at 12.5 frames a second.
     */
    private static final int FRAME_DURATION = 80;

    public static AnimationDrawable getAnimationRankOne(Context context, boolean download) {
        return get(context, "rank_one", download, false);
    }

    public static AnimationDrawable getAnimationRankTwo(Context context, boolean download) {
        return get(context, "rank_two", download, false);
    }

    public static AnimationDrawable getAnimationRankThree(Context context, boolean download) {
        return get(context, "rank_three", download, false);
    }

    public static AnimationDrawable getAnimationPKStart(Context context, boolean download) {
        return get(context, "pk_start", download, true);
    }

    public static AnimationDrawable getAnimationPKLeftWin(Context context, boolean download) {
        return get(context, "pk_left_win", download, true);
    }

    public static AnimationDrawable getAnimationPKLeftFailure(Context context, boolean download) {
        return get(context, "pk_left_failure", download, true);
    }

    public static AnimationDrawable getAnimationPKRightWin(Context context, boolean download) {
        return get(context, "pk_right_win", download, true);
    }

    public static AnimationDrawable getAnimationPKRightFailure(Context context, boolean download) {
        return get(context, "pk_right_failure", download, true);
    }

    public static AnimationDrawable getAnimationPKDraw(Context context, boolean download) {
        return get(context, "pk_draw", download, true);
    }

    private static AnimationDrawable get(Context context, String name, boolean download, boolean oneShot) {
        // Example: "pk_draw" resolves to <filesDir>/animations/pk_draw.
        File dir = new File(context.getFilesDir(), "animations/" + name);
        List<File> frames = Tools.getFilesInDirectory(dir.getPath());
        if (frames == null || frames.isEmpty()) {
            if (download) {
                // scheduleDirect returns at once; the frames land on disk later, so a later call
                // with the same name finds them.
                Schedulers.io().scheduleDirect(() -> fetch(name, dir));
            }
            return null;
        }
        // Frames are sorted by plain string order of their names, so they must sort in play order,
        // e.g. zero-padded 01 to 10, since "10" sorts before "2".
        Collections.sort(frames, Comparator.comparing(File::getName));
        AnimationDrawable animation = new AnimationDrawable();
        for (File frame : frames) {
            Drawable drawable = Drawable.createFromPath(frame.getPath());
            // Files that fail to decode are skipped; if none decode, an animation with no frames
            // is returned rather than null.
            if (drawable != null) {
                animation.addFrame(drawable, FRAME_DURATION);
            }
        }
        // true stops on the last frame; false loops.
        animation.setOneShot(oneShot);
        return animation;
    }

    private static void fetch(String name, File dir) {
        // The zip sits beside the frame folder, as animations/<name>.zip.
        File zip = new File(dir.getParentFile(), name + ".zip");
        Request request = new Request.Builder().url(APIManager.getHost() + "download/animations/" + name + ".zip").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            // FileOutputStream cannot create missing parent directories, so the animations folder
            // is made first.
            dir.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The unpack target is passed as a path ending in the separator.
            dir.mkdirs();
            ZipFileUtil.upZipFile(zip, dir.getPath() + File.separator);
        } catch (Exception e) {
            // Failures are only logged; with the folder still empty, the next call with download =
            // true fetches again.
            Logger.e("animation " + name + ": " + e);
        } finally {
            // Runs on every path, including the early return before the zip was written, when
            // there is nothing to delete.
            zip.delete();
        }
    }
}
