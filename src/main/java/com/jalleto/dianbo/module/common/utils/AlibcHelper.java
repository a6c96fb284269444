package com.jalleto.dianbo.module.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.jalleto.dianbo.module.common.net.APIManager;

/**
 * Opens Taobao goods pages (by Taobao goods id or by a click link).
 * Stand-in for the Alibaba Baichuan trade SDK (Taobao; no registry serves it): it hands the goods
 * page to the Taobao app by a plain VIEW intent (taobao:// for a goods id, the given link as it is),
 * and to a browser on the backend's goods page when no Taobao app is there. No commission
 * tracking is done with the pid.
 */
public class AlibcHelper {
    private static final AlibcHelper INSTANCE = new AlibcHelper();

    public static AlibcHelper getInstance() {
        return INSTANCE;
    }

    public void openTBById(Activity activity, String goodsId, String pid) {
        open(activity, "taobao://item.taobao.com/item.htm?id=" + Uri.encode(goodsId),
                APIManager.getHost() + "h5/taobao?id=" + Uri.encode(goodsId));
    }

    public void openTBByUrl(Activity activity, String url, String pid) {
        open(activity, url, url);
    }

    private void open(Activity activity, String appUri, String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
