// Stand-in for the shop server, which can't be had: member centre (personal data, fans-based membership), distribution (team, orders, commission, posters and share codes) and profile (nickname, password).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by UserCenterActivity (getPersonalMsg, getPosterMsg, GET_AGREEMENT), PowerExplainActivity1
 * (getPosterMsg), UserController.getIsMember, the profile screens (SHOP_PERSONAL_CENTER_GRZL), the older
 * ShopPersonalCenterActivity with its menu's screens, and NewGuideController's share codes (get_share_qrcode).
 *
 * <p>The "member_center" section of the data file holds the membership rule: a user becomes a member
 * (member_alias) once num fans are bound to them (users whose inviter_uid is theirs), and earns
 * commission_rate of the goods total of their fans' orders: received/finished orders (4, 7) are
 * income, paid orders not yet received (2, 3) are pending. A user's password is the "password" field
 * of the user's row in "users". A distributor (the older centre's is_fx "1") is a user who owns an
 * invite code; the others are offered the application page (apply_notice).
 */
final class MemberApi {
    static final Set<String> SETTLED = Set.of("4", "7"), PENDING = Set.of("2", "3");

    private final ShopState st;
    private final OrderApi files;   // keeps and serves the drawn posters and codes

    private MemberApi(ShopState st, OrderApi files) { this.st = st; this.files = files; }

    static MemberApi register(ShopServer s, OrderApi files) {
        MemberApi a = new MemberApi(s.state, files);
        s.add("getPersonalMsg", true, a::personalMsg);
        s.add("getPosterMsg", true, a::posterMsg);
        s.add("getIsMember", true, a::isMember);
        s.add("SHOP_PERSONAL_CENTER_GRZL", true, a::profile);
        s.add("my_fans", true, a::myFans);
        s.add("get_vip", true, a::vip);
        s.add("get_vip_notice", false, a::vipNotice);
        s.add("SHOP_PERSONAL_CENTER", true, a::shopCentre);
        s.add("SHOP_PERSONAL_CENTER_QDZX", true, a::signIn);
        s.add("SHOP_PERSONAL_CENTER_HYDJ", true, a::levels);
        s.add("SHOP_PERSONAL_CENTER_SQFX_INDEX", true, a::applyDistribution);
        s.add("SHOP_PERSONAL_CENTER_WDTD", true, a::team);
        s.add("SHOP_PERSONAL_CENTER_YJTJ", true, a::commissionStats);
        s.add("SHOP_PERSONAL_CENTER_FXDD", true, a::distributionOrders);
        s.add("SHOP_PERSONAL_CENTER_WDTG", true, a::promotion);
        s.add("PERSONAL_CENTER_PTTG", true, a::platformPromotion);
        s.add("SHOP_PERSONAL_CENTER_WDTD_WDFX", true, a::teamMembers);
        s.add("SHOP_PERSONAL_CENTER_FXDDXX", true, a::distributionOrder);
        s.add("SHOP_PERSONAL_CENTER_YJMX", true, a::commissionDetails);
        s.add("SHOP_PERSONAL_CENTER_GRTG", true, a::signIn);
        s.add("SHOP_PERSONAL_CENTER_TGHB", true, a::poster);
        s.add("get_share_qrcode", false, a::shareCode);
        s.add("SHOP_PERSONAL_CENTER_FXDJ", true, a::drpLevels);
        s.add("SHOP_PERSONAL_CENTER_JFDJ", true, a::pointRecords);
        s.add("GET_AGREEMENT", false, a::agreements);
        return a;
    }

    private JsonObject rule() { return st.data.getAsJsonObject("member_center"); }

    /** The users bound to uid as its fans. */
    private List<ShopState.User> fans(String uid) {
        return st.users.values().stream().filter(u -> uid.equals(u.inviter_uid)).toList();
    }

    /** The member level the user's points reach (PersonalApi.LEVELS, as the member card shows it). */
    private String degree(String uid) {
        int points = money(st.wallet(uid), "point").intValue();
        return PersonalApi.LEVELS.stream().filter(l -> points >= l.getKey()).reduce((a, b) -> b).map(Map.Entry::getValue).orElse("");
    }

    boolean isMember(String uid) { return fans(uid).size() >= rule().get("num").getAsInt(); }

