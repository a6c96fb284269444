// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps cookies per host in SharedPreferences, so that they outlive the process. */
public class SPCookieStore implements CookieJar {
    private final SharedPreferences mPreferences;

    public SPCookieStore(Context context) {
        mPreferences = context.getSharedPreferences("rxhttp_cookie", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Set<String> stored = new HashSet<>(mPreferences.getStringSet(url.host(), new HashSet<>()));
        for (Cookie cookie : cookies) {
            stored.removeIf(line -> {
                Cookie old = Cookie.parse(url, line);
                return old == null || old.name().equals(cookie.name());
            });
            stored.add(cookie.toString());
        }
        mPreferences.edit().putStringSet(url.host(), stored).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (String line : mPreferences.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
