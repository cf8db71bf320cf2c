// Stand-in for ARouter's generated-table contract (com.alibaba:arouter-api). Here one generated class,
// com.alibaba.android.arouter.routes.ARouter$$Root$$app, fills path -> class name and the interceptor
// class names in the order they run; ARouter loads it by name at init.
package com.alibaba.android.arouter.facade.template;

import java.util.List;
import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, String> routes, List<String> interceptors);
}
