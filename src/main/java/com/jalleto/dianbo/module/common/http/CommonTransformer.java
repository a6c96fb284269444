/*
 * Adds loader display to the library Transformer's scheduler switching: each overload hands
 * switchSchedulers a callback that receives the subscription's Disposable and shows either a
 * loading View or a loading Dialog, which AbstractCommonObserver later hides.
 */
package com.jalleto.dianbo.module.common.http;

import android.app.Dialog;
import android.view.View;

import com.allen.library.interceptor.Transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CommonTransformer extends Transformer {
    /**
     * 控制加载进度条
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final View loadView) {
        return switchSchedulers(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                LoadViewHelper.showLoadAnimation(loadView, null);
            }
        });
    }

    /**
     * The View argument is null, so only the Dialog is shown.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final Dialog loadDialog) {
        return switchSchedulers(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
            LoadViewHelper.showLoadAnimation(null, loadDialog);
            }
        });
    }
}
