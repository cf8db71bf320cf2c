// Stand-in for RichText's ImageHolder (com.zzhoujay.richtext): one <img> of the text. An
// ImageFixCallback may change its source and size. With autoFix the loaded image is scaled to the
// TextView's width; giving an explicit size (setSize/setWidth/setHeight) turns autoFix off.
package com.zzhoujay.richtext;

public class ImageHolder {

    public enum ScaleType {
        fit_center
    }

    /** The size the image will be shown at, as a callback sets it in onSizeReady. */
    public static class SizeHolder {
        private int width;
        private int height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private String source;
    private final int position;
    private int width;
    private int height;
    private boolean autoFix;
    private ScaleType scaleType;

    public ImageHolder(String source, int position, boolean autoFix) {
        this.source = source;
        this.position = position;
        this.autoFix = autoFix;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Index of the image in the text. */
    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        autoFix = false;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        autoFix = false;
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public boolean isAutoFix() {
        return autoFix;
    }

    public void setAutoFix(boolean autoFix) {
        this.autoFix = autoFix;
    }

    /** null: the image fills its bounds. */
    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
