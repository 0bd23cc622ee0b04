/*
 * One chat line for the live room. The short constructor fills icon, sender and message only, and
 * the long one adds the badge data on top.
 */
package com.quaviren.dldp.entity;

/**
 * 直播间评论区的一条：头像、发送者、内容；status 为 "1" 时带粉丝等级徽章
 */
public class LiveComment {
    private String icon;
    private String sender;
    private String msg;
    private String status;
    private int level;
    private String levelName;

    /**
     * Leaves status null, level 0 and levelName null, so comments built this way never carry the
     * badge.
     */
    public LiveComment(String icon, String sender, String msg) {
        this.icon = icon;
        this.sender = sender;
        this.msg = msg;
    }

    /**
     * Delegates to the short constructor first, so both paths set icon, sender and msg the same
     * way.
     */
    public LiveComment(String icon, String sender, String msg, String status, int level, String levelName) {
        this(icon, sender, msg);
        this.status = status;
        this.level = level;
        this.levelName = levelName;
    }

    public String getIcon() {
        return icon;
    }

    public String getSender() {
        return sender;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }
}
