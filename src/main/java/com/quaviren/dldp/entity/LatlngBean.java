/*
 * A point of latitude and longitude with no setters, and with value equality so points can be
 * compared or used as map keys.
 */
package com.quaviren.dldp.entity;

/**
 * 经纬度点（PointUtils 多边形判断用），经纬度相同即为同一点
 */
public class LatlngBean {

    private double lat;
    private double lng;

    public LatlngBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatlngBean)) {
            return false;
        }
        LatlngBean other = (LatlngBean) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so (0.0, 1.0) and
        // (-0.0, 1.0) are different points. A null argument fails instanceof and returns false.
        return Double.compare(lat, other.lat) == 0 && Double.compare(lng, other.lng) == 0;
    }

    @Override
    public int hashCode() {
        // Built from the same bits that Double.compare checks, so equal points always hash alike.
        return Double.hashCode(lat) * 31 + Double.hashCode(lng);
    }
}
