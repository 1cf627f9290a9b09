// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteSearch): route planning without a server.
// A route runs straight from start to end in three legs; its length is the great-circle distance and its time
// that length at a typical speed (walk 1.2 m/s, ride 4 m/s, drive 10 m/s, bus 6 m/s). A bus route walks the
// first tenth to a stop and rides the rest. Results come on the main looper. Of a query only the start and end
// count, so its mode and options are not kept.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Each route is built in memory and posted to the main thread's queue, so the listener runs on a
 * later turn of the loop without any network request, unlike the real SDK, which plans routes on
 * AMap's servers.
 */
public class RouteSearch {
    private static final double EARTH_RADIUS = 6371000;
    private static final int LEGS = 3;
    private static final double WALK_SPEED = 1.2;
    private static final double RIDE_SPEED = 4;
    private static final double DRIVE_SPEED = 10;
    private static final double BUS_SPEED = 6;
    private static final double BUS_WALK_SHARE = 0.1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        final OnRouteSearchListener answerTo = listener;
        main.post(() -> {
            if (answerTo == null) {
                return;
            }
            if (!valid(query.getFromAndTo())) {
                answerTo.onWalkRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            WalkRouteResult result = new WalkRouteResult();
            result.setPositions(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo());
            List<WalkPath> paths = new ArrayList<>();
            paths.add(walkPath(new WalkPath(), query.getFromAndTo().getFrom(), query.getFromAndTo().getTo()));
            result.setPaths(paths);
            answerTo.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        final OnRouteSearchListener answerTo = listener;
        main.post(() -> {
            if (answerTo == null) {
                return;
            }
            if (!valid(query.getFromAndTo())) {
                answerTo.onRideRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            LatLonPoint from = query.getFromAndTo().getFrom();
            LatLonPoint to = query.getFromAndTo().getTo();
            RidePath path = new RidePath();
            List<RideStep> steps = new ArrayList<>();
            for (List<LatLonPoint> leg : legs(from, to)) {
                steps.add(step(new RideStep(), leg));
            }
            path.setSteps(steps);
            total(path, from, to, RIDE_SPEED);
            RideRouteResult result = new RideRouteResult();
            result.setPositions(from, to);
            List<RidePath> paths = new ArrayList<>();
            paths.add(path);
            result.setPaths(paths);
            answerTo.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final OnRouteSearchListener answerTo = listener;
        main.post(() -> {
            if (answerTo == null) {
                return;
            }
            if (!valid(query.getFromAndTo())) {
                answerTo.onDriveRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            LatLonPoint from = query.getFromAndTo().getFrom();
            LatLonPoint to = query.getFromAndTo().getTo();
            DrivePath path = new DrivePath();
            List<DriveStep> steps = new ArrayList<>();
            for (List<LatLonPoint> leg : legs(from, to)) {
                steps.add(step(new DriveStep(), leg));
            }
            path.setSteps(steps);
            total(path, from, to, DRIVE_SPEED);
            DriveRouteResult result = new DriveRouteResult();
            result.setPositions(from, to);
            List<DrivePath> paths = new ArrayList<>();
            paths.add(path);
            result.setPaths(paths);
            answerTo.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        final OnRouteSearchListener answerTo = listener;
        main.post(() -> {
            if (answerTo == null) {
                return;
            }
            if (!valid(query.getFromAndTo())) {
                answerTo.onBusRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            LatLonPoint from = query.getFromAndTo().getFrom();
            LatLonPoint to = query.getFromAndTo().getTo();
            LatLonPoint stop = along(from, to, BUS_WALK_SHARE);
            RouteBusWalkItem walk = walkPath(new RouteBusWalkItem(), from, stop);
            List<LatLonPoint> ride = new ArrayList<>();
            ride.add(stop);
            ride.add(to);
            float rideDistance = distance(stop, to);
            List<RouteBusLineItem> lines = new ArrayList<>();
            // Every ride gets this one fixed line name, where the real SDK names the actual bus
            // line taken.
            lines.add(new RouteBusLineItem("公交", ride));
            List<BusStep> steps = new ArrayList<>();
            steps.add(new BusStep(walk, lines));
            BusPath path = new BusPath();
            path.setSteps(steps);
            path.setDistance(walk.getDistance() + rideDistance);
            // Worked example of this stub's estimate for a 3000 m trip: the walk of 300 m at 1.2
            // m/s takes 250 s, and the ride of 2700 m at 6 m/s takes 450 s, giving 700 s in all,
            // rather than a time from the real planning service.
            path.setDuration(walk.getDuration() + Math.round(rideDistance / BUS_SPEED));
            BusRouteResult result = new BusRouteResult();
            result.setPositions(from, to);
            List<BusPath> paths = new ArrayList<>();
            paths.add(path);
            result.setPaths(paths);
            answerTo.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static <P extends WalkPath> P walkPath(P path, LatLonPoint from, LatLonPoint to) {
        List<WalkStep> steps = new ArrayList<>();
        for (List<LatLonPoint> leg : legs(from, to)) {
            steps.add(step(new WalkStep(), leg));
        }
        path.setSteps(steps);
        total(path, from, to, WALK_SPEED);
        return path;
    }

    private static void total(Path path, LatLonPoint from, LatLonPoint to, double speed) {
        float metres = distance(from, to);
        path.setDistance(metres);
        path.setDuration(Math.round(metres / speed));
    }

    private static <S extends StraightStep> S step(S step, List<LatLonPoint> leg) {
        step.setPolyline(leg);
        return step;
    }

    /** The straight line from start to end cut into equal legs, each with its two end points. */
    private static List<List<LatLonPoint>> legs(LatLonPoint from, LatLonPoint to) {
        List<List<LatLonPoint>> legs = new ArrayList<>();
        for (int i = 0; i < LEGS; i++) {
            List<LatLonPoint> leg = new ArrayList<>();
            leg.add(along(from, to, (double) i / LEGS));
            leg.add(along(from, to, (double) (i + 1) / LEGS));
            legs.add(leg);
        }
        return legs;
    }

    private static LatLonPoint along(LatLonPoint from, LatLonPoint to, double share) {
        return new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * share,
                from.getLongitude() + (to.getLongitude() - from.getLongitude()) * share);
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    private static boolean valid(FromAndTo fromAndTo) {
        return fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null;
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }
}