    /** The commission on the fans' orders whose status is in statuses. */
    BigDecimal commission(String uid, Set<String> statuses) {
        BigDecimal total = BigDecimal.ZERO;
        for (ShopState.User fan : fans(uid))
            for (JsonObject o : st.list("orders"))
                if (fan.uid.equals(str(o, "uid")) && statuses.contains(str(o, "status")))
                    for (JsonElement e : o.getAsJsonArray("items")) {
                        JsonObject it = e.getAsJsonObject();
                        total = total.add(money(it, "price").multiply(BigDecimal.valueOf(it.get("quantity").getAsInt())));
                    }
        return total.multiply(money(rule(), "commission_rate")).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * err_msg = {is_need_auth, display_distribution, open_type, show_store_tips, show_member_benfites
     * (1 member, 0 not yet), show_gift (1 member, 2 not), hide_myaccount, invite_code, user {uid,
     * nickname, avatar, degree_name, degree_logo}, my_account {balance, unbalance, store_income},
     * fans_module {fans_num, today_fans_num, yesterday_fans_num}, invite_module {show_inviter,
     * inviter {nickname, avatar, reg_time}}}.
     */
    private JsonObject personalMsg(ShopServer.Req r) {
        ShopState.User u = r.user();
        boolean member = isMember(u.uid);
        JsonObject m = new JsonObject();
        m.addProperty("is_need_auth", 0);
        m.addProperty("display_distribution", "0");
        m.addProperty("open_type", str(st.data.getAsJsonObject("live_store"), "open_type"));
        m.addProperty("show_store_tips", st.find("anchors", "uid", u.uid) != null ? 0 : 1);   // 1: no live store yet
        m.addProperty("show_member_benfites", member ? 1 : 0);
        m.addProperty("show_gift", member ? 1 : 2);
        m.addProperty("hide_myaccount", 0);
        m.addProperty("invite_code", st.inviteCodes.entrySet().stream().filter(e -> e.getValue().equals(u.uid))
                .map(Map.Entry::getKey).sorted().findFirst().orElse(""));
        JsonObject wallet = st.wallet(u.uid);
        JsonObject user = new JsonObject();
        user.addProperty("uid", u.uid);
        user.addProperty("nickname", u.nickname);
        user.addProperty("avatar", u.avatar);
        user.addProperty("degree_name", degree(u.uid));
        user.addProperty("degree_logo", "");
        m.add("user", user);
        JsonObject account = new JsonObject();
        account.addProperty("balance", str(wallet, "balance"));
        account.addProperty("unbalance", commission(u.uid, PENDING).toPlainString());
        account.addProperty("store_income", commission(u.uid, SETTLED).toPlainString());
        m.add("my_account", account);
        List<ShopState.User> fans = fans(u.uid);
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        JsonObject fansModule = new JsonObject();
        fansModule.addProperty("fans_num", String.valueOf(fans.size()));
        fansModule.addProperty("today_fans_num", String.valueOf(fans.stream().filter(f -> f.reg_time.startsWith(today)).count()));
        fansModule.addProperty("yesterday_fans_num", String.valueOf(fans.stream().filter(f -> f.reg_time.startsWith(yesterday)).count()));
        m.add("fans_module", fansModule);
        JsonObject invite = new JsonObject();
        ShopState.User inviter = st.users.get(u.inviter_uid);
        invite.addProperty("show_inviter", inviter == null ? 0 : 1);
        if (inviter != null) {
            JsonObject i = new JsonObject();
            i.addProperty("nickname", inviter.nickname);
            i.addProperty("avatar", inviter.avatar);
            i.addProperty("reg_time", inviter.reg_time);
            invite.add("inviter", i);
        }
        m.add("invite_module", invite);
        return ok(m);
    }

    /**
     * err_msg = {is_member "1"/"0", member_alias, description, num (fans needed), now_num (fans bound),
     * products (the member goods), new_products (the new-user goods of new_guide)}.
     */
    private Object posterMsg(ShopServer.Req r) {
        String uid = r.session.uid();
        JsonObject rule = rule(), m = new JsonObject();
        m.addProperty("is_member", isMember(uid) ? "1" : "0");
        m.addProperty("member_alias", str(rule, "member_alias"));
        m.addProperty("description", str(rule, "description"));
        m.addProperty("num", rule.get("num").getAsInt());
        m.addProperty("now_num", fans(uid).size());
        m.add("products", goods(rule.getAsJsonArray("product_ids")));
        JsonArray newIds = new JsonArray();
        st.data.getAsJsonObject("new_guide").getAsJsonArray("goods").forEach(g -> newIds.add(g.getAsJsonObject().get("product_id")));
        m.add("new_products", goods(newIds));
        return ok(m);
    }

    private JsonArray goods(JsonArray ids) {
        JsonArray a = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject g = st.find("goods", "id", id.getAsString());
            if (g != null) a.add(ShopPageApi.productJson(g));
        }
        return a;
    }

    /**
     * my_fans (user_type 1 direct fans, 2 their fans; keyword in the nickname; sort reg_time newest first
     * or grow most points first; page of 10): err_msg = {today_num, month_num, fans_num, next_page,
     * fans_list [{uid, nickname, avatar, reg_time, degree_name}]}; the counts are of the chosen kind.
     */
    private Object myFans(ShopServer.Req r) {
        List<ShopState.User> fans = fans(r.session.uid());
        if (r.p("user_type").equals("2")) fans = fans.stream().flatMap(f -> fans(f.uid).stream()).toList();
        String today = LocalDate.now().toString(), month = today.substring(0, 7);
        JsonObject m = new JsonObject();
        m.addProperty("today_num", String.valueOf(fans.stream().filter(f -> f.reg_time.startsWith(today)).count()));
        m.addProperty("month_num", String.valueOf(fans.stream().filter(f -> f.reg_time.startsWith(month)).count()));
        m.addProperty("fans_num", String.valueOf(fans.size()));
        java.util.Comparator<ShopState.User> order = r.p("sort").equals("grow")
                ? java.util.Comparator.comparing((ShopState.User f) -> money(st.wallet(f.uid), "point")).reversed()
                : java.util.Comparator.comparing((ShopState.User f) -> f.reg_time).reversed();
        List<ShopState.User> found = fans.stream().filter(f -> f.nickname.contains(r.p("keyword"))).sorted(order).toList();
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        JsonArray list = new JsonArray();
        found.stream().skip((page - 1) * 10L).limit(10).forEach(f -> {
            JsonObject o = new JsonObject();
            o.addProperty("uid", f.uid);
            o.addProperty("nickname", f.nickname);
            o.addProperty("avatar", f.avatar);
            o.addProperty("reg_time", f.reg_time);
            o.addProperty("degree_name", degree(f.uid));
            list.add(o);
        });
        m.addProperty("next_page", found.size() > page * 10);
        m.add("fans_list", list);
        return ok(m);
    }

