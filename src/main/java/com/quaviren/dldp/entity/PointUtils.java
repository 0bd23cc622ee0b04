/*
 * Point-in-polygon tests on latitude and longitude data, using ray casting: a point counts as
 * inside when a ray from it crosses the polygon's edges an odd number of times, and a point on an
 * edge or vertex also counts as inside. IsPtInPoly is static, takes a list of LatlngBean vertices
 * and casts its ray toward larger longitude. isPointInPolygon is an instance method that takes
 * parallel longitude and latitude lists and uses the helpers isPointOnLine, isIntersect and
 * Multiply to cast a horizontal segment to longitude 180. No state is kept between calls.
 */
package com.quaviren.dldp.entity;

import java.util.ArrayList;
import java.util.List;

public class PointUtils {

    /**
     * 判断点 M 是否在点组成的多边形内
     * @param M 待判断的点
     * @param points 多边形的顶点
     * @return 点在多边形内或边界上时返回 true
     */
    public static boolean IsPtInPoly(LatlngBean M, List<LatlngBean> points){

        // Running count of ray crossings; only its parity decides the result.
        int iSum = 0;

        //获取点数和多边形起始点
        int iCount = points.size();
        // pFirstPoint moves on to each vertex in turn, so the equals check below compares M with
        // every vertex, not only the first. An empty list throws here.
        LatlngBean pFirstPoint = points.get(0);
        //循环遍历多边形的每条边
        for(int i = 1; i <= iCount; i++) {

            //如果点正好是第一个点，则直接判断点在边界（顶点）上，即在多边形内
            if(M.equals(pFirstPoint)) {
                return true;
            }
            else {
                // i % iCount makes the last pass (i == iCount) use vertex 0, so the closing edge
                // is tested without the caller repeating the first point.
                LatlngBean pSecondPoint = points.get(i % iCount);

                //点的纬度在当前边两端点的纬度范围内
                if ((M.getLat() >= Math.min(pFirstPoint.getLat(), pSecondPoint.getLat())) &&
                        (M.getLat() <= Math.max(pFirstPoint.getLat(), pSecondPoint.getLat()))) {

                    //点的纬度严格位于两端点之间
                    if ((M.getLat() > Math.min(pFirstPoint.getLat(), pSecondPoint.getLat())) &&
                            (M.getLat() < Math.max(pFirstPoint.getLat(), pSecondPoint.getLat()))) {

                        //点的经度不大于边的最大经度
                        if ((M.getLng() <= Math.max(pFirstPoint.getLng(), pSecondPoint.getLng()))) {

                            if (pFirstPoint.getLat() == pSecondPoint.getLat() &&
                                    M.getLng() >= Math.min(pFirstPoint.getLng(), pSecondPoint.getLng())) {

                                //判断点是否在一条直线上
                                return true;
                            }

                            //边与经线平行的情况
                            if (pFirstPoint.getLng() == pSecondPoint.getLng()){
                                //点在该边上
                                if (pFirstPoint.getLng() == M.getLng()){
                                    return true;
                                }
                                //不在边上，射线与该边相交
                                else{
                                    // A vertical edge that strictly spans M's latitude, with M to
                                    // its west, is crossed once by the ray toward larger
                                    // longitude.
                                    iSum++;
                                }
                            }
                            else {
                                //求边上与点纬度相同处的经度
                                double dinX = (M.getLat() - pFirstPoint.getLat()) * (pSecondPoint.getLng() - pFirstPoint.getLng()) /
                                        (pSecondPoint.getLat() - pFirstPoint.getLat()) + pFirstPoint.getLng();

                                // dinX is the edge's longitude at M's latitude, found by linear
                                // interpolation. For example, the edge (lat 0, lng 0) to (lat 2,
                                // lng 2) with M at lat 1 gives dinX = 1 * 2 / 2 + 0 = 1. If M is
                                // within 2e-10 of that longitude, it is on the edge.
                                if (Math.abs(M.getLng() - dinX) < 2e-10) {
                                    //判断点是否在一条直线上
                                    return true;
                                }

                                //判断射线是否与该边相交
                                if (M.getLng() < dinX) {
                                    // If M lies west of the crossing longitude, the eastward ray
                                    // crosses this edge; in the example above, lng 0 < 1 counts
                                    // one crossing.
                                    iSum++;
                                }
                            }
                        }
                    }
                    else if (M.getLat() == pSecondPoint.getLat() &&
                            M.getLng() <= pSecondPoint.getLng()) {

                        //射线经过下一个顶点，取再下一个顶点进行判断
                        LatlngBean pThirdPoint = points.get((i + 1) % iCount);

                        //前后两点分布在射线两侧，视为相交一次
                        if ((M.getLat() >= Math.min(pFirstPoint.getLat(), pThirdPoint.getLat())) &&
                                (M.getLat() <= Math.max(pFirstPoint.getLat(), pThirdPoint.getLat())))  {
                            // Here the ray passes exactly through the next vertex, so the vertices
                            // before and after it decide the count. If M's latitude lies within
                            // their range, the boundary passes through (one crossing). Otherwise
                            // it touches and turns back (two crossings, which leave the parity
                            // unchanged).
                            iSum++;

                        }
                        else {
                            //前后两点在射线同侧，视为相交两次
                            iSum += 2;
                        }
                    }
                }
            }

            //将当前点设置为下一个需要进行判断的点
            pFirstPoint = points.get(i % iCount);
        }

        // 交点数为奇数表示在多边形内，偶数表示在多边形外
        if ((iSum % 2) != 0)
            return true;

        // An even count, including zero, means outside.
        return false;
    }

