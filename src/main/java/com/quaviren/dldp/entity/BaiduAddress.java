/*
 * Models a place search response as a list of results, each with a name, a street address, a
 * coordinate pair and region strings. No code here assigns the outer results list, so it stays
 * null unless something writes the private field directly. The inner entries are fully settable.
 * All three levels implement Serializable, which Java serialization requires of every nested type
 * before a whole instance can be written out.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 百度地点检索结果
 */
public class BaiduAddress implements Serializable {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements Serializable {

        private String name;
        private String address;
        private LocationBean location;
        private String province;
        private String city;
        private String area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public static class LocationBean implements Serializable {

            /**
             * Latitude and longitude default to 0.0 when absent, which cannot be told apart from a
             * real zero coordinate.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
