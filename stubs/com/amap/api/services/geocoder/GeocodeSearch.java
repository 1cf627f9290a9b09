// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): address lookup, answered by
// the backend stand-in (GET amap/geocode?address=&city=).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub offers only address-to-point lookup, so onRegeocodeSearched is never called, whereas
 * the real GeocodeSearch also looks up the address of a point.
 */
public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener answerTo = listener;
        SearchServer.get("amap/geocode", Answer.class, (answer, code) -> {
            if (answerTo == null) {
                return;
            }
            if (code != AMapException.CODE_AMAP_SUCCESS) {
                answerTo.onGeocodeSearched(null, code);
                return;
            }
            List<GeocodeAddress> addresses = new ArrayList<>();
            if (answer.geocodes != null) {
                for (Answer.Geocode g : answer.geocodes) {
                    GeocodeAddress address = new GeocodeAddress();
                    address.setLatLonPoint(new LatLonPoint(g.lat, g.lon));
                    addresses.add(address);
                }
            }
            answerTo.onGeocodeSearched(new GeocodeResult(addresses), code);
        }, "address", query.getLocationName(), "city", query.getCity());
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    /** The server's answer: {"geocodes":[{"formattedAddress","lat","lon","adcode","city","district"}]}; the app reads the point only. */
    private static class Answer {
        List<Geocode> geocodes;

        static class Geocode {
            double lat;
            double lon;
        }
    }
}
