/*
 * Holds a view model's RxJava subscriptions in one CompositeDisposable; unDisposable clears it,
 * disposing every member while leaving the container open for new ones.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class AbstractDisposableViewModel {


    private CompositeDisposable mCompositeDisposable;


    public void unDisposable() {
        if (EmptyUtil.isNotEmpty(mCompositeDisposable) && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

}
