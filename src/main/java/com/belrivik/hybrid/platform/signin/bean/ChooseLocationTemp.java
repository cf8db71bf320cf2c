/*
 * Pairs a PoiItem from the AMap services library with a selected flag that starts false.
 */
package com.belrivik.hybrid.platform.signin.bean;

import com.amap.api.services.core.PoiItem;

public class ChooseLocationTemp {

    private boolean isSelect;
    private PoiItem poiItem;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
