// Stand-in for RichText's LinkHolder (com.zzhoujay.richtext): one link of the text, whose look a
// LinkFixCallback may change.
package com.zzhoujay.richtext;

public class LinkHolder {
    private final String url;
    private Integer color;
    private boolean underLine = true;

    public LinkHolder(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The colour set by setColor, or null for the TextView's link colour. */
    public Integer getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isUnderLine() {
        return underLine;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }
}
