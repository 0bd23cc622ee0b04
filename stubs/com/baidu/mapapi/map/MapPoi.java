// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by the registry: only the members the app calls.
package com.baidu.mapapi.map;

/** A point of interest of the base map, passed to OnMapClickListener.onMapPoiClick. */
public final class MapPoi {
}
