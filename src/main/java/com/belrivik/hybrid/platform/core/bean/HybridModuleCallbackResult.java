/*
 * Result of a hybrid module call, with a code that starts at 0, an error message and a result
 * object; toString renders it as JSON through fastjson.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.alibaba.fastjson.JSON;

public class HybridModuleCallbackResult {

    public int code = 0;

    public String errorMessage;

    public Object result;

    @Override
    public String toString() {
        return  JSON.toJSONString(this);
    }
}
