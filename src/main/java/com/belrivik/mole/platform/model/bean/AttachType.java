package com.belrivik.mole.platform.model.bean;

/**
 * 附件类型：图片显示缩略图，其他按文件类型显示图标。type 为比较用的编号。
 */
public enum AttachType {
    IMG(1), OTHER(0);

    public final int type;

    AttachType(int type) {
        this.type = type;
    }
}
