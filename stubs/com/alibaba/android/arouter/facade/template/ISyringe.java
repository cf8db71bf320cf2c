// Stand-in for ARouter's ISyringe (com.alibaba:arouter-api): the generated X$$ARouter$$Autowired
// classes implement it to copy intent extras into the fields of X.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
