package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * Extends BABaseVo, so any state declared there travels with each instance alongside these fields.
 */
public class StoreVo extends BABaseVo{
    private String logo; // 店铺头部logo
    private String name; // 商家的名字
    private String top_supplier_id; // 顶级商家id
    private String root_supplier_id; // 平台商家id
    /**
     * Stored as a string, so a check must compare against "0" or "1" as text; an unset value is
     * null and matches neither.
     */
    private String open_logistics;  // 自提点0不开1开
    private String buyer_selffetch; // 自提0不开1开
    /**
     * Nothing in this class assigns the default that its comment names, so an instance that was
     * never filled holds null rather than "1"; code reading it has to decide how to treat null.
     */
    private String open_index_show;  // 是否开启推荐直播给买家显示默认1不开启0开启
    private String live_code_title;
    private String live_code_description;
    private String live_code_logo;
    private String show_head; // url
    private String show_footer;  // url
    /**
     * Kept as a string with no unit or range checked here, so callers must parse it and handle
     * null.
     */
    private String order_notice_time; // 订单未支付推送通知时间
    private String order_notice_open; //0关闭1开启
    private String copyright; // 版权所有
    private String copyright_image; // 展示图片
    //公众号需要的字段
    private String store_id; // 店铺id

    /**
     * A count held as text; any arithmetic on it needs parsing first, and null means it was never
     * set.
     */
    private  String physical_count;//自提点数量
   private String  physical_title;//自提点名称
    /**
     * An independent string; nothing in this class ties it to physical_title or physical_count or
     * keeps the three consistent.
     */
    private String physical_id;
    private String is_open_position;//位置权限，0不开启，1开启

    //关注微信小程序
    private int open_subscrible; //0关闭1开
    private  String subscription_name; //公众号名称
    private String subscription_qrcode;  // 公众号二维码url
    /**
     * No comment states its values; as an int it reads 0 until set.
     */
    private int applet_guide_subscribe;

    /**
     * Accessors keep the underscore in their names, so getRoot_supplier_id exposes the bean
     * property root_supplier_id.
     */
    public String getRoot_supplier_id() {
        return root_supplier_id;
    }

    public void setRoot_supplier_id(String root_supplier_id) {
        this.root_supplier_id = root_supplier_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShow_head() {
        return show_head;
    }

    public void setShow_head(String show_head) {
        this.show_head = show_head;
    }

    public String getShow_footer() {
        return show_footer;
    }

    public void setShow_footer(String show_footer) {
        this.show_footer = show_footer;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyright_image() {
        return copyright_image;
    }

    public void setCopyright_image(String copyright_image) {
        this.copyright_image = copyright_image;
    }

    public String getOrder_notice_open() {
        return order_notice_open;
    }

    public void setOrder_notice_open(String order_notice_open) {
        this.order_notice_open = order_notice_open;
    }

    public String getOrder_notice_time() {
        return order_notice_time;
    }

    public void setOrder_notice_time(String order_notice_time) {
        this.order_notice_time = order_notice_time;
    }

    public String getPhysical_count() {
        return physical_count;
    }

    public void setPhysical_count(String physical_count) {
        this.physical_count = physical_count;
    }

    public String getPhysical_title() {
        return physical_title;
    }

    public void setPhysical_title(String physical_title) {
        this.physical_title = physical_title;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public void setPhysical_id(String physical_id) {
        this.physical_id = physical_id;
    }

    public String getIs_open_position() {
        return is_open_position;
    }

    public void setIs_open_position(String is_open_position) {
        this.is_open_position = is_open_position;
    }

    public int getOpen_subscrible() {
        return open_subscrible;
    }

    public void setOpen_subscrible(int open_subscrible) {
        this.open_subscrible = open_subscrible;
    }

    public String getSubscription_name() {
        return subscription_name;
    }

    public void setSubscription_name(String subscription_name) {
        this.subscription_name = subscription_name;
    }

    public String getSubscription_qrcode() {
        return subscription_qrcode;
    }

    public void setSubscription_qrcode(String subscription_qrcode) {
        this.subscription_qrcode = subscription_qrcode;
    }

    public int getApplet_guide_subscribe() {
        return applet_guide_subscribe;
    }

    public void setApplet_guide_subscribe(int applet_guide_subscribe) {
        this.applet_guide_subscribe = applet_guide_subscribe;
    }

    public String getOpen_index_show() {
        return open_index_show;
    }

    public void setOpen_index_show(String open_index_show) {
        this.open_index_show = open_index_show;
    }

    public String getLive_code_title() {
        return live_code_title;
    }

    public void setLive_code_title(String live_code_title) {
        this.live_code_title = live_code_title;
    }

    public String getLive_code_description() {
        return live_code_description;
    }

    public void setLive_code_description(String live_code_description) {
        this.live_code_description = live_code_description;
    }

    public String getLive_code_logo() {
        return live_code_logo;
    }

    public void setLive_code_logo(String live_code_logo) {
        this.live_code_logo = live_code_logo;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getOpen_logistics() {
        return open_logistics;
    }

    public void setOpen_logistics(String open_logistics) {
        this.open_logistics = open_logistics;
    }

    public String getBuyer_selffetch() {
        return buyer_selffetch;
    }

    /**
     * Setters store the argument unchanged, so null or any other text is accepted for these 0/1
     * switches.
     */
    public void setBuyer_selffetch(String buyer_selffetch) {
        this.buyer_selffetch = buyer_selffetch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getTop_supplier_id() {
        return top_supplier_id;
    }

    public void setTop_supplier_id(String top_supplier_id) {
        this.top_supplier_id = top_supplier_id;
    }
}
