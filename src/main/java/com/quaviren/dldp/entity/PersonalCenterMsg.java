/*
 * Models a response as nested mutable beans: an int err_code, an ErrMsgBean payload under err_msg,
 * and a second set of top-level fields that repeats much of the payload's shape. ErrMsgBean groups
 * its parts in static nested classes for user, account, fans, inviter, store config, credit
 * setting, card and a block of int flags. UcenterIconFuncBean groups icon entries in one object
 * and three lists. The four top-level bean classes only extend their ErrMsgBean counterparts and
 * add nothing. Every accessor reads or writes one field, and nothing copies values between the top
 * level and err_msg.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Unlike the order and Pttg beans here, this class does not extend BABaseVo; it carries its own
 * err_code and err_msg fields.
 */
public class PersonalCenterMsg {

    /**
     * Reads 0 when never set. As a plain int, it cannot tell a missing code from an explicit 0.
     */
    private int err_code;
    /**
     * Holds the nested payload and stays null until setErr_msg runs, so a chained call such as
     * getErr_msg().getUser() needs a null check first.
     */
    private ErrMsgBean err_msg;

    /**
     * 个人中心接口的 err_msg 内容（UserController.getPerSonalMsg 直接解析为本类）
     */
    private int is_need_auth;
    /**
     * The fields from here down sit beside err_msg rather than inside it. hide_myaccount,
     * invite_code, show_gift, show_member_benfites, app_share_url, user, my_account, fans_module,
     * invite_module and store_config also exist in ErrMsgBean, and the two copies are stored
     * apart. Setting one never updates the other, so callers must know which level their data was
     * filled into.
     */
    private String display_distribution;
    /**
     * open_type and open_reward are Strings, while the neighbouring show_ and hide_ flags are
     * ints, so the two groups are compared differently: text equality versus numbers.
     */
    private String open_type;
    private String open_reward;
    /**
     * Each int flag here starts at 0 when unset, so an absent value reads the same as an explicit
     * 0.
     */
    private int show_store_tips;
    private int show_member_benfites;
    /**
     * Starts at the int default 0, while ErrMsgBean.show_gift is initialised to 2. Code that reads
     * one level therefore cannot assume the other level's default.
     */
    private int show_gift;
    private int hide_myaccount;
    private String invite_code;
    private String app_share_url;
    private UserBean user;
    /**
     * Typed as this class's own empty MyAccountBean subclass, not ErrMsgBean.MyAccountBean. A
     * subclass instance can be passed to ErrMsgBean.setMy_account. An object from
     * getErr_msg().getMy_account() cannot be passed to this class's setMy_account unless it is
     * cast, and that cast fails at run time unless the object really is the subclass.
     */
    private MyAccountBean my_account;
    /**
     * The same type split as my_account applies to fans_module, invite_module and store_config.
     * Each is typed as the empty subclass declared near the end of this class, not as the
     * ErrMsgBean class it extends.
     */
    private FansModuleBean fans_module;
    private InviteModuleBean invite_module;
    private StoreConfigBean store_config;
    /**
     * Only the top level has this field; ErrMsgBean holds no icon-function data, so err_msg never
     * carries it.
     */
    private UcenterIconFuncBean ucenter_icon_func;

    /**
     * Accessors do no conversion or defaulting. An int getter returns 0 and an object getter
     * returns null until the matching setter has run.
     */
    public int getIs_need_auth() {
        return is_need_auth;
    }

    public void setIs_need_auth(int is_need_auth) {
        this.is_need_auth = is_need_auth;
    }

    public String getDisplay_distribution() {
        return display_distribution;
    }

    public void setDisplay_distribution(String display_distribution) {
        this.display_distribution = display_distribution;
    }

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getOpen_reward() {
        return open_reward;
    }

    public void setOpen_reward(String open_reward) {
        this.open_reward = open_reward;
    }

    public int getShow_store_tips() {
        return show_store_tips;
    }

    public void setShow_store_tips(int show_store_tips) {
        this.show_store_tips = show_store_tips;
    }

    public int getShow_member_benfites() {
        return show_member_benfites;
    }

