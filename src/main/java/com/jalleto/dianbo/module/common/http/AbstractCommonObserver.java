/*
 * Base RxJava observer for API calls that ties each response to an optional loading Dialog or
 * loading View given through its constructors; no constructor sets both. On a result, doOnNext
 * hides the loader, sends a BaseModel with code -10 to logout and the login screen, and passes
 * anything else through handleData to onSuccess. On an error, doOnError may toast the message,
 * turns a loading View into its failure page, closes a Dialog, logs, and calls handleError then
 * onError. API exceptions that carry a cause are also recorded through HttpEventListener under the
 * API name.
 */
package com.jalleto.dianbo.module.common.http;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.base.BaseObserver;
import com.allen.library.exception.ApiException;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractCommonObserver<T> extends BaseObserver<T> {
    private Dialog mLoadDialog;
    private View mLoadView;
    /**
     * Default true: isHideToast returns this value, and true suppresses the error toast in
     * doOnError. Only constructors with a hideErrorMessage argument can change it.
     */
    private boolean mHideErrorMessage = true;
    private String mApiName;
    private String mExceptionName;

    /**
     * @param context
     * @description 抛出异常时不显示Toast
     */
    public AbstractCommonObserver(Context context) {
        super(context);
    }

    /**
     * @param loadDialog       加载Dialog
     * @param hideErrorMessage 是否抛出异常时弹出Toast
     * @description 根据Dialog显示加载动画
     */
    public AbstractCommonObserver(Context context, Dialog loadDialog, boolean hideErrorMessage) {
        super(context);
        mLoadDialog = loadDialog;
        mHideErrorMessage = hideErrorMessage;
    }

    /**
     * @param loadDialog        加载Dialog
     * @param hideErrorMessage  是否抛出异常时弹出Toast
     * @param apiName           API名称 例如: /account/getDownLoadAsr
     */
    public AbstractCommonObserver(Context context, Dialog loadDialog, boolean hideErrorMessage, String apiName) {
        super(context);
        mLoadDialog = loadDialog;
        mHideErrorMessage = hideErrorMessage;
        mApiName = apiName;
    }

    /**
     * @param loadView 加载View
     * @description 根据View显示加载动画
     */
    public AbstractCommonObserver(Context context, View loadView) {
        super(context);
        mLoadView = loadView;
    }

    /**
     * @param loadView 加载View
     * @description 根据View显示加载动画
     */
    public AbstractCommonObserver(Context context, View loadView, String apiName) {
        super(context);
        mLoadView = loadView;
        mApiName = apiName;
    }


    /**
     * @description 抛出异常时不显示Toast
     */
    public AbstractCommonObserver(Context context, String apiName, String exceptionName) {
        super(context);
        mApiName = apiName;
        mExceptionName = exceptionName;
    }

    /**
     * @description 抛出异常时不显示Toast
     */
    public AbstractCommonObserver(Context context, String apiName) {
        super(context);
        mApiName = apiName;
    }

    /**
     * @param hideErrorMessage 是否抛出异常时弹出Toast
     * @param apiName          API名称
     */
    public AbstractCommonObserver(Context context, boolean hideErrorMessage, String apiName) {
        super(context);
        mHideErrorMessage = hideErrorMessage;
        mApiName = apiName;
    }

    /**
     * Delegates with hideErrorMessage set to true, so doOnError shows no toast unless isHideToast
     * is overridden.
     */
    public AbstractCommonObserver(Context context, Dialog loadDialog, String apiName) {
        this(context, loadDialog, true, apiName);
    }

    @Override
    protected boolean isHideToast() {
        return mHideErrorMessage;
    }

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(T data) {
        // Nothing runs, not even hiding the loader, unless EmptyUtil reports the context as not
        // empty.
        if(EmptyUtil.isNotEmpty(getContext())) {
            // The loader is hidden before the data is inspected, so it closes on every path,
            // including an empty result and the re-login redirect.
            LoadViewHelper.hideLoadView(mLoadView, mLoadDialog);
            if (EmptyUtil.isNotEmpty(data)) {
                // code -10: the account has to log in again
                if ((data instanceof BaseModel) && -10 == ((BaseModel) data).getCode()) {
                    CommonUtil.loginOut(BaseApplication.getAppInstance());
                    ARouter.getInstance().build("/user/login")
                            .withInt("type",2)
                            .navigation();
                } else {
                    handleData(data);
                }
            }
        }
    }

    /**
     * Subclasses may override either this or onSuccess; overriding this without calling super
     * skips onSuccess. handleError and onError pair the same way.
     */
    protected void handleData(T data) {
        onSuccess(data);
    }

    // The same hooks under the names that the other half of the callers override.
    protected void onSuccess(T data) {
    }

    protected void onError(String errorMsg) {
    }

    @Override
    public void doOnError(String errorMsg) {
        // The toast appears only when isHideToast is false and the message is non-empty; with the
        // default flag of true it is suppressed.
        if (!isHideToast() && !TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }

        // A loading View becomes the failure page, whose refresh button calls onFailureClick; a
        // Dialog is simply dismissed.
        if (mLoadView != null) {
            //网络出错的情况
            LoadViewHelper.showFailurePage(mLoadView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFailureClick();
                }
            });
        }
        if (mLoadDialog != null) {
            LoadViewHelper.hideLoadView(mLoadView, mLoadDialog);
        }

        Logger.e(errorMsg);
        // Runs on every error after the UI cleanup and logging, whether or not a toast was shown.
        handleError(errorMsg);
    }

    protected void handleError(String errorMsg) {
        onError(errorMsg);
    }

    @Override
    public void doOnCompleted() {
    }

    /**
     * Empty hook for the failure page's refresh button; override it to react to that tap.
     */
    public void onFailureClick() {

    }

    private void saveApiRequestLog(String errorMsg) {
        if(TextUtils.isEmpty(mApiName) || mApiName.contains("https://static.example/")) {
            return;
        }
        HttpEventListener.saveApiRequestLog(mApiName, errorMsg);
    }

    private String getCommonParams() {
        if(HttpHelper.getCommonParameterInterceptor() == null) {
            return "";
        }
        if(HttpHelper.getCommonParameterInterceptor().getParameterMaps() == null) {
            return "";
        }

        Map<String, String> parameterMaps = HttpHelper.getCommonParameterInterceptor().getParameterMaps();

        StringBuilder parameterSb = new StringBuilder();

        Iterator<String> keyIterator = parameterMaps.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            String value = parameterMaps.get(key);
            parameterSb.append(key).append("=").append(value).append("&");
        }

        if (parameterSb.length() > 1) {
            parameterSb.deleteCharAt(parameterSb.length() - 1);
        }

        return parameterSb.toString();
    }

    /**
     * @Description 跟踪API异常
     */
    @Override
    protected void trackApiException(ApiException e) {
        // After the base class handling, an entry goes to HttpEventListener only when the
        // exception has a cause: API异常- followed by the message, a full-width colon and the
        // cause's whole stack trace.
        super.trackApiException(e);

        Throwable throwable =  e.getCause();
        if(throwable == null) {
            return;
        }
        HttpEventListener.saveApiRequestLog(mApiName, "API异常-" + e.getMessage() + "：" + getStackTrace(throwable));
    }


    /**
     * Prints the stack trace into an in-memory writer and returns its text; if printing throws,
     * the result is "no stack info". Both writers are closed either way, and an IOException from
     * closing is ignored.
     */
    private String getStackTrace(Throwable throwable) {
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        try {
            throwable.printStackTrace(pw);
            return sw.toString();
        } catch (Exception e) {
            return "no stack info";
        } finally {
            try {
                pw.close();
                sw.close();
            } catch (IOException e) {
            }
        }
    }
}
