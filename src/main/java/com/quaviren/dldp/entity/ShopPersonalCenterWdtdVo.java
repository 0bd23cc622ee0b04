/*
 * Combines per-level rows of ShopPersonalCenterWdtdDLLVo with one DrpTeamBean summary of logo,
 * name, level, sales, members and store name.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 我的团队
 */
public class ShopPersonalCenterWdtdVo {
    private List<ShopPersonalCenterWdtdDLLVo> drp_label_list;
    private DrpTeamBean drp_team;

    public List<ShopPersonalCenterWdtdDLLVo> getDrp_label_list() {
        return drp_label_list;
    }

    public DrpTeamBean getDrp_team() {
        return drp_team;
    }

    /** 团队信息 */
    public static class DrpTeamBean {
        private String logo;
        private String name;
        /**
         * team_level is a string, null when unset.
         */
        private String team_level;
        /**
         * Team sales and members are stored figures, not sums over drp_label_list, so the two can
         * differ.
         */
        private String sales;
        private String members;
        private String store_name;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getTeam_level() {
            return team_level;
        }

        public String getSales() {
            return sales;
        }

        public String getMembers() {
            return members;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
