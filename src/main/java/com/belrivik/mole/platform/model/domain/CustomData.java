package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 * 动态的自定义数据（Feed.custumData 的元素）；调用方未读取任何字段。
 */
public class CustomData implements Serializable {
}
