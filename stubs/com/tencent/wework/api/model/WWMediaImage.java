// Stand-in for the WeCom (WeChat Work) SDK (com.tencent.wework.api.model.WWMediaImage): an image file's name and bytes.
package com.tencent.wework.api.model;

public class WWMediaImage extends WWBaseMessage {
    public String fileName;
    public byte[] fileData;
}
