// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.base;

import android.content.Context;

import com.allen.library.exception.ApiException;
import com.allen.library.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer that hands results and readable error messages to its doOn* hooks. */
public abstract class BaseObserver<T> implements Observer<T> {
    private final Context mContext;

    public BaseObserver(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.handleException(e);
        trackApiException(exception);
        doOnError(exception.getMessage());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    /** Whether doOnError's message is kept from the user. */
    protected boolean isHideToast() {
        return false;
    }

    protected void trackApiException(ApiException e) {
    }

    public abstract void doOnSubscribe(Disposable d);

    public abstract void doOnNext(T data);

    public void doOnError(String errorMsg) {
        if (!isHideToast()) {
            ToastUtils.showToast(errorMsg);
        }
    }

    public abstract void doOnCompleted();
}
