// Stand-in for the AMap 3D map SDK (com.amap.api.maps.AMap): the map's state without a renderer. It keeps the
// camera, markers, lines, settings and listeners in memory; works out what is on screen from the camera and
// the view's size with Web-Mercator maths (256 px tiles); tells camera listeners on the main looper once a
// move has settled; and shows the device's position (from the location stand-in) to my-location listeners.
// performMarkerClick / performMapClick stand in for a user's tap.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMap {
    private static final double TILE_SIZE = 256;
    private static final double EARTH_RADIUS = 6378137;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int nextId;

    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 10, 0, 0);
    private volatile float minZoom = 3;
    private volatile float maxZoom = 20;
    private volatile OnCameraChangeListener cameraListener;
    private volatile OnMarkerClickListener markerClickListener;
    private volatile OnMapClickListener mapClickListener;
    private volatile OnMapTouchListener mapTouchListener;
    private boolean cameraNoticePending;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClient myLocationClient;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + newId(), options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("Polyline" + newId(), options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /** The markers whose position is on screen. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds screen = visibleBounds();
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (screen.contains(marker.getPosition())) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    /** The lines on the map (the stand-in's view of what would be drawn). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** The my-location dot is no overlay here, so both forms clear markers and lines alike. */
    public void clear(boolean isKeepMyLocationOverlay) {
        clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition current = camera;
        CameraPosition next;
        if (update.position != null) {
            next = update.position;
        } else if (update.zoom != null) {
            next = new CameraPosition(current.target, update.zoom, current.tilt, current.bearing);
        } else if (update.bounds != null && update.bounds.southwest != null) {
            next = fit(update.bounds, update.padding, current);
        } else {
            return;
        }
        camera = new CameraPosition(next.target, clampZoom(next.zoom), next.tilt, next.bearing);
        noticeCameraChange();
    }

    /** The camera reaches its place at once; listeners hear of it as after moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    /** Metres per screen pixel at the camera's target and zoom. */
    public float getScalePerPixel() {
        CameraPosition position = camera;
        double latitude = Math.toRadians(position.target.latitude);
        return (float) (Math.cos(latitude) * 2 * Math.PI * EARTH_RADIUS / worldSize(position.zoom));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    /**
     * The style is dropped here, while AMap applies it to the drawn map.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    /**
     * Here the style only supplies the fix interval, read when my-location is turned on, so
     * setting it afterwards changes nothing, while AMap applies a new style to the map at once.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Enabled, the map asks the device for its position every style interval and tells my-location listeners. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && myLocationClient == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(false);
            option.setInterval(myLocationStyle != null ? myLocationStyle.getInterval() : new MyLocationStyle().getInterval());
            myLocationClient = new AMapLocationClient(mapView.getContext());
            myLocationClient.setLocationOption(option);
            myLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Failed fixes are dropped here, while AMap still calls the listener and puts
                    // the error code in the location's extras.
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        for (OnMyLocationChangeListener listener : myLocationListeners) {
                            listener.onMyLocationChange(location);
                        }
                    }
                }
            });
            myLocationClient.startLocation();
        } else if (!enabled && myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
    }

    /**
     * Here each listener gets onCameraChange and onCameraChangeFinish back to back, in one posted
     * task for a burst of moves, with the latest position, while AMap calls onCameraChange
     * repeatedly as an animated move goes on.
     */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    /**
     * Map clicks come only from performMapClick, because MapView passes touches to the touch
     * listener alone, while AMap also reports a tap on the map as a click.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    /**
     * Marker clicks come only from performMarkerClick, and nothing more happens here when the
     * listener answers false or is missing, while AMap then shows the marker's info window.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on the marker: returns what the click listener answers (false without one). */
    public boolean performMarkerClick(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        return listener != null && listener.onMarkerClick(marker);
    }

    /** A tap on the map away from markers. */
    public void performMapClick(LatLng point) {
        OnMapClickListener listener = mapClickListener;
        if (listener != null) {
            listener.onMapClick(point);
        }
    }

    void dispatchTouch(MotionEvent event) {
        OnMapTouchListener listener = mapTouchListener;
        if (listener != null) {
            listener.onTouch(event);
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
        main.removeCallbacksAndMessages(null);
    }

    LatLngBounds visibleBounds() {
        CameraPosition position = camera;
        double size = worldSize(position.zoom);
        double x = worldX(position.target.longitude, size);
        double y = worldY(position.target.latitude, size);
        double halfWidth = viewWidth() / 2.0;
        double halfHeight = viewHeight() / 2.0;
        LatLng southwest = new LatLng(latitudeAt(y + halfHeight, size), longitudeAt(x - halfWidth, size), false);
        LatLng northeast = new LatLng(latitudeAt(y - halfHeight, size), longitudeAt(x + halfWidth, size), false);
        return new LatLngBounds(southwest, northeast);
    }

    private CameraPosition fit(LatLngBounds bounds, int padding, CameraPosition current) {
        // Fractions of the world's width and height at zoom 0 (world size 1).
        double west = worldX(bounds.southwest.longitude, 1);
        double east = worldX(bounds.northeast.longitude, 1);
        double north = worldY(bounds.northeast.latitude, 1);
        double south = worldY(bounds.southwest.latitude, 1);
        double width = Math.max(1, viewWidth() - 2.0 * padding);
        double height = Math.max(1, viewHeight() - 2.0 * padding);
        double zoom = maxZoom;
        if (east - west > 0) {
            zoom = Math.min(zoom, log2(width / (TILE_SIZE * (east - west))));
        }
        if (south - north > 0) {
            zoom = Math.min(zoom, log2(height / (TILE_SIZE * (south - north))));
        }
        LatLng centre = new LatLng(latitudeAt((north + south) / 2, 1), longitudeAt((west + east) / 2, 1));
        return new CameraPosition(centre, (float) zoom, current.tilt, current.bearing);
    }

    private synchronized void noticeCameraChange() {
        if (cameraNoticePending) {
            return;
        }
        cameraNoticePending = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (AMap.this) {
                    cameraNoticePending = false;
                }
                CameraPosition position = camera;
                OnCameraChangeListener single = cameraListener;
                if (single != null) {
                    single.onCameraChange(position);
                    single.onCameraChangeFinish(position);
                }
                for (OnCameraChangeListener listener : cameraListeners) {
                    listener.onCameraChange(position);
                    listener.onCameraChangeFinish(position);
                }
            }
        });
    }

    private synchronized int newId() {
        return ++nextId;
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    private int viewWidth() {
        int width = mapView.getWidth();
        return width > 0 ? width : display().widthPixels;
    }

    private int viewHeight() {
        int height = mapView.getHeight();
        return height > 0 ? height : display().heightPixels;
    }

    private DisplayMetrics display() {
        return mapView.getResources().getDisplayMetrics();
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double worldY(double latitude, double size) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * size;
    }

    private static double longitudeAt(double x, double size) {
        return x / size * 360 - 180;
    }

    private static double latitudeAt(double y, double size) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
