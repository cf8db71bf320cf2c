package com.belrivik.hybrid.platform.qr.zxing.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * 可识别的码制分组
 */
public final class DecodeFormatManager {

    /** 商品条码 */
    public static final Collection<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    /** 全部一维码：商品条码加工业条码 */
    public static final Collection<BarcodeFormat> ONE_D_FORMATS;
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);

    static {
        EnumSet<BarcodeFormat> oneD = EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                BarcodeFormat.ITF, BarcodeFormat.CODABAR);
        oneD.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS = oneD;
    }

    private DecodeFormatManager() {
    }
}
