// Stand-in for the AMap search SDK (com.amap.api.services.district.DistrictSearch): district search, answered
// by the backend stand-in (GET amap/district?keywords=). Outlines are kept only when the query asks for them.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {
    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        final DistrictSearchQuery asked = query;
        final OnDistrictSearchListener answerTo = listener;
        SearchServer.get("amap/district", Answer.class, (answer, code) -> {
            if (answerTo == null) {
                return;
            }
            ArrayList<DistrictItem> found = new ArrayList<>();
            if (answer != null) {
                found.addAll(items(answer.districts, asked.isShowBoundary()));
            }
            // A failed request still gives a result here, holding an empty district list.
            answerTo.onDistrictSearched(new DistrictResult(found,
                    new AMapException(code == AMapException.CODE_AMAP_SUCCESS ? "success" : "server unreachable", code)));
        }, "keywords", asked.getKeywords());
    }

    private static List<DistrictItem> items(List<Answer.District> districts, boolean withBoundary) {
        List<DistrictItem> items = new ArrayList<>();
        if (districts != null) {
            for (Answer.District d : districts) {
                String[] boundary = withBoundary && d.boundary != null ? d.boundary.toArray(new String[0]) : new String[0];
                items.add(new DistrictItem(d.name, d.adcode, d.level, new LatLonPoint(d.lat, d.lon), boundary,
                        items(d.districts, withBoundary)));
            }
        }
        return items;
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    /** The server's answer: {"districts":[{"name","adcode","level","lat","lon","boundary":[...],"districts":[...]}]}. */
    private static class Answer {
        List<District> districts;

        static class District {
            String name;
            String adcode;
            String level;
            double lat;
            double lon;
            List<String> boundary;
            List<District> districts;
        }
    }
}
