package com.belrivik.hybrid.platform;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

/**
 * Retrofit 2.9 picks its Android platform, which answers on the main thread as on a phone, only when
 * java.vm.name is "Dalvik"; under the host it would answer on OkHttp's threads. Named in
 * src/test/resources/robolectric.properties, so the start and every test get the phone's platform.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