    /**
     * Reports whether (px0, py0) lies on the segment from (px1, py1) to (px2, py2). The cross
     * product from Multiply must be within 1e-9 of zero, and both coordinates must fall inside the
     * segment's bounding box. The box test works through sign products: for example, x = 1 between
     * 0 and 2 gives (1 - 0) * (1 - 2) = -1 <= 0.
     */
    private boolean isPointOnLine(double px0, double py0, double px1, double py1, double px2, double py2) {
        boolean flag = false;
        double ESP = 1e-9;
        if ((Math.abs(Multiply(px0, py0, px1, py1, px2, py2)) < ESP) && ((px0 - px1) * (px0 - px2) <= 0)
                && ((py0 - py1) * (py0 - py2) <= 0)) {
            flag = true;
        }
        return flag;
    }


    /**
     * Casts a horizontal segment from the point east to longitude 180 and counts the edges it
     * crosses; longs and lats must have equal length. Edges join only consecutive entries i and
     * i+1, so the ring is closed only if the last entry repeats the first.
     */
    public boolean isPointInPolygon(double px0, double py0, ArrayList<Double> longs, ArrayList<Double> lats) {
        double x = px0;
        double y = py0;
        int nCross = 0;
        for (int i = 0; i < longs.size()-1; i++) {
            double x1 = longs.get(i);
            double y1 = lats.get(i);
            double x2 = longs.get(i+1);
            double y2 = lats.get(i+1);
            if (isPointOnLine(px0, py0, x1, y1, x2, y2)) {
                return true;
            }
            // Horizontal edges are skipped, since a point lying on one was already caught by the
            // on-line test above.
            if (Math.abs(y2 - y1) < 1e-9) {
                continue;
            }
            // When the ray passes through a vertex, that vertex counts only for the edge where it
            // is the higher endpoint. A pass-through vertex therefore counts once, a peak counts
            // twice and a valley counts zero times.
            if (isPointOnLine(x1, y1, x, y, 180.0, y)) {
                if (y1 > y2) {
                    nCross++;
                    continue;
                }
            } else if (isPointOnLine(x2, y2, x, y, 180.0, y)) {
                if (y2 > y1) {
                    nCross++;
                    continue;
                }
            } else if (isIntersect(x1, y1, x2, y2, x, y, 180.0, y)) {
                nCross++;
            }
        }
        return (nCross % 2 == 1);
    }


    /**
     * Tests whether segment 1–2 meets segment 3–4 by solving for the parameters r and s along each
     * segment; both must lie in [0, 1] for the crossing to fall on both segments. d is the cross
     * product of the two directions, so parallel or collinear segments (d == 0) report no
     * intersection.
     */
    private boolean isIntersect(double lng1, double lat1, double lng2, double lat2, double lng3,
                                double lat3, double lng4, double lat4) {
        boolean flag = false;
        double d = (lng2 - lng1) * (lat4 - lat3) - (lat2 - lat1) * (lng4 - lng3);
        if (d != 0) {
            double r = ((lat1 - lat3) * (lng4 - lng3) - (lng1 - lng3) * (lat4 - lat3)) / d;
            double s = ((lat1 - lat3) * (lng2 - lng1) - (lng1 - lng3) * (lat2 - lat1)) / d;
            if ((r >= 0) && (r <= 1) && (s >= 0) && (s <= 1)) {
                flag = true;
            }
        }
        return flag;
    }



    /**
     * Cross product of the vectors p0→p1 and p0→p2. It is zero when the three points are collinear
     * and positive when p2 lies to the left of p0→p1 on x–y axes.
     */
    public double Multiply(double px0, double py0, double px1, double py1, double px2, double py2) {
        return ((px1 - px0) * (py2 - py0) - (px2 - px0) * (py1 - py0));
    }

}
