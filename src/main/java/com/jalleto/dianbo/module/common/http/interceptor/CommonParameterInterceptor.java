/*
 * Adds an X-Request-ID and a keep-alive header to each request. Most requests also get the shared
 * query parameters from mParameterMaps and a sign computed over the resulting URL. URLs that
 * contain either data burying point URL get only the headers. The final URL and any form-encoded
 * POST body are then logged, and the rebuilt request is passed down the OkHttp chain.
 */
package com.jalleto.dianbo.module.common.http.interceptor;

import androidx.annotation.NonNull;

import com.jalleto.dianbo.module.common.pay.Keys;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.MD5;
import com.jalleto.dianbo.module.common.utils.UUID;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数
 */
public class CommonParameterInterceptor implements Interceptor {

    // 参数
    private Map<String, String> mParameterMaps = new TreeMap<>();

    /**
     * The caller's map replaces the default TreeMap and is held by reference, so later changes to
     * it show up in later requests. Parameters are added in that map's own iteration order.
     */
    public CommonParameterInterceptor(Map<String, String> maps) {
        this.mParameterMaps = maps;
    }

    public Map<String, String> getParameterMaps() {
        return mParameterMaps;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl url = request.url();

        // 请求头部信息
        Headers.Builder headerBuilder = request.headers().newBuilder();
        // Headers.Builder.add appends, so an X-Request-ID already on the request stays next to the
        // new one.
        headerBuilder.add("X-Request-ID", UUID.instance().createUUID());
        headerBuilder.add("Connection", "keep-alive");

        //请求参数信息
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // Parameters and sign are skipped when the map is null or empty, or when the URL points at
        // a burying point endpoint; the headers above are still applied.
        if (mParameterMaps != null
                && mParameterMaps.size() > 0
                && !request.url().toString().contains(DataBuryingPointUtils.debugUrl)
                && !request.url().toString().contains(DataBuryingPointUtils.releaseUrl)) {
            // addQueryParameter appends, so a key already in the URL appears twice. After this
            // loop the sign is built from the whole URL, original plus added parameters:
            // CommonUtil.getSignData output is hashed with MD5, Keys.MKF_SECRET_CODE is prefixed,
            // and the result is hashed again.
            for (Map.Entry<String, String> entry : mParameterMaps.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            // 加入sign
            urlBuilder.addQueryParameter("sign", MD5.md5(Keys.MKF_SECRET_CODE + MD5.md5(CommonUtil.getSignData(urlBuilder.build().url().toString()))));
        }

        // 更新路径参数
        Logger.e(urlBuilder.build().url().toString());
        // Replacing the header set is lossless because headerBuilder started from the original
        // headers.
        Request.Builder requestBuilder = request.newBuilder().headers(headerBuilder.build()).url(urlBuilder.build());

        Request newRequest = requestBuilder.build();
        // Logging happens after the final build, so it shows exactly what is sent.
        printPostRequestParameters(newRequest);

        return chain.proceed(newRequest);
    }



    /**
     * 打印post请求参数获取
     */
    public static void printPostRequestParameters(Request request) {
        // Any exception while logging is caught and logged, so logging never fails the request.
        try {
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                // Only FormBody bodies are printed, using encoded names and values, so they appear
                // percent-encoded.
                if (request.body() instanceof FormBody) {
                    FormBody fb = (FormBody) request.body();
                    for (int i = 0; i < fb.size(); i++) {
                        sb.append(fb.encodedName(i));
                        sb.append("=");
                        sb.append(fb.encodedValue(i));
                        sb.append(",");
                    }
                    // Drops the trailing comma; with an empty FormBody the start index is -1,
                    // delete throws, and the catch below logs it instead.
                    sb.delete(sb.length() - 1, sb.length());
                    Logger.e("POST Params:" + "{" + sb.toString() + "}");
                }
            }
        } catch (Exception e) {
            Logger.e("dianbo:" + e.getMessage());
        }
    }

}