    /**
     * get_vip (PowerExplainActivity2, the member's page): err_msg = {avatar, nickname, invite_code,
     * my_account {store_income, balance, unbalance}, fans_num, member_num (fans who are members themselves),
     * is_member, notice_name, notice [{id, gift_title}] (member_center.notices), products (member goods)}.
     */
    private Object vip(ShopServer.Req r) {
        JsonObject m = personalMsg(r).getAsJsonObject("err_msg"), rule = rule(), out = new JsonObject();
        JsonObject user = m.getAsJsonObject("user");
        out.add("avatar", user.get("avatar"));
        out.add("nickname", user.get("nickname"));
        out.add("invite_code", m.get("invite_code"));
        out.add("my_account", m.get("my_account"));
        List<ShopState.User> fans = fans(r.session.uid());
        out.addProperty("fans_num", fans.size());
        out.addProperty("member_num", fans.stream().filter(f -> isMember(f.uid)).count());
        out.addProperty("is_member", isMember(r.session.uid()) ? 1 : 0);
        out.addProperty("notice_name", str(rule, "member_alias") + "须知");
        JsonArray notices = new JsonArray();
        for (JsonElement e : rule.getAsJsonArray("notices")) {
            JsonObject n = new JsonObject();
            n.add("id", e.getAsJsonObject().get("id"));
            n.add("gift_title", e.getAsJsonObject().get("gift_title"));
            notices.add(n);
        }
        out.add("notice", notices);
        out.add("products", goods(rule.getAsJsonArray("product_ids")));
        return ok(out);
    }

    /** get_vip_notice (id): err_msg = {content} of that notice; an unknown id 1. */
    private Object vipNotice(ShopServer.Req r) {
        for (JsonElement e : rule().getAsJsonArray("notices"))
            if (str(e.getAsJsonObject(), "id").equals(r.p("id"))) {
                JsonObject m = new JsonObject();
                m.add("content", e.getAsJsonObject().get("content"));
                return ok(m);
            }
        return reply(1, "公告不存在");
    }

    /** GET_AGREEMENT (store_id): err_msg = the store's agreements [{name, content}] (store_agreements: the rules, then the risk agreement); another store 1. */
    private Object agreements(ShopServer.Req r) {
        if (!st.isStore(r.p("store_id"))) return reply(1, "店铺不存在");
        return ok(st.data.getAsJsonArray("store_agreements"));
    }

    /** err_msg = [{is_skip}]: "0" for a member (the app then sets is_member 1), "1" otherwise. */
    private Object isMember(ShopServer.Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("is_skip", isMember(r.session.uid()) ? "0" : "1");
        JsonArray a = new JsonArray();
        a.add(m);
        return ok(a);
    }

    /**
     * Without action: err_msg = {user {phone, nickname}}. action=nickname (nickname): sets it, an empty
     * one refused. action=password (old_password, new_password): the old one must match and the new
     * one not be empty.
     */
    private Object profile(ShopServer.Req r) {
        ShopState.User u = r.user();
        JsonObject row = st.find("users", "uid", u.uid);
        switch (r.p("action")) {
            case "nickname":
                if (r.p("nickname").isEmpty()) return reply(1, "昵称不能为空");
                u.nickname = r.p("nickname");
                if (row != null) row.addProperty("nickname", u.nickname);
                return ok("修改成功");
            case "password":
                if (r.p("new_password").isEmpty()) return reply(1, "新密码不能为空");
                if (row == null || !str(row, "password").equals(r.p("old_password"))) return reply(1, "原密码错误");
                row.addProperty("password", r.p("new_password"));
                return ok("修改成功");
            default:
                JsonObject user = new JsonObject();
                user.addProperty("phone", u.phone);
                user.addProperty("nickname", u.nickname);
                JsonObject m = new JsonObject();
                m.add("user", user);
                return ok(m);
        }
    }

    // ---- the older shop personal centre (ShopPersonalCenterActivity) and its distribution screens ----

    private boolean isDistributor(String uid) { return st.inviteCodes.containsValue(uid); }

    private List<JsonObject> ordersOf(String uid) {
        return st.list("orders").stream().filter(o -> uid.equals(str(o, "uid"))).toList();
    }

    private static JsonObject row(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("icon", "");
        o.addProperty("display", "true");
        return o;
    }

