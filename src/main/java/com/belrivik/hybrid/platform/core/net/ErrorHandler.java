/*
 * Static hook that forwards HTTP errors to one registered HttpErrorHandler; every call is a no-op
 * before init and after clearErrorHandler. The url overload maps urls containing "OAuth/Token" or
 * "initData" to CODE_LOGIN and all others to CODE_OTHER.
 */
package com.belrivik.hybrid.platform.core.net;

public final class ErrorHandler {

    /**
     * 其他错误
     */
    public static final int CODE_OTHER = -10000;

    /**
     * 登录相关错误
     */
    public static final int CODE_LOGIN = -1000;

    static HttpErrorHandler handler;

    private ErrorHandler() {
    }

    public static void init(HttpErrorHandler httpErrorHandler) {
        handler = httpErrorHandler;
    }

    public interface HttpErrorHandler {
        void error(int code, String message);
    }

    public static void handlerHttpError(int code, String message) {
        if (handler != null) {
            handler.error(code, message);
        }

    }

    public static void clearErrorHandler() {
        handler = null;
    }

    public static void execRXHttpError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * url must be non-null whenever a handler is registered, since contains is called on it.
     */
    public static void handlerHttpError(String url, String message) {
        if (null != handler) {
            if (!url.contains("OAuth/Token") && !url.contains("initData")) {
                handler.error(CODE_OTHER,message);
            } else {
                handler.error(CODE_LOGIN, message);
            }
        }
    }
}
