/*
 * Maps one user record as a flat data object: when Gson binds it, each JSON key fills the field of
 * the same name, and the nested "package" object goes into the static inner PackageBean. Nearly
 * every value is kept as a String, so numbers, flags and times arrive as text and must be parsed
 * by the caller. The one primitive field, has_user_security, defaults to false when its key is
 * absent. Getters and setters pass references in and out with no checks, so any call order works
 * and nulls pass straight through. PackageBean follows the same all-String pattern for the
 * package's own fields.
 */
package com.quaviren.dldp.entity;

import com.google.gson.annotations.SerializedName;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every String null,
 * has_user_security false and packageX null until Gson or a setter fills them.
 */
public class UserBean{

    /**
     * Identifiers are kept as text, so Gson reads a JSON number such as 42 as the string "42", and
     * two ids must be compared with equals, not ==.
     */
    private String id;
    private String code;
    private String uid;
    private String nickname;
    private String ticket;
    /**
     * Stored exactly as received and handed back unchanged by getPassword; nothing in this class
     * transforms or clears it.
     */
    private String password;
    private String phone;
    /**
     * openid, app_openid, qq_openid, weibo_uid and union_id are independent fields; nothing here
     * links them or requires any of them to be set.
     */
    private String openid;
    private String app_openid;
    private String weibo_uid;
    private String qq_openid;
    /**
     * Time fields such as reg_time, last_time, last_edit_time and expiration are plain text with
     * no enforced format, so parsing them, and handling a parse failure, is up to the caller.
     */
    private String reg_time;
    private String reg_ip;
    private String last_time;
    private String last_ip;
    private String check_phone;
    /**
     * Counters such as login_count and smscount are text: Integer.parseInt("7") yields 7, while a
     * null value throws NumberFormatException, so check before parsing.
     */
    private String login_count;
    private String status;
    private String intro;
    private String avatar;
    /**
     * Flag-like values are also text; writing the constant first, as in "x".equals(is_weixin),
     * returns false rather than throwing a NullPointerException when the key was absent.
     */
    private String is_weixin;
    /**
     * Like every String field here, a JSON array or object under this key makes Gson throw
     * JsonSyntaxException instead of converting it to text.
     */
    private String stores;
    private String token;
    private String smscount;
    /**
     * Point amounts must be parsed before arithmetic: joining the strings "10" and "5" with +
     * gives "105", not 15.
     */
    private String point_balance;
    private String point_unbalance;
    private String point_gift;
    private String spend_point_gift;
    private String point_used;
    /**
     * session_id, token and server_key are plain strings held with the rest of the record; nothing
     * here expires, refreshes or checks them.
     */
    private String session_id;
    private String server_key;
    /**
     * URL fields are raw strings that nothing here validates, and building a java.net.URI from
     * malformed text throws URISyntaxException.
     */
    private String source_site_url;
    private String payment_url;
    private String notify_url;
    private String oauth_url;
    private String is_seller;
    private String third_id;
    private String drp_store_id;
    private String app_id;
    /**
     * Store and admin ids such as drp_store_id, admin_id, item_store_id and visited_physical_id
     * are held as text, so an empty string and null are different values and both must be handled.
     */
    private String admin_id;
    private String item_store_id;
    /**
     * type and user_type_id are separate fields; nothing here keeps them consistent.
     */
    private String type;
    private String permissions_group_id;
    private String weixin_bind;
    /**
     * sex, province and city are free text here; no fixed set of values is checked.
     */
    private String sex;
    private String province;
    private String city;
    /**
     * point_total is stored on its own; nothing here keeps it equal to any combination of the
     * balance, used, given or received fields.
     */
    private String point_total;
    private String invite_admin;
    private String point_given;
    private String point_received;
    /**
     * package_id and package_change sit beside the nested packageX object, and nothing here ties
     * package_id to any field inside it.
     */
    private String package_id;
    private String package_change;
    private String expiration;
    private String last_edit_time;
    private String visited_physical_id;
    private String cashier_hot_key;
    /**
     * Cash amounts are text; new BigDecimal("3.10") keeps such a value exact, while
     * Double.parseDouble gives a binary approximation that can drift when summed.
     */
    private String cash;
    private String cash_count;
    private String cash_freeze;
    /**
     * Authorization fields such as cashier_auth and marketing_auth, and permissions_group_id, are
     * stored verbatim; this class makes no access decision from them.
     */
    private String cashier_auth;
    private String marketing_auth;
    private String union_id;
    private String user_type_id;
    private String account;
    private String member_card;
    private String birthday;
    private String head_img;
    private String introduction;
    /**
     * The only camelCase field: under Gson's default naming it binds to the JSON key isExpand
     * exactly, not to is_expand.
     */
    private String isExpand;
    private String job_id;
    private String job_title;
    /**
     * fans_num is a count held as text; Integer.parseInt("3") gives 3, but "3.0" throws
     * NumberFormatException, so a decimal form needs Double or BigDecimal parsing.
     */
    private String fans_num;
    private String draw_id;
    private String degree_name;
    private String degree_logo;
    /**
     * The only primitive field: a missing key leaves it false, so absent and explicit false look
     * the same, whereas missing String fields stay null.
     */
    private boolean has_user_security;

