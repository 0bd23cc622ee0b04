/*
 * Mirrors the shape of Custom and adds a buy section naming a product. It reuses Custom's user and
 * fan-level types instead of subclassing, so the two payloads share nested types but not a common
 * base. Every field is settable, so a message can be parsed or assembled by hand.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 直播间 IM 购买提醒（live_tips，tipstype 为 1）
 */
public class BuyCustom {

    private List<Custom.UserBean> user;
    private Custom.FansInfoBean fans_info;
    private BuyBean buy;

    public List<Custom.UserBean> getUser() {
        return user;
    }

    public void setUser(List<Custom.UserBean> user) {
        this.user = user;
    }

    public Custom.FansInfoBean getFans_info() {
        return fans_info;
    }

    public void setFans_info(Custom.FansInfoBean fans_info) {
        this.fans_info = fans_info;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public void setBuy(BuyBean buy) {
        this.buy = buy;
    }

    public static class BuyBean {
        private String product;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }
    }
}
