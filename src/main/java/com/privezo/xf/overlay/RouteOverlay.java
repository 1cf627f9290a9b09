/*
 * Base for the route overlays. A subclass's addToMap calls addPolyLine and addNodeMarker for its
 * steps, then addStartAndEndMarker. Every marker and line drawn is kept in a field or list so
 * removeFromMap can take them all off the map, and every line point goes into allPoints so
 * zoomToSpan can frame the route. Node markers share one ring icon that is built on first use.
 */
package com.privezo.xf.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.privezo.xf.R;
import com.privezo.xf.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the route overlays: the start and end markers, one polyline per route piece
 * and a node marker where each step begins (unless hidden with setNodeIconVisibility).
 * Subclasses draw their path in addToMap.
 */
public abstract class RouteOverlay {

    protected Context mContext;
    protected AMap mAMap;
    /**
     * The endpoints are converted once in the constructor, and zoomToSpan always includes them.
     */
    protected LatLng startPoint;
    protected LatLng endPoint;
    /**
     * This is read as each node marker is added, so changing it after addToMap leaves markers
     * already drawn as they are.
     */
    protected boolean nodeIconVisible = true;

    private Marker startMarker;
    private Marker endMarker;
    private List<Marker> stationMarkers = new ArrayList<>();
    private List<Polyline> allPolyLines = new ArrayList<>();
    /**
     * Holds every point of every drawn line in drawing order; zoomToSpan frames these together
     * with the endpoints.
     */
    private List<LatLng> allPoints = new ArrayList<>();
    private BitmapDescriptor nodeDescriptor;

    public RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = aMap;
        startPoint = LocationUtil.convertToLatLng(start);
        endPoint = LocationUtil.convertToLatLng(end);
    }

    /**
     * Draws the route; call it after the setters.
     */
    public abstract void addToMap();

    /**
     * Removes everything this overlay has drawn.
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
        // With the points cleared, a later zoomToSpan frames only the start and end. The cached
        // node icon is kept for a redraw.
        allPoints.clear();
    }

    /**
     * Moves the camera so the whole route is in view.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : allPoints) {
            builder.include(point);
        }
        // Called before addToMap, this frames only the two endpoints. The 100 is padding in pixels
        // kept around the bounds.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Whether addToMap marks the start of each step.
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    protected void addStartAndEndMarker() {
        startMarker = mAMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.startpoint)));
        endMarker = mAMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.endpoint)));
    }

    protected void addPolyLine(List<LatLonPoint> points, int color) {
        // A step without geometry draws nothing and adds nothing to the zoom bounds.
        if (points == null || points.size() == 0) {
            return;
        }
        ArrayList<LatLng> latLngs = LocationUtil.convertArrList(points);
        allPoints.addAll(latLngs);
        allPolyLines.add(mAMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(18f)
                .color(color)));
    }

    protected void addNodeMarker(List<LatLonPoint> stepPoints, String title) {
        // Nothing is drawn when node icons are hidden or the step has no points; otherwise only
        // the step's first point is marked.
        if (!nodeIconVisible || stepPoints == null || stepPoints.size() == 0) {
            return;
        }
        // The 0.5, 0.5 anchor centres the ring on the point instead of hanging it above the point
        // like a pin.
        stationMarkers.add(mAMap.addMarker(new MarkerOptions()
                .position(LocationUtil.convertToLatLng(stepPoints.get(0)))
                .title(title)
                .anchor(0.5f, 0.5f)
                .icon(getNodeDescriptor())));
    }

    /**
     * A small white dot with a blue ring, drawn once.
     */
    private BitmapDescriptor getNodeDescriptor() {
        // Built for the first node marker and reused by every later one on this overlay, including
        // after removeFromMap.
        if (nodeDescriptor == null) {
            int size = 24;
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#537edc"));
            // With size 24, the blue disc has radius 12 and fills the bitmap. The white disc of
            // radius 6 then covers its middle, leaving a blue ring 6 pixels wide.
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(size / 2f, size / 2f, size / 4f, paint);
            nodeDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return nodeDescriptor;
    }
}
