/*
 * Holds one location search hit, with its title, address text, the PoiItem, its coordinates, its
 * id and a selection flag. It implements Parcelable so a hit can travel in an Intent, as when the
 * search screen returns it as its result. writeToParcel and the Parcel constructor handle the
 * fields in the same order, which the format depends on.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class LocationSearchResult implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LocationSearchResult> CREATOR = new Creator<LocationSearchResult>() {
        @Override
        public LocationSearchResult createFromParcel(Parcel in) {
            return new LocationSearchResult(in);
        }

        @Override
        public LocationSearchResult[] newArray(int size) {
            return new LocationSearchResult[size];
        }
    };

    public String locationAddressName;
    public String locationAddressDesc;
    public PoiItem poiItem;
    public LatLonPoint latLng;
    public String id;
    /**
     * Selection flag kept with the hit and carried through parcelling.
     */
    public boolean isSelected;


    public LocationSearchResult() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing one order
     * without the other mixes up the values.
     */
    protected LocationSearchResult(Parcel in) {
        locationAddressName = in.readString();
        locationAddressDesc = in.readString();
        // PoiItem and LatLonPoint are nested Parcelables, read with their own class loaders.
        poiItem = in.readParcelable(PoiItem.class.getClassLoader());
        latLng = in.readParcelable(LatLonPoint.class.getClassLoader());
        id = in.readString();
        // The boolean travels as one byte: 1 for true and 0 for false.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationAddressName);
        dest.writeString(locationAddressDesc);
        dest.writeParcelable(poiItem, flags);
        dest.writeParcelable(latLng, flags);
        dest.writeString(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

}
