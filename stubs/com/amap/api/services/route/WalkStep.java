// Stand-in for the AMap search SDK (com.amap.api.services.route.WalkStep): one leg of a walk route, its line.
package com.amap.api.services.route;

public class WalkStep extends StraightStep {
}
