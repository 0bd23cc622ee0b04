/*
 * A read-only tree of values: ResultBean groups an AddressComponentBean of place-name strings and
 * a list of PoisBean entries, and each entry has its own PointBean of two coordinates. Only
 * getters exist, so every level is null until filled from outside and must be null-checked before
 * the code goes a level deeper.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 百度逆地理编码结果
 */
public class BaiduAddressBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private AddressComponentBean addressComponent;
        /**
         * Returned by reference, and null rather than empty when never filled.
         */
        private List<PoisBean> pois;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public static class AddressComponentBean {

            private String city;
            private String district;
            private String province;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getProvince() {
                return province;
            }
        }

        public static class PoisBean {

            private String addr;
            private String name;
            private PointBean point;

            public String getAddr() {
                return addr;
            }

            public String getName() {
                return name;
            }

            public PointBean getPoint() {
                return point;
            }

            public static class PointBean {

                /**
                 * Both coordinates are primitive doubles, so a point that was never filled still
                 * reads 0.0 for x and y; only a null PointBean shows that no point was given.
                 */
                private double x;
                private double y;

                public double getX() {
                    return x;
                }

                public double getY() {
                    return y;
                }
            }
        }
    }

}
