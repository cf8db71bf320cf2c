// Stand-in for HMS ScanKit (com.huawei.hms.ml.scan.HmsScan): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 2;

    public final String originalValue;
    public final String showResult;
    public final int scanType;

    public HmsScan(String value, int scanType) {
        this.originalValue = value;
        this.showResult = value;
        this.scanType = scanType;
    }
}
