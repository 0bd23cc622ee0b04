// Stand-in for the Baidu location SDK (com.baidu.location), not served by the registry: only the members the app calls.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/** One location fix. Filled by the LocationClient stand-in. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    String time = "";
    int locType;
    double latitude;
    double longitude;
    float radius;
    String countryCode = "";
    String country = "";
    String cityCode = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String addrStr = "";
    List<Poi> poiList = new ArrayList<>();

    public String getTime() { return time; }

    public int getLocType() { return locType; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getRadius() { return radius; }

    public String getCountryCode() { return countryCode; }

    public String getCountry() { return country; }

    public String getCityCode() { return cityCode; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getAddrStr() { return addrStr; }

    /** Not measured by the stand-in. */
    public float getSpeed() { return 0f; }

    /**
     * Satellite count, altitude, direction and operator are fixed at zero here, whereas the Baidu
     * SDK reports them from the fix it obtained.
     */
    public int getSatelliteNumber() { return 0; }

    public double getAltitude() { return 0d; }

    public float getDirection() { return 0f; }

    public int getOperators() { return 0; }

    public List<Poi> getPoiList() { return poiList; }
}
