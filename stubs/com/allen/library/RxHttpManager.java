// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/** Keeps running requests by tag so that RxHttpUtils.cancel(tag) can dispose them. */
public final class RxHttpManager {
    private static final Map<Object, List<Disposable>> REQUESTS = new HashMap<>();

    private RxHttpManager() {
    }

    public static synchronized void add(Object tag, Disposable disposable) {
        List<Disposable> list = REQUESTS.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            REQUESTS.put(tag, list);
        }
        list.add(disposable);
    }

    public static synchronized void cancel(Object tag) {
        List<Disposable> list = REQUESTS.remove(tag);
        if (list != null) {
            for (Disposable disposable : list) {
                disposable.dispose();
            }
        }
    }
}
