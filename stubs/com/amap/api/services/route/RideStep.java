// Stand-in for the AMap search SDK (com.amap.api.services.route.RideStep): one leg of a ride route, its line.
package com.amap.api.services.route;

public class RideStep extends StraightStep {
}
