// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeResult): a point's address. The app
// asks for none, so the stand-in never makes one.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
