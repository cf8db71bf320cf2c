// Stand-in for ARouter's LogisticsCenter (com.alibaba:arouter-api): holds the route table, loaded by
// class name from the generated com.alibaba.android.arouter.routes.ARouter$$Root$$app, and resolves a
// Postcard's path to its target class.
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsCenter {
    static final String TAG = "ARouter::";
    private static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";
    private static final Map<String, String> routes = new HashMap<>();
    private static final List<IInterceptor> interceptors = new ArrayList<>();
    private static boolean loaded;

    /** Loads the table once; each interceptor is created and initialised with the context. */
    public static synchronized void init(Context context) {
        if (loaded) {
            return;
        }
        loaded = true;
        List<String> names = new ArrayList<>();
        try {
            ((IRouteRoot) Class.forName(ROUTE_ROOT).getConstructor().newInstance()).loadInto(routes, names);
        } catch (Exception e) {
            Log.e(TAG, "No route table " + ROUTE_ROOT, e);
        }
        for (String name : names) {
            try {
                IInterceptor interceptor = (IInterceptor) Class.forName(name).getConstructor().newInstance();
                interceptor.init(context);
                interceptors.add(interceptor);
            } catch (Throwable e) {
                Log.e(TAG, "Interceptor " + name + " not available: " + e);
            }
        }
    }

    public static synchronized List<IInterceptor> interceptors() {
        return new ArrayList<>(interceptors);
    }

    /** Sets the Postcard's destination, or leaves it null when the path or its class is unknown. */
    public static void completion(Postcard postcard) {
        String name;
        synchronized (LogisticsCenter.class) {
            name = routes.get(postcard.getPath());
        }
        if (name == null) {
            Log.w(TAG, "There is no route matched! Path = [" + postcard.getPath() + "]");
            return;
        }
        try {
            postcard.setDestination(Class.forName(name));
        } catch (Throwable e) {
            Log.w(TAG, "Route " + postcard.getPath() + " points to missing class " + name);
        }
    }
}
