// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.interceptor;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/** Runs a request on the io scheduler and delivers it on the main thread. */
public class Transformer {
    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(Functions.<Disposable>emptyConsumer());
    }

    /** onSubscribe runs on the main thread when the request starts, e.g. to show a loading view. */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final Consumer<Disposable> onSubscribe) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(onSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
