/*
 * Holds a has-degree flag, the current and next degree, the point total and the full degree list,
 * all using the single nested DegreeBean type.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 等级积分
 */
public class ShopPersonalCenterDjjfVo {
    /**
     * A string flag, null when unset; it is not checked against whether now_drp_degree is null.
     */
    private String has_degree;
    private DegreeBean now_drp_degree;
    /**
     * Same type as the entries of drp_degree_list but stored separately, not looked up from that
     * list.
     */
    private DegreeBean next_drp_degree;
    private String point;
    private List<DegreeBean> drp_degree_list;

    public String getHas_degree() {
        return has_degree;
    }

    public DegreeBean getNow_drp_degree() {
        return now_drp_degree;
    }

    public DegreeBean getNext_drp_degree() {
        return next_drp_degree;
    }

    public String getPoint() {
        return point;
    }

    public List<DegreeBean> getDrp_degree_list() {
        return drp_degree_list;
    }

    /** 分销等级 */
    public static class DegreeBean {
        private String name;
        private String icon;
        private String value;
        private String description;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }
}
