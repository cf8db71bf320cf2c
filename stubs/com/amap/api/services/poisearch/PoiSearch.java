// Stand-in for AMap search SDK (com.amap.api.services.poisearch.PoiSearch): searches the places given for the run and
// answers on the main thread with code 1000. Input: system property stub.poi.places, entries separated by ';', each
// "title|lat|lng[|snippet[|province[|city[|district]]]]" (GCJ-02 degrees). A non-empty query keyword must occur in the
// title or snippet; a bound keeps places within its radius (metres) and sorts them by distance. Pages start at 1
// (0 is taken as 1).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The search runs right here on the calling thread, and only the answer is posted to the
        // main thread; AMap's asynchronous search does its lookup off the calling thread.
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        final List<PoiItem> found = new ArrayList<>();
        // Places come only from this system property, not from AMap's online service.
        String given = System.getProperty("stub.poi.places", "");
        // Only the keyword is matched; the category and city of the query are never consulted,
        // whereas the service narrows its results by them.
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        final LatLonPoint center = bound == null ? null : bound.getCenter();
        int n = 0;
        for (String entry : given.split(";")) {
            String[] f = entry.trim().split("\\|");
            if (f.length < 3) {
                continue;
            }
            n++;
            String snippet = f.length > 3 ? f[3] : "";
            PoiItem item = new PoiItem("stub" + n, new LatLonPoint(Double.parseDouble(f[1].trim()), Double.parseDouble(f[2].trim())), f[0], snippet);
            item.setProvinceName(f.length > 4 ? f[4] : "");
            item.setCityName(f.length > 5 ? f[5] : "");
            item.setAdName(f.length > 6 ? f[6] : "");
            if (!keyword.isEmpty() && !item.getTitle().contains(keyword) && !snippet.contains(keyword)) {
                continue;
            }
            if (center != null && bound.getRange() > 0 && distance(center, item.getLatLonPoint()) > bound.getRange()) {
                continue;
            }
            found.add(item);
        }
        if (center != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint()));
                }
            });
        }
        int size = Math.max(1, query.getPageSize());
        int from = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult(query, page, (found.size() + size - 1) / size);
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
