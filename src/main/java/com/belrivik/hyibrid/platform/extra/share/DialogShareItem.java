/*
 * Plain data holder pairing an icon resource id and label with a channel string.
 */
package com.belrivik.hyibrid.platform.extra.share;

public class DialogShareItem {
    public int iconId;
    public String label;
    public String channel;
}
