/*
 * Supplies transformers for compose(). Each one subscribes upstream on the IO pool and delivers
 * emissions either on the Android main thread or on IO.
 */
package com.belrivik.hybrid.platform.core.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for Retrofit observables.
 */
public class RxUtil {

    /** 请求在 IO 线程，结果回到主线程 */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** 请求和结果都在 IO 线程 */
    public static <T> ObservableTransformer<T, T> observableToThread() {
        // Emissions are delivered on IO, so subscribers must not touch views directly.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
