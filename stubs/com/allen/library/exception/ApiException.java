// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.exception;

/** A failed request, with a message for the user. */
public class ApiException extends Exception {
    private final int mCode;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    /** Turns what a request threw into an ApiException with a readable message. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof retrofit2.HttpException) {
            int code = ((retrofit2.HttpException) e).code();
            return new ApiException(e, code, "网络错误(" + code + ")");
        }
        if (e instanceof com.google.gson.JsonParseException || e instanceof org.json.JSONException) {
            return new ApiException(e, 1001, "解析错误");
        }
        if (e instanceof java.net.ConnectException || e instanceof java.net.UnknownHostException) {
            return new ApiException(e, 1002, "连接失败");
        }
        if (e instanceof java.net.SocketTimeoutException) {
            return new ApiException(e, 1003, "网络连接超时");
        }
        return new ApiException(e, 1000, e.getMessage() == null ? "未知错误" : e.getMessage());
    }
}
