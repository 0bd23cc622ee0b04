/*
 * Plain holder for one gift's id, name, picture and price, all kept as strings, which
 * GiftPanelControl reads to draw a cell. A null price is turned into an empty string only when it
 * is passed to the listener.
 */
package com.quaviren.dldp.giftlibrary.widget;

/**
 * 礼物面板里的一个礼物
 */
public class GiftModel {

    private String giftId;
    private String giftName;
    private String giftPic;
    private String giftPrice;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }
}