    /**
     * err_msg = {store, store_fx {store_id, name, logo}, ucenter {bg_pic, tab_name[2]}, user {avatar,
     * has_user_security}, store_user_data {order_unpay, order_unsend, order_send, order_complete,
     * return_count, order_count, point, store_point_count, degree_name}, drp_data {fx_order_count,
     * drp_balance, drp_team_name, team_num}, is_fx, user_data / store_data [{name, value, icon, display}]
     * (top_* rows fill the header, the others are the menus; a store_data row's value is its click tag),
     * product_list (collected goods), subject_list, custom_field_list [the store's tpl_shop header]}.
     */
    private Object shopCentre(ShopServer.Req r) {
        ShopState.User u = r.user();
        JsonObject m = new JsonObject(), store = new JsonObject();
        store.addProperty("store_id", st.storeId());
        store.addProperty("name", str(st.store, "name"));
        store.addProperty("logo", str(st.store, "logo"));
        m.add("store", store);
        m.add("store_fx", store);
        JsonObject ucenter = new JsonObject();
        ucenter.addProperty("bg_pic", "");
        JsonArray tabs = new JsonArray();
        tabs.add("消费中心");
        tabs.add("推广中心");
        ucenter.add("tab_name", tabs);
        m.add("ucenter", ucenter);
        JsonObject user = new JsonObject();
        user.addProperty("avatar", u.avatar);
        user.addProperty("has_user_security", String.valueOf(st.wallet(u.uid).has("pay_pwd")));
        m.add("user", user);
        List<JsonObject> orders = ordersOf(u.uid);
        JsonObject data = new JsonObject();
        for (String tab : List.of("unpay", "unsend", "send", "complete"))
            data.addProperty("order_" + tab, String.valueOf(orders.stream().filter(o -> tab.equals(ShopState.orderTab(str(o, "status")))).count()));
        data.addProperty("return_count", String.valueOf(orders.stream().filter(o -> PersonalApi.ORDER_REFUNDING.equals(str(o, "status"))).count()));
        data.addProperty("order_count", String.valueOf(orders.size()));
        JsonObject wallet = st.wallet(u.uid);
        String degree = degree(u.uid);
        data.addProperty("point", str(wallet, "point"));
        data.addProperty("store_point_count", str(wallet, "point"));
        data.addProperty("degree_name", degree);
        m.add("store_user_data", data);
        List<ShopState.User> team = fans(u.uid);
        JsonObject drp = new JsonObject();
        drp.addProperty("fx_order_count", String.valueOf(team.stream().mapToLong(f -> ordersOf(f.uid).size()).sum()));
        drp.addProperty("drp_balance", commission(u.uid, SETTLED).toPlainString());
        drp.addProperty("drp_team_name", u.nickname + "的团队");
        drp.addProperty("team_num", String.valueOf(team.size()));
        m.add("drp_data", drp);
        m.addProperty("is_fx", isDistributor(u.uid) ? "1" : "0");
        BigDecimal spent = orders.stream().filter(o -> MemberApi.PENDING.contains(str(o, "status")) || SETTLED.contains(str(o, "status")))
                .map(CartApi::subTotal).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonArray userData = new JsonArray();
        userData.add(row("top_nickname", u.nickname));
        userData.add(row("top_degree", degree));
        userData.add(row("top_point", str(wallet, "point")));
        userData.add(row("top_consume", spent.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        userData.add(row("top_sign", "签到"));
        userData.add(row("order", "我的订单"));
        userData.add(row("level", "会员等级"));
        userData.add(row("profile", "个人资料"));
        userData.add(row("cash", "我的余额"));
        userData.add(row("point", "积分明细"));
        userData.add(row("single", "个人推广"));
        userData.add(row("切换店铺", "切换店铺"));
        m.add("user_data", userData);
        JsonArray storeData = new JsonArray();
        storeData.add(row("top_balance", commission(u.uid, SETTLED).toPlainString()));
        for (String menu : List.of("推广订单", "推广奖金", "我的团队", "我的推广", "我的名片", "等级积分", "企业简介")) storeData.add(row("drp", menu));
        m.add("store_data", storeData);
        JsonArray liked = new JsonArray();
        JsonObject collect = st.find("collects", "uid", u.uid);
        if (collect != null) liked = goods(collect.getAsJsonArray("product_ids"));
        m.add("product_list", liked);
        m.add("subject_list", new JsonArray());
        JsonObject head = new JsonObject(), headContent = new JsonObject();   // the store's header (tpl_shop, ContentTplShopVo)
        headContent.addProperty("title", str(st.store, "name"));
        headContent.addProperty("bgcolor", str(st.store, "theme"));
        headContent.addProperty("shop_head_logo_img", str(st.store, "logo"));
        headContent.addProperty("product_count", String.valueOf(st.list("goods").size()));
        head.addProperty("field_type", "tpl_shop");
        head.add("content", headContent);
        JsonArray fields = new JsonArray();
        fields.add(head);
        m.add("custom_field_list", fields);
        return ok(m);
    }

    /**
     * err_msg = {user {point, avatar, degree_name, expire_day (days to the next anniversary of sign-up,
     * when levels are reckoned anew)}, user_degree_list [{id, name, level_pic, points (minimum),
     * discount, description}]} from PersonalApi.LEVELS.
     */
    private Object levels(ShopServer.Req r) {
        ShopState.User u = r.user();
        LocalDate today = LocalDate.now(), next = today;
        if (u.reg_time.length() >= 10) {
            LocalDate reg = LocalDate.parse(u.reg_time.substring(0, 10));
            next = reg.withYear(today.getYear());
            if (!next.isAfter(today)) next = next.plusYears(1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("point", str(st.wallet(u.uid), "point"));
        user.addProperty("avatar", u.avatar);
        user.addProperty("degree_name", degree(u.uid));
        user.addProperty("expire_day", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(today, next)));
        JsonArray list = new JsonArray();
        int id = 1;
        for (Map.Entry<Integer, String> l : PersonalApi.LEVELS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id++));
            o.addProperty("name", l.getValue());
            o.addProperty("level_pic", "");
            o.addProperty("points", String.valueOf(l.getKey()));
            o.addProperty("discount", "10");
            o.addProperty("description", "积分满" + l.getKey() + "即为" + l.getValue());
            list.add(o);
        }
        JsonObject m = new JsonObject();
        m.add("user", user);
        m.add("user_degree_list", list);
        return ok(m);
    }

    /** err_msg = {store_name, share_link, qrcode_image (its code, drawn as get_share_qrcode's)}. */
    private Object signIn(ShopServer.Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("store_name", str(st.store, "name"));
        m.addProperty("share_link", shareLink(r));
        m.addProperty("qrcode_image", card(r, str(st.store, "name"), shareLink(r)));
        return ok(m);
    }

    /** The store's page with the user's invite. */
    private String shareLink(ShopServer.Req r) {
        return r.base() + "/wap/home.php?id=" + st.storeId() + "&uid=" + r.session.uid();
    }

    /**
     * err_msg = {store {name, logo, level (the user's member level)}, share_conf {desc (member_center
     * description), link (the sign-in centre's share link)}}.
     */
    private Object promotion(ShopServer.Req r) {
        JsonObject store = new JsonObject(), conf = new JsonObject(), m = new JsonObject();
        store.addProperty("name", str(st.store, "name"));
        store.addProperty("logo", str(st.store, "logo"));
        store.addProperty("level", degree(r.session.uid()));
        conf.addProperty("desc", str(rule(), "description"));
        conf.addProperty("link", shareLink(r));
        m.add("store", store);
        m.add("share_conf", conf);
        return ok(m);
    }

    /**
     * PERSONAL_CENTER_PTTG: err_msg = {nickname, site_name, image (the user's avatar), share_conf (as
     * _WDTG), desc_arr (member_center.promote_steps, four lines)}. action=down: the poster, as _TGHB.
     */
    private Object platformPromotion(ShopServer.Req r) {
        if (r.p("action").equals("down")) return poster(r);
        ShopState.User u = r.user();
        JsonObject m = new JsonObject();
        m.addProperty("nickname", u.nickname);
        m.addProperty("site_name", str(st.store, "name"));
        m.addProperty("image", u.avatar);
        m.add("share_conf", ((JsonObject) promotion(r)).getAsJsonObject("err_msg").get("share_conf"));
        m.add("desc_arr", rule().get("promote_steps"));
        return ok(m);
    }

    /** A user who is not yet a distributor gets the application page (err_msg, HTML); a distributor 1. */
    private Object applyDistribution(ShopServer.Req r) {
        if (isDistributor(r.session.uid())) return reply(1, "您已是分销商");
        return ok(str(rule(), "apply_notice"));
    }

    /**
     * err_msg = {drp_team {logo, name, team_level, sales, members, store_name}, drp_label_list [{level,
     * member_count, orders, sales}] for level 1 (fans) and 2 (fans of fans)}; sales count paid orders.
     */
    private Object team(ShopServer.Req r) {
        ShopState.User u = r.user();
        List<ShopState.User> direct = fans(u.uid);
        List<ShopState.User> second = direct.stream().flatMap(f -> fans(f.uid).stream()).toList();
        JsonArray labels = new JsonArray();
        BigDecimal sales = BigDecimal.ZERO;
        int level = 1;
        for (List<ShopState.User> members : List.of(direct, second)) {
            List<JsonObject> orders = members.stream().flatMap(f -> ordersOf(f.uid).stream())
                    .filter(o -> PENDING.contains(str(o, "status")) || SETTLED.contains(str(o, "status"))).toList();
            BigDecimal s = orders.stream().map(CartApi::subTotal).reduce(BigDecimal.ZERO, BigDecimal::add);
            sales = sales.add(s);
            JsonObject l = new JsonObject();
            l.addProperty("level", String.valueOf(level++));
            l.addProperty("member_count", String.valueOf(members.size()));
            l.addProperty("orders", String.valueOf(orders.size()));
            l.addProperty("sales", s.setScale(2, RoundingMode.HALF_UP).toPlainString());
            labels.add(l);
        }
        JsonObject t = new JsonObject();
        t.addProperty("logo", u.avatar);
        t.addProperty("name", u.nickname + "的团队");
        t.addProperty("team_level", "1");
        t.addProperty("sales", sales.setScale(2, RoundingMode.HALF_UP).toPlainString());
        t.addProperty("members", String.valueOf(direct.size() + second.size()));
        t.addProperty("store_name", str(st.store, "name"));
        JsonObject m = new JsonObject();
        m.add("drp_team", t);
        m.add("drp_label_list", labels);
        return ok(m);
    }

    /**
     * level 1 (the fans) or 2 (their fans), page of 10: err_msg = {store_list [{name, sales (their paid
     * orders), income (the user's commission on them: only
     * direct fans earn it)}]}.
     */
    private Object teamMembers(ShopServer.Req r) {
        List<ShopState.User> members = fans(r.session.uid());
        if (r.p("level").equals("2")) members = members.stream().flatMap(f -> fans(f.uid).stream()).toList();
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        BigDecimal rate = r.p("level").equals("2") ? BigDecimal.ZERO : money(rule(), "commission_rate");
        JsonArray list = new JsonArray();
        members.stream().skip((page - 1) * 10L).limit(10).forEach(f -> {
            BigDecimal sales = ordersOf(f.uid).stream().filter(o -> PENDING.contains(str(o, "status")) || SETTLED.contains(str(o, "status")))
                    .map(CartApi::subTotal).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject o = new JsonObject();
            o.addProperty("name", f.nickname);
            o.addProperty("sales", sales.setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("income", sales.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(o);
        });
        JsonObject m = new JsonObject();
        m.add("store_list", list);
        return ok(m);
    }

    /**
     * type today / yesterday (four 6-hour buckets), week (Monday..Sunday), month (days 1-7, 8-15, 16-21,
     * 22-last): err_msg = {data "v1,v2,..." (the commission per bucket, one string: the screen splits it), lastday, money_arr {balance (settled), unbalance
     * (pending)}}; the commission of a fan's paid order falls in the bucket of its add_time.
     */
    private Object commissionStats(ShopServer.Req r) {
        String uid = r.session.uid();
        LocalDate today = LocalDate.now();
        String type = r.p("type");
        BigDecimal[] data = new BigDecimal[type.equals("week") ? 7 : 4];
        java.util.Arrays.fill(data, BigDecimal.ZERO);
        BigDecimal rate = money(rule(), "commission_rate");
        for (ShopState.User fan : fans(uid))
            for (JsonObject o : ordersOf(fan.uid)) {
                if (!PENDING.contains(str(o, "status")) && !SETTLED.contains(str(o, "status"))) continue;
                java.time.LocalDateTime at = java.time.LocalDateTime.parse(str(o, "add_time"), ShopState.TIME);
                LocalDate day = at.toLocalDate();
                int bucket = switch (type) {
                    case "yesterday" -> day.equals(today.minusDays(1)) ? at.getHour() / 6 : -1;
                    case "week" -> day.with(java.time.DayOfWeek.MONDAY).equals(today.with(java.time.DayOfWeek.MONDAY)) ? day.getDayOfWeek().getValue() - 1 : -1;
                    case "month" -> day.withDayOfMonth(1).equals(today.withDayOfMonth(1))
                            ? (day.getDayOfMonth() <= 7 ? 0 : day.getDayOfMonth() <= 15 ? 1 : day.getDayOfMonth() <= 21 ? 2 : 3) : -1;
                    default -> day.equals(today) ? at.getHour() / 6 : -1;
                };
                if (bucket >= 0) data[bucket] = data[bucket].add(CartApi.subTotal(o).multiply(rate));
            }
        List<String> a = new java.util.ArrayList<>();
        for (BigDecimal d : data) a.add(d.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject money = new JsonObject();
        money.addProperty("balance", commission(uid, SETTLED).toPlainString());
        money.addProperty("unbalance", commission(uid, PENDING).toPlainString());
        JsonObject m = new JsonObject();
        m.addProperty("data", String.join(",", a));
        m.addProperty("lastday", String.valueOf(today.lengthOfMonth()));
        m.add("money_arr", money);
        return ok(m);
    }

    /**
     * type 1 the fans' paid orders not yet received (2, 3), 2 the received / finished ones (4, 7); page of
     * 10: err_msg = {order_list [{order_id, order_no, status_txt, add_time (unix seconds), image, name
     * (first goods), total, profit (the commission)}], next_page "true"/"false", uncomplated_count,
     * complated_count}.
     */
    private Object distributionOrders(ShopServer.Req r) {
        List<JsonObject> orders = fans(r.session.uid()).stream().flatMap(f -> ordersOf(f.uid).stream())
                .sorted(java.util.Comparator.comparing((JsonObject o) -> str(o, "add_time")).reversed()).toList();
        Set<String> kind = r.p("type").equals("2") ? SETTLED : PENDING;
        List<JsonObject> shown = orders.stream().filter(o -> kind.contains(str(o, "status"))).toList();
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        BigDecimal rate = money(rule(), "commission_rate");
        JsonArray list = new JsonArray();
        shown.stream().skip((page - 1) * 10L).limit(10).forEach(o -> {
            JsonObject g = st.find("goods", "id", str(o.getAsJsonArray("items").get(0).getAsJsonObject(), "product_id"));
            JsonObject j = new JsonObject();
            j.addProperty("order_id", str(o, "order_id"));
            j.addProperty("order_no", str(o, "order_no"));
            j.addProperty("status_txt", SETTLED.contains(str(o, "status")) ? "已完成" : "未完成");
            j.addProperty("add_time", String.valueOf(java.time.LocalDateTime.parse(str(o, "add_time"), ShopState.TIME)
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
            j.addProperty("image", g == null ? "" : str(g, "image"));
            j.addProperty("name", g == null ? "" : str(g, "name"));
            j.addProperty("total", CartApi.subTotal(o).setScale(2, RoundingMode.HALF_UP).toPlainString());
            j.addProperty("profit", CartApi.subTotal(o).multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(j);
        });
        JsonObject m = new JsonObject();
        m.add("order_list", list);
        m.addProperty("next_page", String.valueOf(shown.size() > page * 10));
        m.addProperty("uncomplated_count", String.valueOf(orders.stream().filter(o -> PENDING.contains(str(o, "status"))).count()));
        m.addProperty("complated_count", String.valueOf(orders.stream().filter(o -> SETTLED.contains(str(o, "status"))).count()));
        return ok(m);
    }

    /** The fans' orders the distributor earns on (paid: pending or settled), newest first. */
    private List<JsonObject> fanOrders(String uid) {
        return fans(uid).stream().flatMap(f -> ordersOf(f.uid).stream())
                .filter(o -> PENDING.contains(str(o, "status")) || SETTLED.contains(str(o, "status")))
                .sorted(java.util.Comparator.comparing((JsonObject o) -> str(o, "add_time")).reversed()).toList();
    }

    static String epoch(String time) {
        return String.valueOf(java.time.LocalDateTime.parse(time, ShopState.TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
    }

    /** What a member earns on the goods: its price at commission_rate. */
    String earning(JsonObject goods) {
        return money(goods, "price").multiply(money(rule(), "commission_rate")).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String profit(JsonObject order) {
        return CartApi.subTotal(order).multiply(money(rule(), "commission_rate")).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * order_id, one of the user's fans' orders: err_msg = {order {status_txt, order_no, add_time (unix seconds),
     * supplier, from, address_user, address_tel, address, comment, postage, profit, total}, product_list [{image,
     * name, pro_price, pro_num, cost_price, profit, sku_data [{name, value}]}], package_list [{add_time, express_company,
     * express_no}]}; another order 1.
     */
    private Object distributionOrder(ShopServer.Req r) {
        JsonObject o = fans(r.session.uid()).stream().flatMap(f -> ordersOf(f.uid).stream())
                .filter(x -> str(x, "order_id").equals(r.p("order_id"))).findFirst().orElse(null);
        if (o == null) return reply(1, "订单不存在");
        ShopState.User buyer = st.users.get(str(o, "uid"));
        JsonObject address = o.get("address") instanceof JsonObject a ? a : new JsonObject(), order = new JsonObject();
        order.addProperty("status_txt", SETTLED.contains(str(o, "status")) ? "已完成" : PENDING.contains(str(o, "status")) ? "未完成" : "无佣金");
        order.addProperty("order_no", str(o, "order_no"));
        order.addProperty("add_time", epoch(str(o, "add_time")));
        order.addProperty("supplier", str(st.store, "name"));
        order.addProperty("from", buyer == null ? "" : buyer.nickname);
        order.addProperty("address_user", str(address, "name"));
        order.addProperty("address_tel", str(address, "tel"));
        JsonObject areas = st.data.getAsJsonObject("areas");
        order.addProperty("address", str(areas, str(address, "province")) + str(areas, str(address, "city"))
                + str(areas, str(address, "area")) + str(address, "address"));
        order.addProperty("comment", str(o, "msg"));
        order.addProperty("postage", o.has("postage") ? str(o, "postage") : "0.00");
        order.addProperty("profit", profit(o));
        order.addProperty("total", CartApi.subTotal(o).setScale(2, RoundingMode.HALF_UP).toPlainString());
        BigDecimal rate = money(rule(), "commission_rate");
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject(), g = st.find("goods", "id", str(it, "product_id")), p = new JsonObject();
            BigDecimal line = money(it, "price").multiply(BigDecimal.valueOf(it.get("quantity").getAsInt()));
            p.addProperty("image", g == null ? "" : str(g, "image"));
            p.addProperty("name", g == null ? "" : str(g, "name"));
            p.addProperty("pro_price", str(it, "price"));
            p.addProperty("pro_num", str(it, "quantity"));
            p.addProperty("cost_price", str(it, "price"));
            p.addProperty("profit", line.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonArray sku = new JsonArray();
            if (g != null)
                for (JsonElement k : g.getAsJsonArray("skus"))
                    if (str(k.getAsJsonObject(), "sku_id").equals(str(it, "sku_id"))) sku.add(row("规格", str(k.getAsJsonObject(), "name")));
            p.add("sku_data", sku);
            products.add(p);
        }
        JsonArray packages = new JsonArray();
        if (!str(o, "send_time").isEmpty()) {
            JsonObject express = st.find("express_companies", "code", str(o, "express_code")), p = new JsonObject();
            p.addProperty("add_time", epoch(str(o, "send_time")));
            p.addProperty("express_company", express == null ? "" : str(express, "name"));
            p.addProperty("express_no", str(o, "express_no"));
            packages.add(p);
        }
        JsonObject m = new JsonObject();
        m.add("order", order);
        m.add("product_list", products);
        m.add("package_list", packages);
        return ok(m);
    }

    /**
     * Page of 10: err_msg = {store_withdrawal_list [{amount (the commission of one of the fans' paid orders),
     * status_txt (已入账 settled / 待入账 pending), add_time (unix seconds), bank (the buyer)}], next_page}.
     */
    private Object commissionDetails(ShopServer.Req r) {
        List<JsonObject> orders = fanOrders(r.session.uid());
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        JsonArray list = new JsonArray();
        orders.stream().skip((page - 1) * 10L).limit(10).forEach(o -> {
            JsonObject j = new JsonObject();
            j.addProperty("amount", profit(o));
            j.addProperty("status_txt", SETTLED.contains(str(o, "status")) ? "已入账" : "待入账");
            j.addProperty("add_time", epoch(str(o, "add_time")));
            j.addProperty("bank", st.users.get(str(o, "uid")).nickname);
            list.add(j);
        });
        JsonObject m = new JsonObject();
        m.add("store_withdrawal_list", list);
        m.addProperty("next_page", String.valueOf(orders.size() > page * 10));
        return ok(m);
    }

    /**
     * Draws a plain card with the lines (the stand-in's picture of a poster or code), kept in OrderApi's served
     * store: its URL.
     */
    private String card(ShopServer.Req r, String... lines) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(480, 40 + 30 * lines.length, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.BLACK);
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 20, 40 + 30 * i);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "jpg", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return files.keep(r, out.toByteArray());
    }

    /** action=down: the user's promotion poster (store, nickname, share link); err_msg = its path on this server. */
    private Object poster(ShopServer.Req r) {
        if (!r.p("action").equals("down")) return reply(1, "参数错误");
        return ok(card(r, str(st.store, "name"), r.user().nickname, shareLink(r)).substring(r.base().length()));
    }

    /**
     * The share code of a page (page, and what it shows: scene_id / scene_type / product_id, or for a group buy /
     * bargain activity_id / path / invite_uid / source): err_msg = the URL of its picture, which holds the link.
     */
    private Object shareCode(ShopServer.Req r) {
        StringBuilder link = new StringBuilder(r.base() + "/" + r.p("page") + "?store_id=" + st.storeId());
        for (String k : List.of("scene_id", "scene_type", "product_id", "activity_id", "path", "invite_uid", "source"))
            if (!r.p(k).isEmpty()) link.append('&').append(k).append('=').append(r.p(k));
        return ok(card(r, str(st.store, "name"), link.toString()));
    }

    /**
     * SHOP_PERSONAL_CENTER_FXDJ: err_msg = {has_degree "true", point, now_drp_degree / next_drp_degree (the
     * highest level reached, the next one or the top), drp_degree_list [{name, icon, value (points needed),
     * description}]} from PersonalApi.LEVELS.
     */
    private Object drpLevels(ShopServer.Req r) {
        int points = money(st.wallet(r.session.uid()), "point").intValue();
        JsonArray list = new JsonArray();
        JsonObject now = null, next = null;
        for (Map.Entry<Integer, String> l : PersonalApi.LEVELS) {
            JsonObject d = new JsonObject();
            d.addProperty("name", l.getValue());
            d.addProperty("icon", "");
            d.addProperty("value", String.valueOf(l.getKey()));
            d.addProperty("description", "积分满" + l.getKey() + "即为" + l.getValue());
            list.add(d);
            if (points >= l.getKey()) now = d;
            else if (next == null) next = d;
        }
        JsonObject m = new JsonObject();
        m.addProperty("has_degree", "true");
        m.addProperty("point", String.valueOf(points));
        m.add("now_drp_degree", now);
        m.add("next_drp_degree", next == null ? now : next);
        m.add("drp_degree_list", list);
        return ok(m);
    }

    /**
     * SHOP_PERSONAL_CENTER_JFDJ, page of 10: err_msg = {store_points_list [{point, type_txt, add_time (unix
     * seconds)}], next_page} of the points detail's records (WalletApi.pointRows), newest first.
     */
    private Object pointRecords(ShopServer.Req r) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : WalletApi.pointRows(st, r.session.uid())) rows.add(pointRow(str(p, "points"), str(p, "type_txt"), str(p, "data")));
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        JsonArray list = new JsonArray();
        rows.stream().skip((page - 1) * 10L).limit(10).forEach(list::add);
        JsonObject m = new JsonObject();
        m.add("store_points_list", list);
        m.addProperty("next_page", String.valueOf(rows.size() > page * 10));
        return ok(m);
    }

    private static JsonObject pointRow(String point, String type, String time) {
        JsonObject j = new JsonObject();
        j.addProperty("point", point);
        j.addProperty("type_txt", type);
        j.addProperty("add_time", epoch(time));
        return j;
    }
}
