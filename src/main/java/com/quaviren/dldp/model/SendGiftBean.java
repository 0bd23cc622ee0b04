/*
 * Mutable record for one gift-display entry: identity, names, images and stay time are fixed at
 * construction, while the per-send size and the running count can be updated as repeated sends
 * arrive.
 */
package com.quaviren.dldp.model;

/**
 * 礼物打赏栏的一条：谁送了什么、一次送几个（theSendGiftSize）、连击累计（theGiftCount）、停留毫秒数
 */
public class SendGiftBean {
    private int userId;
    private int giftId;
    private String userName;
    private String giftName;
    private String giftImg;
    private String userNameImg;
    private long theGiftStay;
    /**
     * Starts at 1 rather than 0, so an entry whose setTheSendGiftSize is never called counts as a
     * single gift.
     */
    private int theSendGiftSize = 1;
    /**
     * The constructor leaves this at 0 and only setTheGiftCount changes it, so the combo total is
     * whatever the caller last stored.
     */
    private int theGiftCount;

    public SendGiftBean(int userId, int giftId, String userName, String giftName, String giftImg, String userNameImg, long theGiftStay) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.userNameImg = userNameImg;
        this.theGiftStay = theGiftStay;
    }

    public int getUserId() {
        return userId;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getUserNameImg() {
        return userNameImg;
    }

    public long getTheGiftStay() {
        return theGiftStay;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public void setTheSendGiftSize(int theSendGiftSize) {
        this.theSendGiftSize = theSendGiftSize;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }
}
