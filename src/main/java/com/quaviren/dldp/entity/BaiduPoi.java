/*
 * Models a place search response nested as result, then pois, then each poi's address, name and
 * point. Every field is read-only, so values can only come from something that writes the private
 * fields directly. Any missing level reads as null, and callers must check each step of the chain.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 百度地点检索结果
 */
public class BaiduPoi {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<PoisBean> pois;

        public List<PoisBean> getPois() {
            return pois;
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
                 * Both coordinates default to 0.0 when absent.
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
