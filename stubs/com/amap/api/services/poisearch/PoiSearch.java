// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): place search, answered by the
// backend stand-in (GET amap/poi by keyword and city, or amap/poi/around a point when a bound is set).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PoiSearch {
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
        final Query asked = query;
        final SearchBound around = bound;
        final OnPoiSearchListener answerTo = listener;
        SearchServer.Reply<Answer> reply = (answer, code) -> {
            if (answerTo == null) {
                return;
            }
            if (code != AMapException.CODE_AMAP_SUCCESS) {
                answerTo.onPoiSearched(null, code);
                return;
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            if (answer.pois != null) {
                for (Answer.Poi poi : answer.pois) {
                    PoiItem item = new PoiItem(new LatLonPoint(poi.lat, poi.lon), poi.title, poi.snippet);
                    item.setCityName(poi.cityName);
                    item.setAdName(poi.adName);
                    pois.add(item);
                }
            }
            int pageSize = Math.max(1, asked.getPageSize());
            answerTo.onPoiSearched(new PoiResult(asked, pois, (answer.count + pageSize - 1) / pageSize), code);
        };
        if (around != null) {
            SearchServer.get("amap/poi/around", Answer.class, reply,
                    "lat", around.getCenter().getLatitude(), "lon", around.getCenter().getLongitude(),
                    "radius", around.getRange(), "keywords", asked.getQueryString(),
                    "page", asked.getPageNum(), "pageSize", asked.getPageSize());
        } else {
            // The query's category is never sent, so results are not narrowed by place type as
            // they are in the real SDK.
            SearchServer.get("amap/poi", Answer.class, reply,
                    "keywords", asked.getQueryString(), "city", asked.getCity(),
                    "page", asked.getPageNum(), "pageSize", asked.getPageSize());
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        /**
         * This stub never calls this method, since it has no search by place id, which the real
         * PoiSearch offers.
         */
        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return pageNum == other.pageNum && pageSize == other.pageSize
                    && Objects.equals(queryString, other.queryString)
                    && Objects.equals(category, other.category) && Objects.equals(city, other.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(queryString, category, city, pageNum, pageSize);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle of range metres around center. */
        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    /** The server's answer: {"count":N,"pois":[...]}. */
    private static class Answer {
        int count;
        List<Poi> pois;

        static class Poi {
            String title;
            String snippet;
            String cityName;
            String adName;
            double lat;
            double lon;
        }
    }
}
