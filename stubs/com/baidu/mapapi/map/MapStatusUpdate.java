// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by the registry: only the members the app calls.
package com.baidu.mapapi.map;

/** A change of map status, applied by BaiduMap.setMapStatus / animateMapStatus. */
public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
