/*
 * Holds a store name, share link and QR code image reference as strings, each null if unset.
 */
package com.quaviren.dldp.entity;

/**
 * 个人推广：店铺推广信息
 */
public class ShopPersonalCenterQdzxVo {
    private String store_name;
    private String share_link;
    private String qrcode_image;

    public String getStore_name() {
        return store_name;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getQrcode_image() {
        return qrcode_image;
    }
}
