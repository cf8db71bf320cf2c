// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud.InitListener): told when an engine is ready (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