    public void setShow_member_benfites(int show_member_benfites) {
        this.show_member_benfites = show_member_benfites;
    }

    public int getShow_gift() {
        return show_gift;
    }

    public void setShow_gift(int show_gift) {
        this.show_gift = show_gift;
    }

    public int getHide_myaccount() {
        return hide_myaccount;
    }

    public void setHide_myaccount(int hide_myaccount) {
        this.hide_myaccount = hide_myaccount;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getApp_share_url() {
        return app_share_url;
    }

    public void setApp_share_url(String app_share_url) {
        this.app_share_url = app_share_url;
    }

    /**
     * Returns the top-level user, which is stored apart from getErr_msg().getUser(); the two may
     * differ or one may be null.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public MyAccountBean getMy_account() {
        return my_account;
    }

    public void setMy_account(MyAccountBean my_account) {
        this.my_account = my_account;
    }

    public FansModuleBean getFans_module() {
        return fans_module;
    }

    public void setFans_module(FansModuleBean fans_module) {
        this.fans_module = fans_module;
    }

    public InviteModuleBean getInvite_module() {
        return invite_module;
    }

    public void setInvite_module(InviteModuleBean invite_module) {
        this.invite_module = invite_module;
    }

    public StoreConfigBean getStore_config() {
        return store_config;
    }

    public void setStore_config(StoreConfigBean store_config) {
        this.store_config = store_config;
    }

    public UcenterIconFuncBean getUcenter_icon_func() {
        return ucenter_icon_func;
    }

    public void setUcenter_icon_func(UcenterIconFuncBean ucenter_icon_func) {
        this.ucenter_icon_func = ucenter_icon_func;
    }

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    /**
     * Replaces the whole payload reference. Nothing from the previous ErrMsgBean is merged or
     * carried over into the new one.
     */
    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Static nested class, so it can be built without an outer instance, as new
     * PersonalCenterMsg.ErrMsgBean(). Inside it, the names MyAccountBean, FansModuleBean,
     * InviteModuleBean and StoreConfigBean resolve to the classes nested here. Those shadow the
     * same-named subclasses declared in the outer class.
     */
    public static class ErrMsgBean {

        /**
         * The explicit 0 equals the int default, so this initialiser changes nothing in behaviour.
         */
        private int hide_myaccount = 0;
        private String invite_code;
        private int fx_manage;
        private CreditSettingBean credit_setting;
        private int fx_store;
        private int use_reservation;
        private int use_tuan;
        private int open_card;
        private WxappMemberContentBean wxapp_member_content;
        private String fx_name;
        private int is_gift;
        /**
         * The one non-zero default in these beans. A freshly built ErrMsgBean returns 2 from
         * getShow_gift until setShow_gift runs, so a check for 0 will not match an untouched bean.
         */
        private int show_gift = 2;
        /**
         * A boolean, unlike the int flags around it. Its getter is isShow_entry, the bean form for
         * booleans, so the property name stays show_entry.
         */
        private boolean show_entry;
        private UserBean user;
        private int point_store_id;
        /**
         * is_platform_cash_open and is_confirm_pwd are ints, not booleans. Any value is accepted,
         * with no range check, so each caller applies its own test for which numbers count as set.
         */
        private int is_platform_cash_open;
        private int is_confirm_pwd;
        private WxCardBean wx_card;
        private StoreConfigBean store_config;
        private MyAccountBean my_account;
        private FansModuleBean fans_module;
        private InviteModuleBean invite_module;
        /**
         * The explicit 0 equals the int default; as with hide_myaccount, the initialiser has no
         * effect on behaviour.
         */
        private int show_member_benfites = 0;

        private String app_share_url;
        private int open_community_group;
        private int show_community_group;


        public int getHide_myaccount() {
            return hide_myaccount;
        }

        public void setHide_myaccount(int hide_myaccount) {
            this.hide_myaccount = hide_myaccount;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getFx_manage() {
            return fx_manage;
        }

        public void setFx_manage(int fx_manage) {
            this.fx_manage = fx_manage;
        }

        public CreditSettingBean getCredit_setting() {
            return credit_setting;
        }

        public void setCredit_setting(CreditSettingBean credit_setting) {
            this.credit_setting = credit_setting;
        }

        public int getFx_store() {
            return fx_store;
        }

        public void setFx_store(int fx_store) {
            this.fx_store = fx_store;
        }

        public int getUse_reservation() {
            return use_reservation;
        }

        public void setUse_reservation(int use_reservation) {
            this.use_reservation = use_reservation;
        }

        public int getUse_tuan() {
            return use_tuan;
        }

        public void setUse_tuan(int use_tuan) {
            this.use_tuan = use_tuan;
        }

        public int getOpen_card() {
            return open_card;
        }

        public void setOpen_card(int open_card) {
            this.open_card = open_card;
        }

        public WxappMemberContentBean getWxapp_member_content() {
            return wxapp_member_content;
        }

        public void setWxapp_member_content(WxappMemberContentBean wxapp_member_content) {
            this.wxapp_member_content = wxapp_member_content;
        }

        public String getFx_name() {
            return fx_name;
        }

        public void setFx_name(String fx_name) {
            this.fx_name = fx_name;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public int getShow_gift() {
            return show_gift;
        }

        public void setShow_gift(int show_gift) {
            this.show_gift = show_gift;
        }

        /**
         * Keeps the is-prefix accessor form for this boolean; changing it to getShow_entry would
         * change how bean-based tools name the property.
         */
        public boolean isShow_entry() {
            return show_entry;
        }

        public void setShow_entry(boolean show_entry) {
            this.show_entry = show_entry;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getPoint_store_id() {
            return point_store_id;
        }

        public void setPoint_store_id(int point_store_id) {
            this.point_store_id = point_store_id;
        }

        public int getIs_platform_cash_open() {
            return is_platform_cash_open;
        }

        public void setIs_platform_cash_open(int is_platform_cash_open) {
            this.is_platform_cash_open = is_platform_cash_open;
        }

        public int getIs_confirm_pwd() {
            return is_confirm_pwd;
        }

        public void setIs_confirm_pwd(int is_confirm_pwd) {
            this.is_confirm_pwd = is_confirm_pwd;
        }

        public WxCardBean getWx_card() {
            return wx_card;
        }

        public void setWx_card(WxCardBean wx_card) {
            this.wx_card = wx_card;
        }

        public StoreConfigBean getStore_config() {
            return store_config;
        }

        public void setStore_config(StoreConfigBean store_config) {
            this.store_config = store_config;
        }

        public MyAccountBean getMy_account() {
            return my_account;
        }

        public void setMy_account(MyAccountBean my_account) {
            this.my_account = my_account;
        }

        public FansModuleBean getFans_module() {
            return fans_module;
        }

        public void setFans_module(FansModuleBean fans_module) {
            this.fans_module = fans_module;
        }

        public InviteModuleBean getInvite_module() {
            return invite_module;
        }

        public void setInvite_module(InviteModuleBean invite_module) {
            this.invite_module = invite_module;
        }

        public int getShow_member_benfites() {
            return show_member_benfites;
        }

        public void setShow_member_benfites(int show_member_benfites) {
            this.show_member_benfites = show_member_benfites;
        }

        public String getApp_share_url() {
            return app_share_url;
        }

        public void setApp_share_url(String app_share_url) {
            this.app_share_url = app_share_url;
        }

        public int getOpen_community_group() {
            return open_community_group;
        }

        public void setOpen_community_group(int open_community_group) {
            this.open_community_group = open_community_group;
        }

        public int getShow_community_group() {
            return show_community_group;
        }

        public void setShow_community_group(int show_community_group) {
            this.show_community_group = show_community_group;
        }

        /**
         * Only ErrMsgBean carries a credit_setting; the top level has none. platform_credit_open
         * is an int while car_support is a String, so the two are tested in different ways.
         */
        public static class CreditSettingBean {

            private int platform_credit_open;
            private String platform_credit_name;
            private String car_support;

            public int getPlatform_credit_open() {
                return platform_credit_open;
            }

            public void setPlatform_credit_open(int platform_credit_open) {
                this.platform_credit_open = platform_credit_open;
            }

            public String getPlatform_credit_name() {
                return platform_credit_name;
            }

            public void setPlatform_credit_name(String platform_credit_name) {
                this.platform_credit_name = platform_credit_name;
            }

            public String getCar_support() {
                return car_support;
            }

            public void setCar_support(String car_support) {
                this.car_support = car_support;
            }
        }

        /**
         * Eleven int fields with plain accessors and no initialisers, so each reads 0 until set
         * and an absent entry looks the same as an explicit 0.
         */
        public static class WxappMemberContentBean {

            private int gouwuche;
            private int liquan;
            private int wodeshoucang;
            private int wodeshouhou;
            private int huiyuanka;
            private int lianxikefu;
            private int shouhuodizhi;
            private int wodeyuyue;
            private int tuiguangbendian;
            private int wodepintuan;
            private int daiyanguanli;

            public int getGouwuche() {
                return gouwuche;
            }

            public void setGouwuche(int gouwuche) {
                this.gouwuche = gouwuche;
            }

            public int getLiquan() {
                return liquan;
            }

            public void setLiquan(int liquan) {
                this.liquan = liquan;
            }

            public int getWodeshoucang() {
                return wodeshoucang;
            }

            public void setWodeshoucang(int wodeshoucang) {
                this.wodeshoucang = wodeshoucang;
            }

            public int getWodeshouhou() {
                return wodeshouhou;
            }

            public void setWodeshouhou(int wodeshouhou) {
                this.wodeshouhou = wodeshouhou;
            }

            public int getHuiyuanka() {
                return huiyuanka;
            }

            public void setHuiyuanka(int huiyuanka) {
                this.huiyuanka = huiyuanka;
            }

            public int getLianxikefu() {
                return lianxikefu;
            }

            public void setLianxikefu(int lianxikefu) {
                this.lianxikefu = lianxikefu;
            }

            public int getShouhuodizhi() {
                return shouhuodizhi;
            }

            public void setShouhuodizhi(int shouhuodizhi) {
                this.shouhuodizhi = shouhuodizhi;
            }

            public int getWodeyuyue() {
                return wodeyuyue;
            }

            public void setWodeyuyue(int wodeyuyue) {
                this.wodeyuyue = wodeyuyue;
            }

            public int getTuiguangbendian() {
                return tuiguangbendian;
            }

            public void setTuiguangbendian(int tuiguangbendian) {
                this.tuiguangbendian = tuiguangbendian;
            }

            public int getWodepintuan() {
                return wodepintuan;
            }

            public void setWodepintuan(int wodepintuan) {
                this.wodepintuan = wodepintuan;
            }

            public int getDaiyanguanli() {
                return daiyanguanli;
            }

            public void setDaiyanguanli(int daiyanguanli) {
                this.daiyanguanli = daiyanguanli;
            }
        }

        /**
         * point_balance, point_gift and cash are kept as Strings, so nothing here parses, rounds
         * or validates them. A caller doing arithmetic must parse first and handle null or
         * non-numeric text.
         */
        public static class UserBean {

            private String uid;
            private String nickname;
            private String avatar;
            private String point_balance;
            private String point_gift;
            private String cash;
            /**
             * A boolean read through isHas_user_security, which keeps the bean property name
             * has_user_security.
             */
            private boolean has_user_security;
            private String degree_name;
            private String degree_logo;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPoint_balance() {
                return point_balance;
            }

            public void setPoint_balance(String point_balance) {
                this.point_balance = point_balance;
            }

            public String getPoint_gift() {
                return point_gift;
            }

            public void setPoint_gift(String point_gift) {
                this.point_gift = point_gift;
            }

            public String getCash() {
                return cash;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public boolean isHas_user_security() {
                return has_user_security;
            }

            public void setHas_user_security(boolean has_user_security) {
                this.has_user_security = has_user_security;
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
        }

        /**
         * Wraps a single int. A WxCardBean that was never filled still returns card_type 0, so a
         * null wx_card and a zero card_type are separate cases.
         */
        public static class WxCardBean {

            private int card_type;

            public int getCard_type() {
                return card_type;
            }

            public void setCard_type(int card_type) {
                this.card_type = card_type;
            }
        }

        /**
         * open_ucenter_show is the only int here; the other five fields are Strings and are stored
         * without any check against allowed values. The outer StoreConfigBean subclass inherits
         * all six unchanged.
         */
        public static class StoreConfigBean {

            private String live_code_logo;
            private String live_code_title;
            private String live_code_description;
            private int open_ucenter_show;
            private String open_drp_pulverize;
            private String applet_fx_button;

            public String getLive_code_logo() {
                return live_code_logo;
            }

            public void setLive_code_logo(String live_code_logo) {
                this.live_code_logo = live_code_logo;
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

            public int getOpen_ucenter_show() {
                return open_ucenter_show;
            }

            public void setOpen_ucenter_show(int open_ucenter_show) {
                this.open_ucenter_show = open_ucenter_show;
            }

            public String getOpen_drp_pulverize() {
                return open_drp_pulverize;
            }

            public void setOpen_drp_pulverize(String open_drp_pulverize) {
                this.open_drp_pulverize = open_drp_pulverize;
            }

            public String getApplet_fx_button() {
                return applet_fx_button;
            }

            public void setApplet_fx_button(String applet_fx_button) {
                this.applet_fx_button = applet_fx_button;
            }
        }

        /**
         * balance, unbalance and store_income are Strings, while is_show is an int. The outer
         * MyAccountBean subclass inherits exactly these five fields and accessors.
         */
        public static class MyAccountBean {

            private String balance;
            private String unbalance;
            private String store_income;
            private int is_show;
            private String msg;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getUnbalance() {
                return unbalance;
            }

            public void setUnbalance(String unbalance) {
                this.unbalance = unbalance;
            }

            public String getStore_income() {
                return store_income;
            }

            public void setStore_income(String store_income) {
                this.store_income = store_income;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }

        /**
         * All three counts are Strings. Compared as text, "9" sorts after "10", so today_fans_num
         * and yesterday_fans_num must be parsed as numbers before they are compared.
         */
        public static class FansModuleBean {

            private String fans_num;
            private String today_fans_num;
            private String yesterday_fans_num;

            public String getFans_num() {
                return fans_num;
            }

            public void setFans_num(String fans_num) {
                this.fans_num = fans_num;
            }

            public String getToday_fans_num() {
                return today_fans_num;
            }

            public void setToday_fans_num(String today_fans_num) {
                this.today_fans_num = today_fans_num;
            }

            public String getYesterday_fans_num() {
                return yesterday_fans_num;
            }

            public void setYesterday_fans_num(String yesterday_fans_num) {
                this.yesterday_fans_num = yesterday_fans_num;
            }
        }

        /**
         * show_inviter and inviter are set independently and nothing ties them together, so
         * inviter may be null even when show_inviter is non-zero.
         */
        public static class InviteModuleBean {

            private int show_inviter;
            private InviterBean inviter;

            public int getShow_inviter() {
                return show_inviter;
            }

            public void setShow_inviter(int show_inviter) {
                this.show_inviter = show_inviter;
            }

            public InviterBean getInviter() {
                return inviter;
            }

            public void setInviter(InviterBean inviter) {
                this.inviter = inviter;
            }

            /**
             * reg_time is a String, so no date format is checked or parsed here. The outer
             * InviteModuleBean subclass still reaches this type through inheritance.
             */
            public static class InviterBean {

                private String nickname;
                private String avatar;
                private String reg_time;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getReg_time() {
                    return reg_time;
                }

                public void setReg_time(String reg_time) {
                    this.reg_time = reg_time;
                }
            }
        }
    }

    /**
     * An empty subclass that adds no fields or methods, so it has exactly the parent's five fields
     * and accessors. Being a distinct type, it is the only type the outer my_account field
     * accepts.
     */
    public static class MyAccountBean extends ErrMsgBean.MyAccountBean {
    }

    /**
     * The same empty-subclass pattern is used for fans, invite and store config.
     * PersonalCenterMsg.InviteModuleBean still inherits the nested InviterBean through its parent.
     */
    public static class FansModuleBean extends ErrMsgBean.FansModuleBean {
    }

    public static class InviteModuleBean extends ErrMsgBean.InviteModuleBean {
    }

    public static class StoreConfigBean extends ErrMsgBean.StoreConfigBean {
    }

    /**
     * 个人中心功能图标：会员、订单、直播、更多
     */
    public static class UcenterIconFuncBean {
        /**
         * memberfunc is a single object while the other three are lists. All four are null until
         * set, so a list getter can return null rather than an empty list.
         */
        private MemberfuncBean memberfunc;
        private List<OrderfuncBean> orderfunc;
        private List<LivefuncBean> livefunc;
        private List<MorefuncBean> morefunc;

        public MemberfuncBean getMemberfunc() {
            return memberfunc;
        }

        public void setMemberfunc(MemberfuncBean memberfunc) {
            this.memberfunc = memberfunc;
        }

        public List<OrderfuncBean> getOrderfunc() {
            return orderfunc;
        }

        /**
         * Stores the list reference as given, so later changes to the caller's list show through
         * getOrderfunc.
         */
        public void setOrderfunc(List<OrderfuncBean> orderfunc) {
            this.orderfunc = orderfunc;
        }

        public List<LivefuncBean> getLivefunc() {
            return livefunc;
        }

        public void setLivefunc(List<LivefuncBean> livefunc) {
            this.livefunc = livefunc;
        }

        public List<MorefuncBean> getMorefunc() {
            return morefunc;
        }

        public void setMorefunc(List<MorefuncBean> morefunc) {
            this.morefunc = morefunc;
        }

        /**
         * All eight fields are Strings, including is_show, which MyAccountBean declares as an int.
         * Values from the two cannot be compared or copied without conversion.
         */
        public static class MemberfuncBean {
            private String is_show;
            private String icon_url;
            private String fxtype;
            private String is_member_or_fx;
            private String not_txttips;
            private String not_btntips;
            private String is_txttips;
            private String is_btntips;

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getFxtype() {
                return fxtype;
            }

            public void setFxtype(String fxtype) {
                this.fxtype = fxtype;
            }

            public String getIs_member_or_fx() {
                return is_member_or_fx;
            }

            public void setIs_member_or_fx(String is_member_or_fx) {
                this.is_member_or_fx = is_member_or_fx;
            }

            public String getNot_txttips() {
                return not_txttips;
            }

            public void setNot_txttips(String not_txttips) {
                this.not_txttips = not_txttips;
            }

            public String getNot_btntips() {
                return not_btntips;
            }

            public void setNot_btntips(String not_btntips) {
                this.not_btntips = not_btntips;
            }

            public String getIs_txttips() {
                return is_txttips;
            }

            public void setIs_txttips(String is_txttips) {
                this.is_txttips = is_txttips;
            }

            public String getIs_btntips() {
                return is_btntips;
            }

            public void setIs_btntips(String is_btntips) {
                this.is_btntips = is_btntips;
            }
        }

        /**
         * Shares functype, fname, icon_url and app_show with LivefuncBean and MorefuncBean. The
         * three have no common supertype, so code that treats them alike must handle each type
         * separately. order_num is the only int among them.
         */
        public static class OrderfuncBean {
            private String functype;
            private String fname;
            private String icon_url;
            private String app_show;
            private int order_num;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            /**
             * Reads 0 when order_num was never set, the same as an explicit 0.
             */
            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }
        }

        /**
         * Adds download_app_url to the four shared fields; it reads null for any entry whose value
         * was never set.
         */
        public static class LivefuncBean {
            private String functype;
            private String fname;
            private String icon_url;
            private String app_show;
            private String download_app_url;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            public String getDownload_app_url() {
                return download_app_url;
            }

            public void setDownload_app_url(String download_app_url) {
                this.download_app_url = download_app_url;
            }
        }

        /**
         * Carries only the four shared fields and has no extra data of its own.
         */
        public static class MorefuncBean {
            private String functype;
            private String fname;
            private String icon_url;
            private String app_show;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }
        }
    }
}
