// Stand-in for the shop server, which can't be had: becoming an anchor (live-store and team applications), the anchor's team, earnings and withdrawals.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by LiveTeamController (LiveOpenStoreActivity, LiveOpenInviteTeamActivity), PublicController
 * (MyGroupActivity) and LiveController (LiveEarningActivity: AccountDetailFragment, WithdrawFragment). The form's rules come from the data file's live_store section
 * (StoreConfigBean: agreement, is_recommend = an invite code is asked, required_field = the rows shown and
 * required). An application is pending (apply_status 2) until the shop reviews it; the shop's review is
 * not part of the app. Withdrawals take money from the user's wallet balance (ShopState.wallet), which is
 * where the earnings (live_profits: the profit of each order sold in the user's live shows) are paid.
 *
 * <p>Team: the data file's anchors are the users who sell in live shows, with their team level; an anchor's
 * team is the users they invited (inviter_uid). A team application (team_page: the form's rows) is pending
 * (status 0) once sent; a phone other than the one the user signed up with needs its SMS code (type
 * new_login, the type the app asks for). Joining with an invite code and paying (LiveOpenInvitePayActivity) first
 * places the level's agent-fee order (liveAddOrder), which the app pays through CartApi's ORDER_PAY_SAVE.
 */
final class AnchorApi {
    /** liveApplyStore's parameters checked for each required_field flag, with the message the app's own form shows. */
    static final Map<String, String[][]> REQUIRED = new LinkedHashMap<>();
    static {
        REQUIRED.put("show_store_name", new String[][]{{"store_name", "请填写店铺名称"}});
        REQUIRED.put("show_store_location", new String[][]{{"province", "请选择省份"}, {"city", "请选择市"}, {"area", "请选择区/县"}, {"address", "请填写详细地址"}});
        REQUIRED.put("show_open_bank", new String[][]{{"open_bank", "请填写开户行"}});
        REQUIRED.put("show_bank", new String[][]{{"bank", "请填写银行卡号"}});
        REQUIRED.put("show_bank_user", new String[][]{{"bank_user", "请填写持卡人"}});
        REQUIRED.put("show_id_card", new String[][]{{"id_card", "请填写身份证号"}});
        REQUIRED.put("show_id_card_pic", new String[][]{{"id_card_pic[0]", "上传身份证正面照"}, {"id_card_pic[1]", "上传身份证反面照"}});
        REQUIRED.put("show_license_code", new String[][]{{"license_code", "请填写营业执照"}});
        REQUIRED.put("show_license_pic", new String[][]{{"license_pic", "上传营业执照照片"}});
        REQUIRED.put("show_store_category", new String[][]{{"sale_category_fid", "请选择类目"}});
    }

    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM"), DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final ShopState st;
    private final Map<String, JsonObject> applications = new HashMap<>();   // uid -> latest application (apply_info + apply_status)
    private final Map<String, JsonObject> teamApplications = new HashMap<>(); // uid -> team application

    private AnchorApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        AnchorApi a = new AnchorApi(s.state);
        s.add("liveOpenStore", true, a::openStorePage);
        s.add("liveStoreCategory", false, a::storeCategories);
        s.add("liveApplyStore", true, a::applyStore);
        s.add("get_account", true, a::earnings);
        s.add("get_withdraw", true, a::withdrawPage);
        s.add("get_withdraw_detail", true, a::withdrawList);
        s.add("withdraw", true, a::withdraw);
        s.add("getTeamPage", true, a::teamPage);
        s.add("getAgreement", false, r -> ok(s.state.data.getAsJsonArray("agreements")));
        s.add("applyTeam", true, a::applyTeam);
        s.add("checkCode", true, a::checkCode);
        s.add("liveSaveAgent", true, a::applyTeam);
        s.add("liveAddOrder", true, a::agentOrder);
        s.add("get_team_details", true, a::teamDetails);
        s.add("get_myteam", true, a::myTeam);
        s.add("get_team_user_detail", true, a::teamUser);
    }

    /** LiveTeamPage: the form's rows (require_field), the user's phone, and the state: apply_status 1 = already an anchor; status -1 none, 0 pending. */
    private Object teamPage(ShopServer.Req r) {
        JsonObject o = st.data.getAsJsonObject("team_page").deepCopy();
        ShopState.User u = r.user();
        boolean anchor = st.find("anchors", "uid", u.uid) != null;
        JsonObject app = teamApplications.get(u.uid);
        o.addProperty("apply_status", anchor ? 1 : 0);
        o.addProperty("status_text", anchor ? "您已是主播" : "");
        o.addProperty("status", app == null ? -1 : 0);
        o.addProperty("has_phone", u.phone.isEmpty() ? 0 : 1);
        o.addProperty("phone", u.phone);
        return ok(o);
    }

    /**
     * Param code: an anchor's invite code. Replies the team levels one can join at (LiveInviteLevel list), with
     * err_dom = the store id the app sends back as invite_store_id.
     */
    private Object checkCode(ShopServer.Req r) {
        String owner = st.inviteCodes.get(r.p("code"));
        if (owner == null || st.find("anchors", "uid", owner) == null) return reply(1, "邀请码错误");
        JsonObject o = ok(st.data.getAsJsonArray("team_levels"));
        o.addProperty("err_dom", st.storeId());
        return o;
    }

    /**
     * applyTeam and (invited, with apply_rule_level) liveSaveAgent: params name, phone, sms_code, id_card ...
     * A new phone needs its SMS code; refused while pending or for an anchor.
     */
    private Object applyTeam(ShopServer.Req r) {
        ShopState.User u = r.user();
        if (st.find("anchors", "uid", u.uid) != null || teamApplications.containsKey(u.uid)) return reply(1, "您已提交过申请");
        if (r.params.containsKey("apply_rule_level") && st.find("team_levels", "level", r.p("apply_rule_level")) == null) return reply(1, "请校验邀请码");
        JsonObject rows = st.data.getAsJsonObject("team_page").getAsJsonObject("require_field");
        if (str(rows, "show_user_name").equals("1") && r.p("name").isEmpty()) return reply(1, "请填写姓名");
        if (str(rows, "show_phone").equals("1") && r.p("phone").isEmpty()) return reply(1, "请填写手机号");
        if (!r.p("phone").equals(u.phone)) {
            String wrong = st.useSmsCode(r.p("phone"), r.p("sms_code"), "new_login");
            if (wrong != null) return reply(1, wrong);
        }
        JsonObject app = new JsonObject();
        for (String key : new String[]{"name", "phone", "id_card", "bank_card", "bank_name", "province", "city", "area", "apply_rule_level"}) app.addProperty(key, r.p(key));
        teamApplications.put(u.uid, app);
        return ok("申请已提交，请等待审核");
    }

    /**
     * Params fx_store_id (checkCode's err_dom), product_id (a team level's agent-fee goods, a row of "goods" with
     * its one SKU), phone. A new order of "orders" for the fee, placed and unpaid (status 1), to be picked up at the
     * store's first branch; LiveInviteOrder {orderNo, shipping_method, selffetch_*} that the app pays with ORDER_PAY_SAVE.
     */
    private Object agentOrder(ShopServer.Req r) {
        if (!st.isStore(r.p("fx_store_id"))) return reply(1, "请先验证邀请码");
        JsonObject level = st.find("team_levels", "product_id", r.p("product_id")), goods = st.find("goods", "id", r.p("product_id"));
        if (level == null || r.p("product_id").isEmpty() || goods == null) return reply(1, "请选择开通等级");
        if (st.find("anchors", "uid", r.session.uid()) != null || teamApplications.containsKey(r.session.uid())) return reply(1, "您已提交过申请");
        JsonObject sku = goods.getAsJsonArray("skus").get(0).getAsJsonObject(), item = new JsonObject();
        item.addProperty("product_id", str(goods, "id"));
        item.addProperty("sku_id", str(sku, "sku_id"));
        item.addProperty("quantity", 1);
        item.addProperty("price", str(level, "price"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonArray orders = st.data.getAsJsonArray("orders");
        int id = st.list("orders").stream().mapToInt(o -> Integer.parseInt(str(o, "order_id"))).max().orElse(0) + 1;
        JsonObject order = new JsonObject(), branch = st.list("branches").get(0);
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_no", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", id));
        order.addProperty("uid", r.session.uid());
        order.addProperty("status", "1");
        order.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        order.addProperty("phone", r.p("phone"));
        order.add("items", items);
        orders.add(order);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", str(order, "order_no"));
        o.addProperty("shipping_method", "selffetch");
        o.addProperty("selffetch_id", str(branch, "id"));
        o.addProperty("selffetch_name", str(branch, "name"));
        o.addProperty("selffetch_phone", str(branch, "tel"));
        o.addProperty("selffetch_date", LocalDateTime.now().format(DAY));
        o.addProperty("selffetch_time", str(branch, "business_hours"));
        return ok(o);
    }

    /** TeamInfoBean of the signed-in anchor: level, team size, income (the members' live profits). */
    private Object teamDetails(ShopServer.Req r) {
        ShopState.User u = r.user();
        List<ShopState.User> team = team(u.uid);
        JsonObject o = level(u.uid);
        o.addProperty("name", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("team_user_num", String.valueOf(team.size()));
        o.addProperty("month_user_num", String.valueOf(team.stream().filter(m -> m.reg_time.startsWith(LocalDateTime.now().format(MONTH))).count()));
        BigDecimal income = BigDecimal.ZERO, today = BigDecimal.ZERO;
        for (ShopState.User m : team) {
            income = income.add(profit(m.uid, ""));
            today = today.add(profit(m.uid, LocalDateTime.now().format(DAY)));
        }
        o.addProperty("income", income.toPlainString());
        o.addProperty("now_day_income", today.toPlainString());
        return ok(o);
    }

    /**
     * Params keyword (nickname or phone), orderby_type (0 / 1 joined first / last, 2 / 3 income rising / falling),
     * page. TeamListInfoBean {team_list, total, next_page}.
     */
    private Object myTeam(ShopServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        Comparator<ShopState.User> order = switch (r.p("orderby_type")) {
            case "2" -> Comparator.comparing((ShopState.User m) -> profit(m.uid, ""));
            case "3" -> Comparator.comparing((ShopState.User m) -> profit(m.uid, "")).reversed();
            case "1" -> Comparator.comparing((ShopState.User m) -> m.reg_time).reversed();
            default -> Comparator.comparing((ShopState.User m) -> m.reg_time);
        };
        for (ShopState.User m : team(r.session.uid()).stream().sorted(order).toList()) {
            if (!m.nickname.contains(r.p("keyword")) && !m.phone.contains(r.p("keyword"))) continue;
            JsonObject j = level(m.uid);
            j.addProperty("uid", m.uid);
            j.addProperty("nickname", m.nickname);
            j.addProperty("avatar", m.avatar);
            j.addProperty("phone", m.phone);
            j.addProperty("income", profit(m.uid, "").toPlainString());
            j.addProperty("now_day_income", profit(m.uid, LocalDateTime.now().format(DAY)).toPlainString());
            rows.add(j);
        }
        JsonObject o = page(rows, r.p("page"));
        o.add("team_list", o.remove("list"));
        o.addProperty("total", String.valueOf(rows.size()));
        return ok(o);
    }

    /** Param uid, a member of the signed-in anchor's team. TeamUserInfoBean. */
    private Object teamUser(ShopServer.Req r) {
        ShopState.User m = team(r.session.uid()).stream().filter(t -> t.uid.equals(r.p("uid"))).findFirst().orElse(null);
        if (m == null) return reply(1, "该用户不在您的团队");
        String month = LocalDateTime.now().format(MONTH), lastMonth = LocalDateTime.now().minusMonths(1).format(MONTH);
        JsonObject o = new JsonObject();
        o.addProperty("nickname", m.nickname);
        o.addProperty("phone", m.phone);
        o.addProperty("income", profit(m.uid, "").toPlainString());
        o.addProperty("month_income", profit(m.uid, month).toPlainString());
        o.addProperty("order_total", String.valueOf(st.list("orders").stream().filter(x -> str(x, "uid").equals(m.uid)).count()));
        o.addProperty("last_month_order_total", String.valueOf(st.list("orders").stream()
                .filter(x -> str(x, "uid").equals(m.uid) && str(x, "add_time").startsWith(lastMonth)).count()));
        return ok(o);
    }

    private List<ShopState.User> team(String uid) {
        return st.users.values().stream().filter(m -> m.inviter_uid.equals(uid)).toList();
    }

    /** team_level and level_name of an anchor (level 1 for others). */
    private JsonObject level(String uid) {
        JsonObject a = st.find("anchors", "uid", uid), o = new JsonObject();
        o.addProperty("team_level", a == null ? "1" : str(a, "team_level"));
        o.addProperty("level_name", a == null ? "初级主播" : str(a, "level_name"));
        return o;
    }

    /** The user's live profits whose complete_time starts with the prefix ("" = all). */
    private BigDecimal profit(String uid, String prefix) {
        return st.list("live_profits").stream().filter(p -> str(p, "uid").equals(uid) && str(p, "complete_time").startsWith(prefix))
                .map(p -> money(p, "profit")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** StoreConfigBean: the live_store settings with the user's apply_status (0 none) and apply_info. */
    private Object openStorePage(ShopServer.Req r) {
        JsonObject o = st.data.getAsJsonObject("live_store").deepCopy();
        JsonObject app = applications.get(r.session.uid());
        o.addProperty("apply_status", app == null ? 0 : app.get("apply_status").getAsInt());
        if (app != null) o.add("apply_info", app.getAsJsonObject("apply_info"));
        return ok(o);
    }

    /** LiveStoreCategory list: the top categories with their children. */
    private Object storeCategories(ShopServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st.list("categories")) {
            if (!str(c, "parent_id").equals("0")) continue;
            JsonObject top = new JsonObject();
            top.addProperty("cat_id", str(c, "id"));
            top.addProperty("name", str(c, "name"));
            JsonArray children = new JsonArray();
            for (JsonObject k : st.list("categories")) {
                if (!str(k, "parent_id").equals(str(c, "id"))) continue;
                JsonObject child = new JsonObject();
                child.addProperty("cat_id", str(k, "id"));
                child.addProperty("name", str(k, "name"));
                children.add(child);
            }
            top.add("children", children);
            out.add(top);
        }
        return ok(out);
    }

    /** The form's fields; refused while one is pending or open, for a required field left empty, or a wrong invite code. */
    private Object applyStore(ShopServer.Req r) {
        String uid = r.session.uid();
        JsonObject old = applications.get(uid);
        if (old != null && old.get("apply_status").getAsInt() != 3) return reply(1, "您已提交过开店申请");
        JsonObject cfg = st.data.getAsJsonObject("live_store");
        if (str(cfg, "is_recommend").equals("1") && !st.inviteCodes.containsKey(r.p("invite_code"))) return reply(1, "邀请码错误");
        JsonObject required = cfg.getAsJsonObject("required_field");
        for (Map.Entry<String, String[][]> e : REQUIRED.entrySet())
            if (str(required, e.getKey()).equals("1"))
                for (String[] field : e.getValue()) if (r.p(field[0]).isEmpty()) return reply(1, field[1]);

        JsonObject info = new JsonObject();
        for (String key : new String[]{"invite_code", "store_name", "province", "city", "area", "address", "sale_category_fid",
                "sale_category_id", "open_bank", "bank", "bank_user", "id_card", "license_code"}) info.addProperty(key, r.p(key));
        JsonObject fcat = st.find("categories", "id", r.p("sale_category_fid")), cat = st.find("categories", "id", r.p("sale_category_id"));
        info.addProperty("fcategory", fcat == null ? "" : str(fcat, "name"));
        info.addProperty("category", cat == null ? "" : str(cat, "name"));
        JsonObject app = new JsonObject();
        app.addProperty("apply_status", 2);
        app.add("apply_info", info);
        applications.put(uid, app);
        return ok("提交成功，等待审核");
    }

    /** Params page, time ("yyyy-MM" or "" for all). Account {profit_total, next_page, list [{complete_time, order_no, profit}]}. */
    private Object earnings(ShopServer.Req r) {
        String uid = r.session.uid(), month = r.p("time");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject p : st.list("live_profits")) {
            if (!str(p, "uid").equals(uid)) continue;
            total = total.add(money(p, "profit"));
            if (str(p, "complete_time").startsWith(month)) rows.add(p);
        }
        JsonObject o = page(rows, r.p("page"));
        o.addProperty("profit_total", total.toPlainString());
        return ok(o);
    }

    /**
     * Withdraw {balance (the wallet's), min_amount, max_amount, desc and open_withdrawal_weixin_mchpay (the data's
     * withdraw_config), withdraw_config {wechat: the WeChat account the user withdraws to, the wallet's "wechat"}}.
     */
    private Object withdrawPage(ShopServer.Req r) {
        JsonObject cfg = st.data.getAsJsonObject("withdraw_config"), account = new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("balance", str(st.wallet(r.session.uid()), "balance"));
        o.addProperty("min_amount", str(cfg, "min_amount"));
        o.addProperty("max_amount", str(cfg, "max_amount"));
        o.addProperty("desc", str(cfg, "desc"));
        account.addProperty("wechat", str(st.wallet(r.session.uid()), "wechat"));
        o.add("withdraw_config", account);
        o.addProperty("open_withdrawal_weixin_mchpay", cfg.get("open_withdrawal_weixin_mchpay").getAsInt());
        return ok(o);
    }

    /** WithdrawDetail {next_page, list [{trade_no, amount, wechat, add_time}]}, newest first. */
    private Object withdrawList(ShopServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : withdrawals(st, r.session.uid())) {
            JsonObject j = w.deepCopy();
            j.add("wechat", j.remove("account"));
            rows.add(j);
        }
        return ok(page(rows, r.p("page")));
    }

    /** Params amount, account_type, wechat (or the bank / alipay fields). Takes the amount from the wallet balance. */
    private Object withdraw(ShopServer.Req r) {
        JsonObject refused = refusal(st, r);
        if (refused != null) return refused;
        String account = r.p("account_type").equals("wechat") ? r.p("wechat") : r.p("bank_card") + r.p("alipay_account");
        if (account.isEmpty()) return reply(1, "请填写提现账户");
        withdraw(st, r.session.uid(), new BigDecimal(r.p("amount")), account);
        if (r.p("account_type").equals("wechat")) st.wallet(r.session.uid()).addProperty("wechat", account);   // the account the next one offers
        return ok("提现申请已提交");
    }

    /**
     * A withdrawal of the amount from the user's wallet balance to the account: a row {uid, trade_no, amount,
     * account, add_time} of "withdrawals", the one list of the live earnings' withdrawals and my account's.
     */
    static void withdraw(ShopState st, String uid, BigDecimal amount, String account) {
        JsonObject wallet = st.wallet(uid);
        wallet.addProperty("balance", money(wallet, "balance").subtract(amount).toPlainString());
        if (!st.list("wallets").contains(wallet)) st.data.getAsJsonArray("wallets").add(wallet);
        if (!st.data.has("withdrawals")) st.data.add("withdrawals", new JsonArray());
        JsonObject w = new JsonObject();
        w.addProperty("uid", uid);
        w.addProperty("trade_no", String.format("TX%08d", st.list("withdrawals").size() + 1));
        w.addProperty("amount", amount.toPlainString());
        w.addProperty("account", account);
        w.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        st.data.getAsJsonArray("withdrawals").add(w);
    }

    /** The user's rows of "withdrawals", newest first. */
    static List<JsonObject> withdrawals(ShopState st, String uid) {
        List<JsonObject> rows = new ArrayList<>(st.list("withdrawals").stream().filter(w -> str(w, "uid").equals(uid)).toList());
        java.util.Collections.reverse(rows);
        return rows;
    }

    /** Why a withdrawal of param amount from the wallet balance is refused (withdraw_config's range, the balance); null if it is not. */
    static JsonObject refusal(ShopState st, ShopServer.Req r) {
        JsonObject cfg = st.data.getAsJsonObject("withdraw_config");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("amount"));
        } catch (NumberFormatException e) {
            return reply(1, "请输入提现金额");
        }
        if (amount.compareTo(money(cfg, "min_amount")) < 0 || amount.compareTo(money(cfg, "max_amount")) > 0)
            return reply(1, "单次可提现 " + str(cfg, "min_amount") + " ~ " + str(cfg, "max_amount") + " 元");
        if (amount.compareTo(money(st.wallet(r.session.uid()), "balance")) > 0) return reply(1, "提现金额不能大于可提现余额");
        return null;
    }

    static JsonObject page(List<JsonObject> rows, String page) {
        int p = ShopPageApi.page(page);
        JsonArray list = new JsonArray();
        rows.stream().skip((long) (p - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("next_page", p * ShopPageApi.PAGE_SIZE < rows.size());
        o.add("list", list);
        return o;
    }
}
