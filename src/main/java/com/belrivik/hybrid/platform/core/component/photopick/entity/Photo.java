/*
 * Immutable media-store image record. Two photos are equal when their paths match, whatever their
 * ids, so selections and lookups can go by path alone.
 */
package com.belrivik.hybrid.platform.core.component.photopick.entity;

/**
 * One image of the device's media store, known by its file path.
 */
public class Photo {
    private final int id;
    private final String path;

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && path != null && path.equals(((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
