// Stand-in for okgo 3.x cache mode (com.lzy.okgo.cache.CacheMode). No response cache is kept:
// every mode asks the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE, IF_NONE_CACHE_REQUEST
}
