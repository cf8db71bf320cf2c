/*
 * Returns fastjson's own Retrofit converter factory with default settings, for Retrofit builders.
 */
package com.belrivik.hybrid.platform.core.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

/**
 * Retrofit converter on fastjson.
 */
public class FastJsonConverterFactory {

    public static Retrofit2ConverterFactory create() {
        return Retrofit2ConverterFactory.create();
    }
}