    /**
     * The draw_id accessors sit ahead of the packageX field declaration; Java resolves field
     * references regardless of order, so this placement has no effect.
     */
    public String getDraw_id() {
        return draw_id;
    }

    public void setDraw_id(String draw_id) {
        this.draw_id = draw_id;
    }

    // JSON key "package" is a Java keyword, hence the field name
   @SerializedName("package")
    private PackageBean packageX;

    public String getId() {
        return id;
    }

    /**
     * Setters store the reference as given, with no trimming or validation, so passing null clears
     * a field and the last call wins.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public void setDegree_name(String degree_name) {
        this.degree_name = degree_name;
    }

    public String getDegree_logo() {
        return degree_logo;
    }

    public void setDegree_logo(String degree_logo) {
        this.degree_logo = degree_logo;
    }

    /**
     * Uses the is prefix for a boolean, so bean introspection reports the property as
     * has_user_security.
     */
    public boolean isHas_user_security() {
        return has_user_security;
    }

    public void setHas_user_security(boolean has_user_security) {
        this.has_user_security = has_user_security;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Getters return the stored reference directly, so the result is null whenever the key was
     * missing or a setter cleared it.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getApp_openid() {
        return app_openid;
    }

    public void setApp_openid(String app_openid) {
        this.app_openid = app_openid;
    }

    public String getWeibo_uid() {
        return weibo_uid;
    }

    public void setWeibo_uid(String weibo_uid) {
        this.weibo_uid = weibo_uid;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getReg_ip() {
        return reg_ip;
    }

    public void setReg_ip(String reg_ip) {
        this.reg_ip = reg_ip;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getCheck_phone() {
        return check_phone;
    }

    public void setCheck_phone(String check_phone) {
        this.check_phone = check_phone;
    }

    public String getLogin_count() {
        return login_count;
    }

    public void setLogin_count(String login_count) {
        this.login_count = login_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIs_weixin() {
        return is_weixin;
    }

    public void setIs_weixin(String is_weixin) {
        this.is_weixin = is_weixin;
    }

    public String getStores() {
        return stores;
    }

    public void setStores(String stores) {
        this.stores = stores;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSmscount() {
        return smscount;
    }

    public void setSmscount(String smscount) {
        this.smscount = smscount;
    }

    public String getPoint_balance() {
        return point_balance;
    }

    public void setPoint_balance(String point_balance) {
        this.point_balance = point_balance;
    }

    public String getPoint_unbalance() {
        return point_unbalance;
    }

    public void setPoint_unbalance(String point_unbalance) {
        this.point_unbalance = point_unbalance;
    }

    public String getPoint_gift() {
        return point_gift;
    }

    public void setPoint_gift(String point_gift) {
        this.point_gift = point_gift;
    }

    public String getSpend_point_gift() {
        return spend_point_gift;
    }

    public void setSpend_point_gift(String spend_point_gift) {
        this.spend_point_gift = spend_point_gift;
    }

    public String getPoint_used() {
        return point_used;
    }

    public void setPoint_used(String point_used) {
        this.point_used = point_used;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getServer_key() {
        return server_key;
    }

    public void setServer_key(String server_key) {
        this.server_key = server_key;
    }

    public String getSource_site_url() {
        return source_site_url;
    }

    public void setSource_site_url(String source_site_url) {
        this.source_site_url = source_site_url;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getOauth_url() {
        return oauth_url;
    }

    public void setOauth_url(String oauth_url) {
        this.oauth_url = oauth_url;
    }

    public String getIs_seller() {
        return is_seller;
    }

    public void setIs_seller(String is_seller) {
        this.is_seller = is_seller;
    }

    public String getThird_id() {
        return third_id;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public String getDrp_store_id() {
        return drp_store_id;
    }

    public void setDrp_store_id(String drp_store_id) {
        this.drp_store_id = drp_store_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getItem_store_id() {
        return item_store_id;
    }

    public void setItem_store_id(String item_store_id) {
        this.item_store_id = item_store_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPermissions_group_id() {
        return permissions_group_id;
    }

    public void setPermissions_group_id(String permissions_group_id) {
        this.permissions_group_id = permissions_group_id;
    }

    public String getWeixin_bind() {
        return weixin_bind;
    }

    public void setWeixin_bind(String weixin_bind) {
        this.weixin_bind = weixin_bind;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPoint_total() {
        return point_total;
    }

    public void setPoint_total(String point_total) {
        this.point_total = point_total;
    }

    public String getInvite_admin() {
        return invite_admin;
    }

    public void setInvite_admin(String invite_admin) {
        this.invite_admin = invite_admin;
    }

    public String getPoint_given() {
        return point_given;
    }

    public void setPoint_given(String point_given) {
        this.point_given = point_given;
    }

    public String getPoint_received() {
        return point_received;
    }

    public void setPoint_received(String point_received) {
        this.point_received = point_received;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_change() {
        return package_change;
    }

    public void setPackage_change(String package_change) {
        this.package_change = package_change;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getLast_edit_time() {
        return last_edit_time;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
    }

    public String getVisited_physical_id() {
        return visited_physical_id;
    }

    public void setVisited_physical_id(String visited_physical_id) {
        this.visited_physical_id = visited_physical_id;
    }

    public String getCashier_hot_key() {
        return cashier_hot_key;
    }

    public void setCashier_hot_key(String cashier_hot_key) {
        this.cashier_hot_key = cashier_hot_key;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCash_count() {
        return cash_count;
    }

    public void setCash_count(String cash_count) {
        this.cash_count = cash_count;
    }

    public String getCash_freeze() {
        return cash_freeze;
    }

    public void setCash_freeze(String cash_freeze) {
        this.cash_freeze = cash_freeze;
    }

    public String getCashier_auth() {
        return cashier_auth;
    }

    public void setCashier_auth(String cashier_auth) {
        this.cashier_auth = cashier_auth;
    }

    public String getMarketing_auth() {
        return marketing_auth;
    }

    public void setMarketing_auth(String marketing_auth) {
        this.marketing_auth = marketing_auth;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMember_card() {
        return member_card;
    }

    public void setMember_card(String member_card) {
        this.member_card = member_card;
    }

    /**
     * Declared to return Object though the field and setter use String, so callers need a cast or
     * String.valueOf, and String.valueOf(getBirthday()) gives the text "null" when no value was
     * set.
     */
    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Also typed Object over a String field; the returned object is the stored String itself, or
     * null.
     */
    public Object getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * Same Object return type over a String field as getBirthday, so a cast to String is needed to
     * use text methods on it.
     */
    public Object getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(String isExpand) {
        this.isExpand = isExpand;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    /**
     * Returns Object over the String job_title field, so a cast to String is needed before text
     * methods.
     */
    public Object getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    /**
     * Null when the JSON carried no "package" object, so check the result before reading any
     * PackageBean field.
     */
    public PackageBean getPackageX() {
        return packageX;
    }

    /**
     * Replaces the whole nested object; setting null drops every package value at once, and later
     * getPackageX calls return null.
     */
    public void setPackageX(PackageBean packageX) {
        this.packageX = packageX;
    }

    /**
     * Declared static, so it can be created without a UserBean instance, which Gson requires to
     * build the nested package object; like the outer class it relies on the implicit no-argument
     * constructor.
     */
    public static class PackageBean {
        /**
         * Each field binds by name to a key inside the "package" object; counts and amounts such
         * as store_nums, point and price arrive as text.
         */
        private String quaviren_id;
        private String name;
        private String time;
        private String store_nums;
        private String store_online_trade;
        private String store_point_total;
        private String distributor_nums;
        /**
         * Switch-like fields such as store_pay_weixin_open, is_open and is_default are text; put
         * the constant on the left of equals so that a null value gives false rather than an
         * exception.
         */
        private String store_pay_weixin_open;
        /**
         * Distinct from UserBean's own status field; the two are read through different objects,
         * and nothing here keeps them in step.
         */
        private String status;
        private String is_default;
        private String open_platform_pay;
        private String open_platform_point;
        private String independent_copyright;
        private String point;
        /**
         * Compare prices only after parsing: as strings, "10".compareTo("9") is negative, so text
         * order puts 10 before 9.
         */
        private String price;
        private String is_open;
        /**
         * level is text too, so ordering levels also needs parsing first, for the same reason as
         * price.
         */
        private String level;
        private String synopsis;
        private String open_virtual_sales;
        private String open_naughty;
        private String open_guide_link;
        private String swiftpass_open;

        public String getQuaviren_id() {
            return quaviren_id;
        }

        public void setQuaviren_id(String quaviren_id) {
            this.quaviren_id = quaviren_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStore_nums() {
            return store_nums;
        }

        public void setStore_nums(String store_nums) {
            this.store_nums = store_nums;
        }

        public String getStore_online_trade() {
            return store_online_trade;
        }

        public void setStore_online_trade(String store_online_trade) {
            this.store_online_trade = store_online_trade;
        }

        public String getStore_point_total() {
            return store_point_total;
        }

        public void setStore_point_total(String store_point_total) {
            this.store_point_total = store_point_total;
        }

        public String getDistributor_nums() {
            return distributor_nums;
        }

        public void setDistributor_nums(String distributor_nums) {
            this.distributor_nums = distributor_nums;
        }

        public String getStore_pay_weixin_open() {
            return store_pay_weixin_open;
        }

        public void setStore_pay_weixin_open(String store_pay_weixin_open) {
            this.store_pay_weixin_open = store_pay_weixin_open;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getOpen_platform_pay() {
            return open_platform_pay;
        }

        public void setOpen_platform_pay(String open_platform_pay) {
            this.open_platform_pay = open_platform_pay;
        }

        public String getOpen_platform_point() {
            return open_platform_point;
        }

        public void setOpen_platform_point(String open_platform_point) {
            this.open_platform_point = open_platform_point;
        }

        public String getIndependent_copyright() {
            return independent_copyright;
        }

        public void setIndependent_copyright(String independent_copyright) {
            this.independent_copyright = independent_copyright;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getOpen_virtual_sales() {
            return open_virtual_sales;
        }

        public void setOpen_virtual_sales(String open_virtual_sales) {
            this.open_virtual_sales = open_virtual_sales;
        }

        public String getOpen_naughty() {
            return open_naughty;
        }

        public void setOpen_naughty(String open_naughty) {
            this.open_naughty = open_naughty;
        }

        public String getOpen_guide_link() {
            return open_guide_link;
        }

        public void setOpen_guide_link(String open_guide_link) {
            this.open_guide_link = open_guide_link;
        }

        public String getSwiftpass_open() {
            return swiftpass_open;
        }

        public void setSwiftpass_open(String swiftpass_open) {
            this.swiftpass_open = swiftpass_open;
        }
    }
}
