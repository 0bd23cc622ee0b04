// Stand-in for the shop server, which can't be had: the user's wallet (my account: overview, commission records, withdrawals to a bank card).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by GiftController and AccountController for MyAccountActivity (MyAccountOverViewFragment,
 * MyAccountFragment, MyAccountCashFragment, MyAccountUnaccountedFragment) and CashWithDrawalActivity. The
 * commission is MemberApi's (member_center.commission_rate of the fans' orders: received / finished settled,
 * paid and not yet received pending); the withdrawable amount is the wallet balance (ShopState.wallet), which a
 * withdrawal (getCashMoney) lowers. A withdrawal needs a bank card saved with set_store_bank; the banks offered
 * are the data file's "banks"; the withdrawals are AnchorApi's (the live earnings take from the same balance). Recharging (BalanceManageActivity's RechargFragment) offers the data file's
 * "recharge_set" tiers; a recharge goes to WeChat Pay / Alipay and stays unpaid (nothing here confirms a payment),
 * so the balance stays as it was. Coins (CoinActivity) are the wallet's "coin" (what LiveApi's gifts are paid
 * with); an anchor (the data file's "anchors") exchanges them with coin_dh at coin_rule's rate (use_gold_coin coins
 * for get_money yuan) into the live earnings, which are paid to the wallet balance. Coins are recharged (VoucherActivity)
 * with a "coin_grades" tier by WeChat Pay, which stays unpaid; the coin detail lists the gifts of LiveApi's rewards. The points detail lists the
 * data file's "point_records" and the points the user's orders took (CartApi keeps them as the order's point).
 */
final class WalletApi {
    private final ShopState st;
    private final MemberApi member;
    private final Map<String, JsonObject> cards = new HashMap<>();               // uid -> bank card saved
    private final Map<String, List<JsonObject>> recharges = new HashMap<>();     // uid -> recharges, newest first
    private final Map<String, List<JsonObject>> exchanges = new HashMap<>();     // uid -> coins exchanged, newest first
    private final Map<String, List<JsonObject>> coinRecharges = new HashMap<>(); // uid -> coin recharges, newest first

    private WalletApi(ShopState st, MemberApi member) { this.st = st; this.member = member; }

    static void register(ShopServer s, MemberApi member) {
        WalletApi a = new WalletApi(s.state, member);
        s.add("get_account_overview", true, a::overview);
        s.add("getCashRecord", true, a::cashPage);
        s.add("set_store_bank", true, a::saveCard);
        s.add("getCashMoney", true, a::withdraw);
        s.add("getCashDeail", true, a::cashRecords);
        s.add("getAccountDeail", true, a::commissionRecords);
        s.add("getSet", true, a::rechargeSet);
        s.add("toPay", true, a::recharge);
        s.add("toPayDetail", true, a::rechargeRecords);
        s.add("set_balance_pay_pwd", true, a::payPassword);
        s.add("get_coin_tab", true, a::coins);
        s.add("coin_dh", true, a::exchangeCoins);
        s.add("get_detail", true, a::coinExchanges);
        s.add("get_CoinRecharge", true, a::rechargeCoins);
        s.add("get_coin_record", true, a::coinRecharges);
        s.add("get_coin_detail", true, a::coinGifts);
        s.add("SHOP_PERSONAL_CENTER_JFMX", true, a::pointRecords);
    }

    /**
     * AccountOverview: commission_has (settled), commission_havent (pending), commission_all; bonus_fenxiao = all;
     * today, bonus_week, bonus_month, bonus_year: the commission records (settled and pending) from the start of the
     * day, week (Monday), month, year. bonus_yeji and bonus_rencai have no rule in the data: not sent (the app shows 0.00).
     */
    private Object overview(ShopServer.Req r) {
        BigDecimal has = member.commission(r.session.uid(), MemberApi.SETTLED), havent = member.commission(r.session.uid(), MemberApi.PENDING);
        List<JsonObject> rows = commissions(r.session.uid(), MemberApi.SETTLED, "");
        rows.addAll(commissions(r.session.uid(), MemberApi.PENDING, ""));
        LocalDate today = LocalDate.now();
        JsonObject o = new JsonObject();
        o.addProperty("today", since(rows, today));
        o.addProperty("bonus_week", since(rows, today.with(DayOfWeek.MONDAY)));
        o.addProperty("bonus_month", since(rows, today.withDayOfMonth(1)));
        o.addProperty("bonus_year", since(rows, today.withDayOfYear(1)));
        o.addProperty("commission_has", has.toPlainString());
        o.addProperty("commission_havent", havent.toPlainString());
        o.addProperty("commission_all", has.add(havent).toPlainString());
        o.addProperty("bonus_fenxiao", has.add(havent).toPlainString());
        return ok(o);
    }

    /** The sum of the commission rows' profit from the start of the day on. */
    private static String since(List<JsonObject> rows, LocalDate day) {
        long from = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return rows.stream().filter(j -> Long.parseLong(str(j, "add_time")) >= from).map(j -> money(j, "profit"))
                .reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString();
    }

    /** CashWithdrawal err_msg: store {balance, income, drp_profit_checkout_max, withdrawal_presentation, bank fields}, bank_list. */
    private Object cashPage(ShopServer.Req r) {
        JsonObject cfg = st.data.getAsJsonObject("withdraw_config");
        String balance = str(st.wallet(r.session.uid()), "balance");
        JsonObject store = cards.getOrDefault(r.session.uid(), new JsonObject()).deepCopy();
        store.addProperty("balance", balance);
        store.addProperty("income", member.commission(r.session.uid(), MemberApi.SETTLED).toPlainString());
        store.addProperty("drp_profit_checkout_max", balance);
        store.addProperty("withdrawal_presentation", str(cfg, "desc"));
        JsonObject o = new JsonObject();
        o.add("store", store);
        o.add("bank_list", st.data.getAsJsonArray("banks"));
        return ok(o);
    }

    /**
     * Params bank_id (one of "banks"), bank_card, bank_card_user, opening_bank (CashWithDrawalActivity); or
     * AutoCashInfoActivity's real_name (the holder), id_card (what it sends there: the card number), card_no (the bank typed).
     */
    private Object saveCard(ShopServer.Req r) {
        if (r.params.containsKey("real_name")) {
            if (r.p("real_name").isEmpty() || r.p("id_card").isEmpty() || r.p("card_no").isEmpty()) return reply(1, "请填写银行卡信息");
            JsonObject c = new JsonObject();
            c.addProperty("bank_name", r.p("card_no"));
            c.addProperty("bank_card", r.p("id_card"));
            c.addProperty("bank_card_user", r.p("real_name"));
            c.addProperty("opening_bank", r.p("card_no"));
            cards.put(r.session.uid(), c);
            return ok("保存成功");
        }
        JsonObject bank = st.find("banks", "bank_id", r.p("bank_id"));
        if (bank == null) return reply(1, "请选择银行");
        if (r.p("bank_card").isEmpty() || r.p("bank_card_user").isEmpty()) return reply(1, "请填写银行卡信息");
        JsonObject c = new JsonObject();
        c.addProperty("bank_id", str(bank, "bank_id"));
        c.addProperty("bank_name", str(bank, "name"));
        for (String k : List.of("bank_card", "bank_card_user", "opening_bank")) c.addProperty(k, r.p(k));
        cards.put(r.session.uid(), c);
        return ok("保存成功");
    }

    /** Param amount: taken from the wallet balance to the saved bank card, within withdraw_config's range. */
    private Object withdraw(ShopServer.Req r) {
        if (!cards.containsKey(r.session.uid())) return reply(1, "请先设置提现银行卡");
        JsonObject refused = AnchorApi.refusal(st, r);
        if (refused != null) return refused;
        JsonObject card = cards.get(r.session.uid());
        AnchorApi.withdraw(st, r.session.uid(), new BigDecimal(r.p("amount")), str(card, "bank_name") + " " + str(card, "bank_card"));
        return ok("提现申请已提交");
    }

    /** DrawlCashList err_msg: {next_page, financial_record_list} of the month in param time (yyyy-MM). */
    private Object cashRecords(ShopServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : AnchorApi.withdrawals(st, r.session.uid())) {
            if (!str(w, "add_time").startsWith(r.p("time"))) continue;
            JsonObject j = new JsonObject();
            j.addProperty("order_no", str(w, "trade_no"));
            j.addProperty("add_time", String.valueOf(LocalDateTime.parse(str(w, "add_time"), ShopState.TIME)
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
            j.addProperty("profit", money(w, "amount").setScale(2, RoundingMode.HALF_UP).toPlainString());
            j.addProperty("status", 1);
            rows.add(j);
        }
        return ok(records(rows, r.p("page"), "financial_record_list"));
    }

    /**
     * AccountDetail err_msg: the commission of each of the fans' orders of the month in time; type 2 the
     * settled ones (status 3), type 1 the pending ones.
     */
    private Object commissionRecords(ShopServer.Req r) {
        return ok(records(commissions(r.session.uid(), "1".equals(r.p("type")) ? MemberApi.PENDING : MemberApi.SETTLED, r.p("time")),
                r.p("page"), "financial_record_list"));
    }

    /** The commission of each of the user's fans' orders in the statuses, of the month (yyyy-MM; "" every month). */
    private List<JsonObject> commissions(String uid, Set<String> statuses, String month) {
        BigDecimal rate = money(st.data.getAsJsonObject("member_center"), "commission_rate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.list("orders")) {
            ShopState.User buyer = st.users.get(str(o, "uid"));
            if (buyer == null || !uid.equals(buyer.inviter_uid) || !statuses.contains(str(o, "status"))) continue;
            if (!str(o, "add_time").startsWith(month)) continue;
            BigDecimal total = CartApi.subTotal(o);
            JsonObject j = new JsonObject();
            j.addProperty("order_no", str(o, "order_no"));
            j.addProperty("add_time", String.valueOf(LocalDateTime.parse(str(o, "add_time"), ShopState.TIME)
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
            j.addProperty("profit", total.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString());
            j.addProperty("status", statuses == MemberApi.SETTLED ? 3 : 1);
            rows.add(j);
        }
        return rows;
    }

    /** Recharg err_msg: {cash (the wallet balance), recharge_set (the data file's tiers, type 2 = fixed amounts)}. */
    private Object rechargeSet(ShopServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("cash", str(st.wallet(r.session.uid()), "balance"));
        o.add("recharge_set", st.data.getAsJsonArray("recharge_set"));
        return ok(o);
    }

    /** Params pay_type (weixin / alipay), money, cashitemid (a tier's id, 0 for a typed amount), bak. Pay's err_msg; stays unpaid. */
    private Object recharge(ShopServer.Req r) {
        if (!List.of("weixin", "alipay").contains(r.p("pay_type"))) return reply(1, "请选择支付方式");
        JsonObject tier = st.find("recharge_set", "id", r.p("cashitemid"));
        BigDecimal money;
        try {
            money = tier != null ? money(tier, "money") : new BigDecimal(r.p("money"));
        } catch (NumberFormatException e) {
            return reply(1, "请输入充值金额");
        }
        if (money.signum() <= 0) return reply(1, "请输入充值金额");
        List<JsonObject> mine = recharges.computeIfAbsent(r.session.uid(), k -> new ArrayList<>());
        JsonObject c = new JsonObject();
        c.addProperty("trade_no", String.format("CZ%s%04d", r.session.uid(), mine.size() + 1));
        c.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        c.addProperty("dateline_str", LocalDateTime.now().format(ShopState.TIME));
        c.addProperty("type_txt", "待支付");
        c.addProperty("bak", r.p("bak"));
        c.add("product", new JsonArray());
        mine.add(0, c);
        return ok(payRequest(str(c, "trade_no"), money, "余额充值"));
    }

    /** Pay's err_msg: the WeChat Pay request of a recharge (total_fee in fen). */
    private JsonObject payRequest(String tradeNo, BigDecimal money, String what) {
        JsonObject pay = new JsonObject();
        pay.addProperty("out_trade_no", tradeNo);
        pay.addProperty("total_fee", money.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        pay.addProperty("body", str(st.store, "name") + what);
        pay.addProperty("attach", tradeNo);
        pay.addProperty("notify_url", "");
        return pay;
    }

    /**
     * RechargDetail err_msg: {totalmoney (what the rows moved, unpaid recharges left out), next_page, cash_list}: xtype 1
     * the user's recharges, paid or not; xtype 2 the balance's movements of the month starttime (yyyy-MM), newest first:
     * withdrawals (AnchorApi's, money negative) and coins exchanged into it.
     */
    private Object rechargeRecords(ShopServer.Req r) {
        List<JsonObject> rows = "1".equals(r.p("xtype")) ? recharges.getOrDefault(r.session.uid(), List.of())
                : "2".equals(r.p("xtype")) ? movements(r.session.uid(), r.p("starttime")) : List.of();
        JsonObject o = records(rows, r.p("page"), "cash_list");
        o.addProperty("totalmoney", rows.stream().filter(c -> !"待支付".equals(str(c, "type_txt"))).map(c -> money(c, "money")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
        return ok(o);
    }

    private List<JsonObject> movements(String uid, String month) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : AnchorApi.withdrawals(st, uid))
            rows.add(movement(str(w, "trade_no"), money(w, "amount").negate(), str(w, "add_time"), "提现"));
        for (JsonObject e : exchanges.getOrDefault(uid, List.of()))
            rows.add(movement(str(e, "trade_no"), money(e, "profit"), str(e, "complete_time"), "金币兑换"));
        rows.removeIf(j -> !str(j, "dateline_str").startsWith(month));
        rows.sort((a, b) -> str(b, "dateline_str").compareTo(str(a, "dateline_str")));
        return rows;
    }

    private static JsonObject movement(String tradeNo, BigDecimal money, String time, String what) {
        JsonObject j = new JsonObject();
        j.addProperty("trade_no", tradeNo);
        j.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        j.addProperty("dateline_str", time);
        j.addProperty("type_txt", what);
        j.addProperty("bak", "");
        j.add("product", new JsonArray());
        return j;
    }

    /** Param pay_pwd (six digits): kept on the wallet as its pay_pwd (has_user_security of the older centre). */
    private Object payPassword(ShopServer.Req r) {
        if (!r.p("pay_pwd").matches("\\d{6}")) return reply(1, "请输入6位数字支付密码");
        JsonObject wallet = st.wallet(r.session.uid());
        wallet.addProperty("pay_pwd", r.p("pay_pwd"));
        if (!st.list("wallets").contains(wallet)) st.data.getAsJsonArray("wallets").add(wallet);
        return ok("设置成功");
    }

    /** CoinTab err_msg: {coin_total (the wallet's coin), no_withdraw, coin_name, use_gold_coin, get_money, is_anchor}. */
    private Object coins(ShopServer.Req r) {
        JsonObject rule = st.data.getAsJsonObject("coin_rule");
        JsonObject o = new JsonObject();
        o.addProperty("coin_total", money(st.wallet(r.session.uid()), "coin").intValue());
        o.addProperty("no_withdraw", 0);
        o.addProperty("coin_name", str(rule, "coin_name"));
        o.addProperty("use_gold_coin", rule.get("use_gold_coin").getAsInt());
        o.addProperty("get_money", rule.get("get_money").getAsInt());
        o.addProperty("is_anchor", st.find("anchors", "uid", r.session.uid()) != null ? 1 : 0);
        return ok(o);
    }

    /** Param withdraw_num (coins): an anchor's coins exchanged into the wallet balance at coin_rule's rate. */
    private Object exchangeCoins(ShopServer.Req r) {
        JsonObject rule = st.data.getAsJsonObject("coin_rule");
        if (st.find("anchors", "uid", r.session.uid()) == null) return reply(1, "仅主播可兑换");
        int num;
        try {
            num = Integer.parseInt(r.p("withdraw_num"));
        } catch (NumberFormatException e) {
            return reply(1, "请输入兑换数量");
        }
        JsonObject wallet = st.wallet(r.session.uid());
        int coins = money(wallet, "coin").intValue();
        if (num <= 0) return reply(1, "请输入兑换数量");
        if (num > coins) return reply(1, str(rule, "coin_name") + "不足");
        BigDecimal amount = BigDecimal.valueOf(num).multiply(money(rule, "get_money"))
                .divide(money(rule, "use_gold_coin"), 2, RoundingMode.DOWN);
        wallet.addProperty("coin", String.valueOf(coins - num));
        wallet.addProperty("balance", money(wallet, "balance").add(amount).toPlainString());
        if (!st.list("wallets").contains(wallet)) st.data.getAsJsonArray("wallets").add(wallet);
        List<JsonObject> mine = exchanges.computeIfAbsent(r.session.uid(), k -> new ArrayList<>());
        JsonObject e = new JsonObject();
        e.addProperty("trade_no", String.format("DH%s%04d", r.session.uid(), mine.size() + 1));
        e.addProperty("profit", amount.toPlainString());
        e.addProperty("total", String.valueOf(num));
        e.addProperty("complete_time", LocalDateTime.now().format(ShopState.TIME));
        mine.add(0, e);
        return ok("兑换成功");
    }

    /** RechargeDetail err_msg: {next_page (1 more, 0 none), list [{profit, total, complete_time}]} of the exchanges. */
    private Object coinExchanges(ShopServer.Req r) {
        return ok(coinPage(exchanges.getOrDefault(r.session.uid(), List.of()), r.p("page")));
    }

    /**
     * Params type (0: recharge_money is the id of one of the data file's "coin_grades"), pay_type (weixin),
     * recharge_money. Pay's err_msg for WeChat Pay; the recharge stays unpaid, so the coins stay as they were. A tier's
     * get_coin_num is the coins bought, its recharge_coin the coins given on top (as VoucherAdapter1 shows them).
     */
    private Object rechargeCoins(ShopServer.Req r) {
        JsonObject grade = "0".equals(r.p("type")) ? st.find("coin_grades", "id", r.p("recharge_money")) : null;
        if (grade == null) return reply(1, "请选择充值金额");
        if (!"weixin".equals(r.p("pay_type"))) return reply(1, "请选择支付方式");
        List<JsonObject> mine = coinRecharges.computeIfAbsent(r.session.uid(), k -> new ArrayList<>());
        BigDecimal money = money(grade, "recharge_money");
        JsonObject c = new JsonObject();
        c.addProperty("trade_no", String.format("JB%s%04d", r.session.uid(), mine.size() + 1));
        c.addProperty("paid_time", "");
        c.addProperty("pay_type", "微信支付（待支付）");
        c.addProperty("give_coin", grade.get("recharge_coin").getAsInt());
        c.addProperty("recharge_coin", grade.get("get_coin_num").getAsInt());
        c.addProperty("recharge_money", money.intValue());
        c.addProperty("coin_total", grade.get("recharge_coin").getAsInt() + grade.get("get_coin_num").getAsInt());
        mine.add(0, c);
        return ok(payRequest(str(c, "trade_no"), money, "金币充值"));
    }

    /** Recharge err_msg: {coin_name, next_page (1 more, 0 none), list} of the user's coin recharges, paid or not. */
    private Object coinRecharges(ShopServer.Req r) {
        return ok(coinPage(coinRecharges.getOrDefault(r.session.uid(), List.of()), r.p("page")));
    }

    /**
     * Detail err_msg: {coin_name, next_page, list [{id, add_time, type_code (2 given, 1 received), live_id, reward_coin,
     * live_title, anchor_name}]}: the gifts the user sent in live shows (LiveApi's rewards) and those sent to the user's shows.
     */
    private Object coinGifts(ShopServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : st.list("lives")) {
            if (!l.has("rewards")) continue;
            ShopState.User anchor = st.users.get(str(l, "anchor_uid"));
            for (JsonElement e : l.getAsJsonArray("rewards")) {
                JsonObject g = e.getAsJsonObject();
                boolean sent = str(g, "uid").equals(r.session.uid());
                if (!sent && !str(l, "anchor_uid").equals(r.session.uid())) continue;
                JsonObject j = new JsonObject();
                j.addProperty("id", rows.size() + 1);
                j.addProperty("add_time", str(g, "add_time"));
                j.addProperty("type_code", sent ? 2 : 1);
                j.addProperty("live_id", l.get("id").getAsInt());
                j.addProperty("reward_coin", str(g, "coin"));
                j.addProperty("live_title", str(l, "title"));
                j.addProperty("anchor_name", anchor == null ? "" : anchor.nickname);
                rows.add(j);
            }
        }
        rows.sort((a, b) -> str(b, "add_time").compareTo(str(a, "add_time")));
        return ok(coinPage(rows, r.p("page")));
    }

    /** A page of coin rows as CoinActivity's pages read it: next_page 1 / 0 and the coin_name. */
    private JsonObject coinPage(List<JsonObject> rows, String page) {
        JsonObject o = AnchorApi.page(rows, page);
        o.addProperty("next_page", o.get("next_page").getAsBoolean() ? 1 : 0);
        o.addProperty("coin_name", str(st.data.getAsJsonObject("coin_rule"), "coin_name"));
        return o;
    }

    /** JFDetailBean err_msg: {user_point (the wallet's), user_points_list [{data, points, type_txt}]}, newest first. */
    private Object pointRecords(ShopServer.Req r) {
        JsonObject o = records(pointRows(st, r.session.uid()), r.p("page"), "user_points_list");
        o.addProperty("user_point", str(st.wallet(r.session.uid()), "point"));
        return ok(o);
    }

    /** The user's points records {data, points, type_txt}, newest first (also MemberApi's points tab of the older centre's levels). */
    static List<JsonObject> pointRows(ShopState st, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : st.list("point_records"))
            if (str(p, "uid").equals(uid)) rows.add(p.deepCopy());
        for (JsonObject o : st.list("orders"))
            if (str(o, "uid").equals(uid) && money(o, "point").signum() > 0) {
                JsonObject j = new JsonObject();
                j.addProperty("data", str(o, "add_time"));
                j.addProperty("points", "-" + str(o, "point"));
                j.addProperty("type_txt", "订单" + str(o, "order_no") + "使用积分");
                rows.add(j);
            }
        rows.sort((a, b) -> str(b, "data").compareTo(str(a, "data")));
        return rows;
    }

    /** AnchorApi's page of rows with its list named as the caller's entity names it. */
    private static JsonObject records(List<JsonObject> rows, String page, String listName) {
        JsonObject o = AnchorApi.page(rows, page);
        o.add(listName, o.remove("list"));
        return o;
    }
}
