/*
 * Empty marker event; QRModuleApi posts it on EventBus to close the QR page.
 */
package com.belrivik.hybrid.platform.qr.zxing;

public class CloseQrPageAction {
}
