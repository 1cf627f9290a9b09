// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.animation.AlphaAnimation): fades a marker. The
// stand-in map draws no marker, so the alphas are not kept.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }
}
