package com.belrivik.hybrid.platform.qr.zxing.zxingWidget;

import android.graphics.Bitmap;

public class QRCodeDecoder {

    /**
     * The bitmap as a YUV420sp (NV21) frame of inputWidth x inputHeight: the luminance plane, then
     * interleaved V/U samples for every 2x2 block.
     */
    public static byte[] getYUV420sp(int inputWidth, int inputHeight, Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);
        int frameSize = inputWidth * inputHeight;
        byte[] yuv = new byte[frameSize + 2 * ((inputWidth + 1) / 2) * ((inputHeight + 1) / 2)];
        int uvIndex = frameSize;
        for (int j = 0; j < inputHeight; j++) {
            for (int i = 0; i < inputWidth; i++) {
                int c = argb[j * inputWidth + i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[j * inputWidth + i] = (byte) Math.max(0, Math.min(255, y));
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, v));
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return yuv;
    }
}
