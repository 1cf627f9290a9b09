// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteBusWalkItem): the walk of a bus route's leg.
package com.amap.api.services.route;

public class RouteBusWalkItem extends WalkPath {
}
