// Stand-in for BaseRecyclerViewAdapterHelper 1.x (com.chad.library.adapter.base.entity.MultiItemEntity), a class in that version.
package com.chad.library.adapter.base.entity;

public class MultiItemEntity {
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
