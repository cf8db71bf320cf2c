package com.belrivik.hybrid.platform.core.view.time;

/**
 * Items of a WheelView taken from an array. maxLength is the widest label in characters that the
 * wheel makes room for; without it the longest item decides.
 */
public class ArrayWheelAdapter<T> {
    private final T[] items;
    private final int maxLength;

    public ArrayWheelAdapter(T[] items, int maxLength) {
        this.items = items;
        this.maxLength = maxLength;
    }

    public ArrayWheelAdapter(T[] items) {
        this(items, -1);
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return null;
        }
        return items[index].toString();
    }

    public int getMaximumLength() {
        if (maxLength > 0) {
            return maxLength;
        }
        int max = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            String s = getItem(i);
            if (s != null && s.length() > max) {
                max = s.length();
            }
        }
        return max;
    }
}
