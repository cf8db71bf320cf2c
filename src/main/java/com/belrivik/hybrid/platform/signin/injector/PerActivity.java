package com.belrivik.hybrid.platform.signin.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 表示注入的Component的生命周期为Activity
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
