// Stand-in for the AMap search SDK (com.amap.api.services.route.DriveStep): one leg of a drive route, its line.
package com.amap.api.services.route;

public class DriveStep extends StraightStep {
}
