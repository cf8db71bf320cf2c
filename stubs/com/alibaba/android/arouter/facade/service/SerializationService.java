// Stand-in for ARouter's SerializationService (com.alibaba:arouter-api): the provider the generated
// Autowired classes ask for; ARouter returns the one the route table registers, or null.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
