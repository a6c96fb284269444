/*
 * Retry policy for RxJava's retryWhen. Each upstream error is mapped either to a delayed signal
 * that resubscribes or to the error itself, once the per-instance count is used up.
 */
package com.jalleto.dianbo.module.common.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;//最大重试次数
    private int retryCount;     //当前已重试次数

    public RetryWithDelay() {
        this.maxRetries = 2;
        this.retryCount = -1;
    }

    /**
     * 构建一个实例
     */
    public static RetryWithDelay retry() {
        return new RetryWithDelay();
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
        // retryCount starts at -1 and counts every error seen by this instance. First error: 0,
        // retry after 0 s. Second: 1, retry after 1 s. Third: 2 is not below 2, so the error is
        // emitted and retrying stops.
        return throwableObservable.flatMap(e -> {
            retryCount++;
            if (retryCount < maxRetries) {//在设置的重试次数内
                return Observable.timer(retryCount, TimeUnit.SECONDS);//延时重试时间
            } else {
                return Observable.error(e);//超过次数返回错误
            }
        });
    }
}
