// Stand-in for ARouter's launcher (com.alibaba:arouter-api), on AndroidX. Routes come from the
// generated table that LogisticsCenter loads by class name (no dex scanning). navigation() runs the
// registered interceptors in order and then starts the Activity with the extras, options and request
// code, or returns a new Fragment with the extras as its arguments.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final ARouter instance = new ARouter();
    private static Context appContext;
    private final Map<String, IProvider> providers = new HashMap<>();

    public static void init(Application application) {
        appContext = application;
        LogisticsCenter.init(application);
    }

    /**
     * Unlike the library, which throws when init has not been called first, this returns the
     * instance at any time, and navigation loads the route table lazily.
     */
    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the generated {@code <TargetClass>$$ARouter$$Autowired} on the target, when one exists. */
    public void inject(Object target) {
        String name = target.getClass().getName() + "$$ARouter$$Autowired";
        try {
            ((ISyringe) Class.forName(name).getConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No autowired helper " + name);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Autowired helper " + name + " failed", e);
        }
    }

    /** The provider the route table registers under the service's class name, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        IProvider provider = providers.get(service.getName());
        if (provider == null) {
            Postcard postcard = new Postcard(service.getName());
            ensureInit(null);
            LogisticsCenter.completion(postcard);
            if (postcard.getDestination() == null) {
                return null;
            }
            try {
                provider = (IProvider) postcard.getDestination().getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Provider " + service.getName() + " failed", e);
                return null;
            }
            provider.init(appContext);
            providers.put(service.getName(), provider);
        }
        return (T) provider;
    }

    public Object navigation(Context context, final Postcard postcard, final int requestCode) {
        ensureInit(context);
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        if (destination == null) {
            return null;
        }
        try {
            if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)) {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) destination.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Fragment " + destination.getName() + " failed", e);
            return null;
        }
        final Context start = context != null ? context : appContext;
        if (start == null) {
            Log.e(TAG, "No context to start " + postcard.getPath());
            return null;
        }
        // Interceptors run here on the calling thread, one after another, with no timeout, whereas
        // the library runs them on a worker thread and gives up after a timeout. A chain that
        // never calls back leaves the Activity unstarted.
        intercept(LogisticsCenter.interceptors(), 0, postcard, new Runnable() {
            @Override
            public void run() {
                startActivity(start, postcard, requestCode);
            }
        });
        return null;
    }

    private static void ensureInit(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        LogisticsCenter.init(appContext);
    }

    private void intercept(final List<IInterceptor> chain, final int index, Postcard postcard, final Runnable done) {
        if (index >= chain.size()) {
            done.run();
            return;
        }
        chain.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                intercept(chain, index + 1, postcard, done);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                Log.i(TAG, "Navigation interrupted: " + exception);
            }
        });
    }

    private static void startActivity(final Context context, Postcard postcard, final int requestCode) {
        final Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        final Bundle options = postcard.getOptionsBundle();
        Runnable go = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode, options);
                } else {
                    context.startActivity(intent, options);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            go.run();
        } else {
            new Handler(Looper.getMainLooper()).post(go);
        }
    }
}
