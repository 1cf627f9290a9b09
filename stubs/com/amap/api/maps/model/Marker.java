// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker on the map, kept in the map's
// marker list until removed. Its animation runs for the animation's duration on the main looper, then
// leaves the marker in its end state and tells the listener.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String id;
    private final List<Marker> owner;
    private volatile MarkerOptions options;
    private volatile Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** Made by the map: owner is the map's marker list, which remove() leaves. */
    public Marker(String id, MarkerOptions options, List<Marker> owner) {
        this.id = id;
        this.options = options;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    /**
     * Ignored in this stub, unlike AMap, whose Marker changes its drawn icon.
     */
    public void setIcon(BitmapDescriptor icon) {
    }

    public void remove() {
        owner.remove(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    public boolean startAnimation() {
        final Animation running = animation;
        final Animation.AnimationListener listener = animationListener;
        if (running == null) {
            return false;
        }
        if (listener != null) {
            listener.onAnimationStart();
        }
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (running instanceof TranslateAnimation) {
                    setPosition(((TranslateAnimation) running).getTarget());
                }
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        }, running.getDuration());
        return true;
    }
}
