/*
 * Adds location, a per-request trace id and, for a logged-in user, the user id as query
 * parameters, except on URLs containing a data burying point URL. Separately, and for every URL,
 * it adds a bearer Authorization header when the user is logged in and the stored token is
 * non-empty.
 */
package com.jalleto.dianbo.module.common.http.interceptor;

import android.text.TextUtils;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;

import java.io.IOException;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数
 */
public class DynamicParameterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //请求参数信息
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (!request.url().toString().contains(DataBuryingPointUtils.debugUrl)
                && !request.url().toString().contains(DataBuryingPointUtils.releaseUrl)) {
            // Longitude and latitude are read from LocationHelper at the moment each request
            // passes through.
            urlBuilder.addQueryParameter("lon", LocationHelper.getInstance().getLongitude());
            urlBuilder.addQueryParameter("lat", LocationHelper.getInstance().getLatitude());
            // Device id and a random UUID are joined without a separator, so the value differs on
            // every request.
            urlBuilder.addQueryParameter("trace_id", CommonUtil.getDeviceId(BaseApplication.getAppInstance()) + UUID.randomUUID());
            // isLogin already implies a non-empty user id; both calls read the preferences store
            // again.
            if (UserInfoCache.getInstance().isLogin() && !TextUtils.isEmpty(UserInfoCache.getInstance().getUserId())) {
                urlBuilder.addQueryParameter("user_id", UserInfoCache.getInstance().getUserId());
            }
        }

        // 更新路径参数
        Request.Builder requestBuilder = request.newBuilder().url(urlBuilder.build());

        // 设置token
        boolean isLogined = UserInfoCache.getInstance().isLogin();
        // This header step runs outside the URL check above, so burying point requests also carry
        // the token.
        if (isLogined) {
            String token = UserInfoCache.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                // addHeader appends, so an Authorization header already on the request is kept
                // alongside this one.
                requestBuilder.addHeader("Authorization", "Bearer " + token);
            }
        }

        return chain.proceed(requestBuilder.build());
    }

}
