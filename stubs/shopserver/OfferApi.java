// Stand-in for the shop server, which can't be had: the shop's offers (group buy teams, seckill, bargains, presale).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.List;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * Endpoints called by ActivityController: TuanDetailActivity (tuan_detail, tuan_order), TuanJoinActivity /
 * NewTuanJoinActivity (tuan_info, tuan_order), SeckillActivity (seckill_detail, seckill_order), BarginActivity
 * (bargin_detail, bargin_kan), PresaleActivity and WholesaleListActivity (presale_detail); PublicController: the
 * live room's BargainingDialog (user_start_bargaining, help_bargaining), InGroupDialog (spell_record) and buy sheet
 * (live_spellgroup), ActivActivity (my_tuan, get_bargain_list); MoreActivity (get_more_activity). Offers are the
 * data file's "activities" (a group buy lists its team sizes in items; a seckill has its own stock); teams are
 * "tuan_teams" {team_id, tuan_id, item_id, members [{uid, add_time}]}, the first member leading. An offer's order
 * is a new order of status 0 in "orders" (CartApi), carrying tuan_id / team_id or seckill_id. A bargain runs from
 * start_price down to its floor price by cuts of "cut"; a user's bargain is "bargain_progress" {progress_id,
 * bargain_id, uid, live_id, price (now), helps [{uid, price}], order_no (its order, once its line is ordered)}, each
 * user cutting it once, the starter too.
 * An offer with a live_id is sold in that live's room (LiveApi lists its goods through liveOffer).
 */
final class OfferApi {
    private final ShopState st;
    private final CartApi cart;

    private OfferApi(ShopState st) {
        this.st = st;
        this.cart = new CartApi(st);
        if (st.data.getAsJsonArray("tuan_teams") == null) st.data.add("tuan_teams", new JsonArray());
        if (st.data.getAsJsonArray("bargain_progress") == null) st.data.add("bargain_progress", new JsonArray());
    }

    static void register(ShopServer s) {
        OfferApi a = new OfferApi(s.state);
        s.add("tuan_detail", false, a::tuanDetail);
        s.add("tuan_info", true, a::tuanInfo);
        s.add("tuan_order", true, a::tuanOrder);
        s.add("seckill_detail", false, a::seckillDetail);
        s.add("seckill_order", true, a::seckillOrder);
        s.add("bargin_detail", false, a::barginDetail);
        s.add("bargin_kan", true, a::barginKan);
        s.add("user_start_bargaining", true, a::startBargaining);
        s.add("help_bargaining", true, a::helpBargaining);
        s.add("presale_detail", false, a::presaleDetail);
        s.add("get_more_activity", false, a::moreActivity);
        s.add("spell_record", true, a::spellRecord);
        s.add("live_spellgroup", true, a::liveSpellGroup);
        s.add("my_tuan", true, a::myTuan);
        s.add("get_bargain_list", true, a::bargainList);
    }

    private JsonObject offer(String id, String type) {
        JsonObject a = st.find("activities", "id", id);
        return a != null && str(a, "type").equals(type) ? a : null;
    }

    /** 0 not started, 1 on, 2 ended. */
    private static int status(JsonObject a) {
        if (ShopState.running(a)) return 1;
        return LocalDateTime.now().isBefore(LocalDateTime.parse(str(a, "start_time"), ShopState.TIME)) ? 0 : 2;
    }

    private static JsonObject item(JsonObject tuan, String itemId) {
        for (JsonElement e : tuan.getAsJsonArray("items"))
            if (str(e.getAsJsonObject(), "item_id").equals(itemId)) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> teams(String tuanId) {
        return st.list("tuan_teams").stream().filter(t -> str(t, "tuan_id").equals(tuanId)).toList();
    }

    /**
     * The goods part of TuanModal / SeckillModal: property_list (one spec, a value per SKU, as BUY_PRODUCT_MSG)
     * and sku_list at the offer's price, quantities capped by the offer's own stock (cap < 0: none).
     */
    private void specs(JsonObject o, JsonObject g, String price, int cap) {
        JsonArray values = new JsonArray(), skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject(), v = new JsonObject(), k = new JsonObject();
            v.addProperty("vid", str(s, "sku_id"));
            v.addProperty("value", str(s, "name"));
            values.add(v);
            k.addProperty("sku_id", str(s, "sku_id"));
            k.addProperty("properties", GoodsApi.SPEC_PID + ":" + str(s, "sku_id"));
            k.addProperty("price", price);
            int n = s.get("stock").getAsInt();
            k.addProperty("quantity", String.valueOf(cap < 0 ? n : Math.min(n, cap)));
            skus.add(k);
        }
        JsonObject spec = new JsonObject();
        spec.addProperty("pid", GoodsApi.SPEC_PID);
        spec.addProperty("name", GoodsApi.SPEC_NAME);
        spec.add("values", values);
        JsonArray properties = new JsonArray();
        properties.add(spec);
        o.add("property_list", properties);
        o.add("sku_list", skus);
        o.addProperty("is_self_support", 1);
        o.add("productImages", new JsonArray());
    }

    /** TuanModal.ProductBean of the group buy's goods at the price. */
    private JsonObject tuanProduct(JsonObject tuan, JsonObject g, String price) {
        JsonObject p = new JsonObject();
        p.addProperty("product_id", str(g, "id"));
        p.addProperty("product_name", str(g, "name"));
        p.addProperty("image", str(g, "image"));
        p.addProperty("price", price);
        p.addProperty("sales", String.valueOf(g.get("sales").getAsInt()));
        p.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        p.addProperty("buyer_quota", str(tuan, "buyer_quota"));
        p.addProperty("info", "");
        p.addProperty("intro", str(tuan, "intro"));
        return p;
    }

    /** TuanModal of the group buy at the price (the group buy's, or a team size's). */
    private JsonObject tuanModal(JsonObject tuan, String price) {
        JsonObject g = st.find("goods", "id", str(tuan, "product_id"));
        JsonObject o = new JsonObject();
        o.addProperty("title", str(tuan, "name"));
        o.addProperty("status", status(tuan));
        o.add("product", tuanProduct(tuan, g, price));
        JsonObject config = new JsonObject();
        config.addProperty("grade_type", 1);        // teams of a set size
        o.add("tuan_config", config);
        specs(o, g, price, -1);
        return o;
    }

    /** Param tuan_id. TuanModal with item_list (team sizes) and team_list (every team of the group buy, full ones too). */
    private Object tuanDetail(ShopServer.Req r) {
        JsonObject tuan = offer(r.p("tuan_id"), "tuan");
        if (tuan == null) return reply(1, "拼团活动不存在");
        JsonObject o = tuanModal(tuan, str(tuan, "price"));
        o.add("item_list", tuan.getAsJsonArray("items"));
        JsonArray list = new JsonArray();
        for (JsonObject t : teams(str(tuan, "id"))) {
            ShopState.User leader = st.users.get(str(t.getAsJsonArray("members").get(0).getAsJsonObject(), "uid"));
            JsonObject j = new JsonObject();
            j.addProperty("team_id", str(t, "team_id"));
            j.addProperty("item_id", str(t, "item_id"));
            j.addProperty("nickname", leader.nickname);
            j.addProperty("avatar", leader.avatar);
            j.addProperty("number", item(tuan, str(t, "item_id")).get("number").getAsInt());
            j.addProperty("order_number", t.getAsJsonArray("members").size());
            list.add(j);
        }
        o.add("team_list", list);
        return ok(o);
    }

    /**
     * Params tuan_id, team_id (item_id, product_id are the team's). TuanModal at the team size's price with tuan_team
     * {number, order_number, type_txt}, buy_list (the members, leader first), order_no (the user's order in the team,
     * or "") and live_id (the live selling the group buy, or "").
     */
    private Object tuanInfo(ShopServer.Req r) {
        JsonObject tuan = offer(r.p("tuan_id"), "tuan");
        JsonObject team = st.find("tuan_teams", "team_id", r.p("team_id"));
        if (tuan == null || team == null || !str(team, "tuan_id").equals(str(tuan, "id"))) return reply(1, "该团不存在");
        JsonObject o = tuanModal(tuan, str(item(tuan, str(team, "item_id")), "price"));
        int number = item(tuan, str(team, "item_id")).get("number").getAsInt();
        JsonObject t = new JsonObject();
        t.addProperty("number", number);
        t.addProperty("order_number", team.getAsJsonArray("members").size());
        t.addProperty("type_txt", number + "人团");
        o.add("tuan_team", t);
        JsonArray buyers = new JsonArray();
        for (JsonElement e : team.getAsJsonArray("members")) {
            ShopState.User u = st.users.get(str(e.getAsJsonObject(), "uid"));
            JsonObject b = new JsonObject();
            b.addProperty("nickname", u.nickname);
            b.addProperty("avatar", u.avatar);
            b.addProperty("add_time_txt", str(e.getAsJsonObject(), "add_time"));
            b.addProperty("is_leader", buyers.isEmpty());
            buyers.add(b);
        }
        o.add("buy_list", buyers);
        JsonObject mine = st.list("orders").stream().filter(x -> str(x, "team_id").equals(str(team, "team_id"))
                && str(x, "uid").equals(r.session.uid())).findFirst().orElse(null);
        o.addProperty("order_no", mine == null ? "" : str(mine, "order_no"));
        o.addProperty("live_id", str(tuan, "live_id"));
        return ok(o);
    }

    /**
     * Params tuan_id, item_id (the team size; a joined team's own when empty), sku_id, quantity, team_id ("" starts
     * a team led by the user, else joins it). err_msg = {order_no}. Refused (err_code 1): unknown or not running
     * group buy, unknown team size or team, a full team or one the user is in, over the quota (the user's orders of it
     * not cancelled counted), the SKU's own refusals.
     */
    private Object tuanOrder(ShopServer.Req r) {
        String uid = r.session.uid(), teamId = r.p("team_id");
        JsonObject tuan = offer(r.p("tuan_id"), "tuan");
        if (tuan == null) return reply(1, "拼团活动不存在");
        if (status(tuan) != 1) return reply(1, status(tuan) == 0 ? "活动未开始" : "活动已结束");
        JsonObject team = teamId.isEmpty() ? null : st.find("tuan_teams", "team_id", teamId);
        if (!teamId.isEmpty() && (team == null || !str(team, "tuan_id").equals(str(tuan, "id")))) return reply(1, "该团不存在");
        JsonObject item = item(tuan, team == null ? r.p("item_id") : str(team, "item_id"));
        if (item == null) return reply(1, "请选择拼团类型");
        if (team != null) {
            JsonArray members = team.getAsJsonArray("members");
            if (members.size() >= item.get("number").getAsInt()) return reply(1, "该团已满");
            for (JsonElement e : members)
                if (str(e.getAsJsonObject(), "uid").equals(uid)) return reply(1, "您已参加该团");
        }
        int quantity = CartApi.number(r.p("quantity"));
        if (quantity + cart.ordered(uid, str(tuan, "id")) > Integer.parseInt(str(tuan, "buyer_quota"))) return reply(1, "超出限购数量");
        String no = cart.refusal(str(tuan, "product_id"), r.p("sku_id"), quantity);
        if (no != null) return reply(1, no);

        JsonObject member = new JsonObject();
        member.addProperty("uid", uid);
        member.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        if (team == null) {
            int id = 0;
            for (JsonObject t : st.list("tuan_teams")) id = Math.max(id, Integer.parseInt(str(t, "team_id")));
            team = new JsonObject();
            team.addProperty("team_id", String.valueOf(id + 1));
            team.addProperty("tuan_id", str(tuan, "id"));
            team.addProperty("item_id", str(item, "item_id"));
            team.add("members", new JsonArray());
            st.data.getAsJsonArray("tuan_teams").add(team);
        }
        team.getAsJsonArray("members").add(member);
        JsonObject order = newOrder(uid, tuan, r.p("sku_id"), quantity, str(item, "price"));
        order.addProperty("tuan_id", str(tuan, "id"));
        order.addProperty("team_id", str(team, "team_id"));
        JsonObject o = new JsonObject();
        o.addProperty("order_no", str(order, "order_no"));
        return ok(o);
    }

    /** A new order (CartApi) of one line of the offer (its hd_id) at the offer's price. */
    private JsonObject newOrder(String uid, JsonObject offer, String skuId, int quantity, String price) {
        JsonArray items = new JsonArray();
        JsonObject line = cart.item(str(offer, "product_id"), skuId, quantity);
        line.addProperty("price", price);
        line.addProperty("hd_id", str(offer, "id"));
        items.add(line);
        return st.find("orders", "order_no", cart.newOrder(uid, items));
    }

    /** Param seckill_id. SeckillModal: the goods at seckill_price, quantity = the seckill's stock left, sales = sold in it. */
    private Object seckillDetail(ShopServer.Req r) {
        JsonObject a = offer(r.p("seckill_id"), "seckill");
        if (a == null) return reply(1, "秒杀活动不存在");
        JsonObject g = st.find("goods", "id", str(a, "product_id"));
        JsonObject o = new JsonObject();
        o.addProperty("product_id", str(g, "id"));
        o.addProperty("product_name", str(g, "name"));
        o.addProperty("image", str(g, "image"));
        o.addProperty("price", str(g, "price"));
        o.addProperty("seckill_price", str(a, "price"));
        o.addProperty("quantity", String.valueOf(a.get("stock").getAsInt()));
        o.addProperty("sales", String.valueOf(a.get("sold").getAsInt()));
        o.addProperty("buyer_quota", str(a, "buyer_quota"));
        o.addProperty("start_time", str(a, "start_time"));
        o.addProperty("end_time", str(a, "end_time"));
        o.addProperty("info", "");
        o.addProperty("description", str(a, "intro"));
        specs(o, g, str(a, "price"), a.get("stock").getAsInt());
        return ok(o);
    }

    /**
     * Params seckill_id, product_id, sku_id, quantity. err_msg = the new order's order_no; the seckill's stock
     * falls by quantity. Refused (err_code 1): unknown or not running seckill, sold out ("已抢光"), over the
     * stock left or the quota (the user's orders of it not cancelled counted), the SKU's own refusals.
     */
    private Object seckillOrder(ShopServer.Req r) {
        JsonObject a = offer(r.p("seckill_id"), "seckill");
        if (a == null || !str(a, "product_id").equals(r.p("product_id"))) return reply(1, "秒杀活动不存在");
        if (status(a) != 1) return reply(1, status(a) == 0 ? "活动未开始" : "活动已结束");
        int left = a.get("stock").getAsInt(), quantity = CartApi.number(r.p("quantity"));
        if (left == 0) return reply(1, "已抢光");
        if (quantity > left) return reply(1, "库存不足");
        if (quantity + cart.ordered(r.session.uid(), str(a, "id")) > Integer.parseInt(str(a, "buyer_quota"))) return reply(1, "超出限购数量");
        String no = cart.refusal(str(a, "product_id"), r.p("sku_id"), quantity);
        if (no != null) return reply(1, no);
        a.addProperty("stock", left - quantity);
        a.addProperty("sold", a.get("sold").getAsInt() + quantity);
        JsonObject order = newOrder(r.session.uid(), a, r.p("sku_id"), quantity, str(a, "price"));
        order.addProperty("seckill_id", str(a, "id"));
        return ok(str(order, "order_no"));
    }

    // ---- bargain ----

    private static BigDecimal amount(String s) { return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP); }

    /** The user's bargain of the offer (the first found), or null. */
    private JsonObject progressOf(String bargainId, String uid) {
        return st.list("bargain_progress").stream().filter(p -> str(p, "bargain_id").equals(bargainId)
                && str(p, "uid").equals(uid)).findFirst().orElse(null);
    }

    /**
     * The price of the offer's goods in an order that ADD_ORDER places with hd_id: a presale's deposit, the price the
     * user's bargain is at, a group buy's or seckill's price; null when hd_id is no offer of this goods (or a bargain the
     * user has not started), and the SKU's price stands.
     */
    static String orderPrice(ShopState st, String hdId, String productId, String uid) {
        JsonObject a = st.find("activities", "id", hdId);
        if (a == null || !str(a, "product_id").equals(productId)) return null;
        if (str(a, "type").equals("presale")) return str(a, "dingjin");
        if (!str(a, "type").equals("bargain")) return str(a, "price");
        JsonObject mine = new OfferApi(st).progressOf(hdId, uid);
        return mine == null ? null : str(mine, "price");
    }

    /** A new order's line of a bargain (its hd_id) is the user's bargain's order (CartApi.newOrder). */
    static void ordered(ShopState st, JsonObject order) {
        OfferApi offers = new OfferApi(st);
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject mine = offers.progressOf(str(e.getAsJsonObject(), "hd_id"), str(order, "uid"));
            if (mine != null) mine.addProperty("order_no", str(order, "order_no"));
        }
    }

    /** The user's bargain of the offer, started at start_price when there is none. */
    private JsonObject start(JsonObject bargain, String uid, String liveId) {
        JsonObject p = progressOf(str(bargain, "id"), uid);
        if (p != null) return p;
        int id = 0;
        for (JsonObject x : st.list("bargain_progress")) id = Math.max(id, Integer.parseInt(str(x, "progress_id")));
        p = new JsonObject();
        p.addProperty("progress_id", String.valueOf(id + 1));
        p.addProperty("bargain_id", str(bargain, "id"));
        p.addProperty("uid", uid);
        p.addProperty("live_id", liveId);
        p.addProperty("price", str(bargain, "start_price"));
        p.add("helps", new JsonArray());
        st.data.getAsJsonArray("bargain_progress").add(p);
        return p;
    }

    /** One cut by uid while the bargain runs and the price is above the floor: "cut", never below the floor. */
    private void cut(JsonObject bargain, JsonObject progress, String uid) {
        BigDecimal now = amount(str(progress, "price")), floor = amount(str(bargain, "price"));
        JsonArray helps = progress.getAsJsonArray("helps");
        for (JsonElement e : helps) if (str(e.getAsJsonObject(), "uid").equals(uid)) return;
        if (status(bargain) != 1 || now.compareTo(floor) <= 0) return;
        BigDecimal cut = amount(str(bargain, "cut")).min(now.subtract(floor));
        JsonObject help = new JsonObject();
        help.addProperty("uid", uid);
        help.addProperty("price", cut.toPlainString());
        helps.add(help);
        progress.addProperty("price", now.subtract(cut).toPlainString());
    }

    /** BarginDetailModal: is_self_support and productImages of the bargain's goods. */
    private JsonObject barginModal(JsonObject bargain) {
        JsonObject g = st.find("goods", "id", str(bargain, "product_id"));
        JsonObject o = new JsonObject(), image = new JsonObject();
        o.addProperty("is_self_support", 1);
        image.addProperty("image", str(g, "image"));
        JsonArray images = new JsonArray();
        images.add(image);
        o.add("productImages", images);
        return o;
    }

    /** Param id (the bargain). BarginDetailModal. */
    private Object barginDetail(ShopServer.Req r) {
        JsonObject bargain = offer(r.p("id"), "bargain");
        return bargain == null ? reply(1, "砍价活动不存在") : ok(barginModal(bargain));
    }

    /** Param id. 我去砍一刀: the user's own cut of their bargain (started when there is none); BarginDetailModal. */
    private Object barginKan(ShopServer.Req r) {
        JsonObject bargain = offer(r.p("id"), "bargain");
        if (bargain == null) return reply(1, "砍价活动不存在");
        if (status(bargain) != 1) return reply(1, status(bargain) == 0 ? "活动未开始" : "活动已结束");
        cut(bargain, start(bargain, r.session.uid(), ""), r.session.uid());
        return ok(barginModal(bargain));
    }

    /** Params hd_id (the bargain), product_id, live_id. err_msg = {progress_id}: the user's bargain, started if new. */
    private Object startBargaining(ShopServer.Req r) {
        JsonObject bargain = offer(r.p("hd_id"), "bargain");
        if (bargain == null || !str(bargain, "product_id").equals(r.p("product_id"))) return reply(1, "砍价活动不存在");
        JsonObject mine = progressOf(str(bargain, "id"), r.session.uid());
        if (mine == null && status(bargain) != 1) return reply(1, status(bargain) == 0 ? "活动未开始" : "活动已结束");
        JsonObject o = new JsonObject();
        o.addProperty("progress_id", str(start(bargain, r.session.uid(), r.p("live_id")), "progress_id"));
        return ok(o);
    }

    /**
     * Params progress_id, page. The user cuts the bargain (once; the starter too), then BargainingBean.err_msg:
     * status_result {status 1 砍价中 / 2 砍价成功 (at the floor) / 3 已结束, status_decr}, product_info (bargain_price =
     * the price now, original_price = start_price), progress_result (bargain_price = cut so far, need_bargain_price =
     * left to the floor, bargain_rate in %, order_id: the order_no of its order, which 查看订单 opens), bargain_result
     * (the cuts, one page) and next_page.
     */
    private Object helpBargaining(ShopServer.Req r) {
        JsonObject p = st.find("bargain_progress", "progress_id", r.p("progress_id"));
        if (p == null) return reply(1, "砍价不存在");
        JsonObject bargain = offer(str(p, "bargain_id"), "bargain");
        cut(bargain, p, r.session.uid());
        BigDecimal start = amount(str(bargain, "start_price")), floor = amount(str(bargain, "price")), now = amount(str(p, "price"));
        JsonObject g = st.find("goods", "id", str(bargain, "product_id"));

        JsonObject status = new JsonObject();
        int s = now.compareTo(floor) <= 0 ? 2 : status(bargain) == 1 ? 1 : 3;
        status.addProperty("status", s);
        status.addProperty("status_decr", s == 1 ? "砍价中" : s == 2 ? "砍价成功" : "活动已结束");
        JsonObject product = new JsonObject();
        product.addProperty("product_id", str(g, "id"));
        product.addProperty("name", str(g, "name"));
        product.addProperty("image", str(g, "image"));
        product.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        product.addProperty("bargain_price", now.toPlainString());
        product.addProperty("original_price", start.toPlainString());
        product.addProperty("bargain_id", str(bargain, "id"));
        product.addProperty("end_time", str(bargain, "end_time"));
        product.addProperty("bargain_people", String.valueOf(p.getAsJsonArray("helps").size()));
        JsonObject progress = new JsonObject();
        progress.addProperty("progress_id", str(p, "progress_id"));
        progress.addProperty("bargain_id", str(bargain, "id"));
        progress.addProperty("product_id", str(g, "id"));
        progress.addProperty("uid", str(p, "uid"));
        progress.addProperty("bargain_price", start.subtract(now).toPlainString());
        progress.addProperty("need_bargain_price", now.subtract(floor).toPlainString());
        progress.addProperty("bargain_rate", start.subtract(now).multiply(BigDecimal.valueOf(100))
                .divide(start.subtract(floor), 0, RoundingMode.DOWN).toPlainString());
        progress.addProperty("bargain_times", String.valueOf(p.getAsJsonArray("helps").size()));
        progress.addProperty("order_id", str(p, "order_no"));
        JsonArray helps = new JsonArray();
        List<JsonElement> all = p.getAsJsonArray("helps").asList();
        int page = ShopPageApi.page(r.p("page"));
        for (JsonElement e : all.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).toList()) {
            ShopState.User u = st.users.get(str(e.getAsJsonObject(), "uid"));
            JsonObject h = new JsonObject();
            h.addProperty("help_uid", u.uid);
            h.addProperty("nickname", u.nickname);
            h.addProperty("avatar", u.avatar);
            h.addProperty("help_price", str(e.getAsJsonObject(), "price"));
            helps.add(h);
        }
        JsonObject o = new JsonObject();
        o.add("status_result", status);
        o.add("product_info", product);
        o.add("progress_result", progress);
        o.add("bargain_result", helps);
        o.addProperty("next_page", (long) page * ShopPageApi.PAGE_SIZE < all.size());
        o.addProperty("is_self", str(p, "uid").equals(r.session.uid()) ? "1" : "0");
        o.addProperty("product_type", "2");
        return ok(o);
    }

    // ---- presale, the offers list, the live room ----

    /**
     * Param presale_id (with wholesale_store_id instead: the wholesale list, which the app asks for here too). PresaleDetail: presale_info (price, dingjin = deposit, privileged_cash = what the deposit
     * takes off, quantity, times), productInfo, ProductImages, property_list / sku_list at the presale price.
     */
    private Object presaleDetail(ShopServer.Req r) {
        if (r.params.containsKey("wholesale_store_id")) return wholesaleList(r);
        JsonObject a = offer(r.p("presale_id"), "presale");
        if (a == null) return reply(1, "预售活动不存在");
        JsonObject g = st.find("goods", "id", str(a, "product_id"));
        JsonObject info = new JsonObject(), product = new JsonObject(), image = new JsonObject();
        info.addProperty("quaviren_id", str(a, "id"));
        info.addProperty("product_name", str(g, "name"));
        info.addProperty("image", str(g, "image"));
        info.addProperty("tips", str(a, "intro"));
        info.addProperty("price", str(a, "price"));
        info.addProperty("dingjin", str(a, "dingjin"));
        info.addProperty("privileged_cash", str(a, "privileged_cash"));
        info.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        info.addProperty("start_time", str(a, "start_time"));
        info.addProperty("end_time", str(a, "end_time"));
        product.addProperty("product_id", str(g, "id"));
        product.addProperty("name", str(g, "name"));
        product.addProperty("price", str(g, "price"));
        product.addProperty("buyer_quota", str(a, "buyer_quota"));
        product.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        product.addProperty("is_self_support", 1);
        JsonObject o = new JsonObject();
        o.add("presale_info", info);
        o.add("productInfo", product);
        specs(o, g, str(a, "price"), -1);
        image.addProperty("image", str(g, "image"));
        JsonArray images = new JsonArray();
        images.add(image);
        o.add("ProductImages", images);
        return ok(o);
    }

    /** MoreActivity's type codes of the activities' types. */
    static final List<String> CODES = List.of("", "presale", "tuan", "", "bargain", "seckill");

    /**
     * Params type ("0" all, else a code: 1 presale, 2 tuan, 4 bargain, 5 seckill), page. MoreActivityBean.err_msg:
     * the running offers as content [{quaviren_id, type, name, product_name, image, price, seckill_price,
     * start_price (a bargain's start, a group buy's price), dingjin, min_price (a bargain's floor), startTime, endTime
     * (unix seconds), tips, is_self_support}], count, next_page.
     */
    private Object moreActivity(ShopServer.Req r) {
        String type = r.p("type").isEmpty() ? "0" : r.p("type");
        List<JsonObject> all = st.list("activities").stream().filter(a -> CODES.contains(str(a, "type"))
                && status(a) == 1 && (type.equals("0") || String.valueOf(CODES.indexOf(str(a, "type"))).equals(type))).toList();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray content = new JsonArray();
        for (JsonObject a : all.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).toList()) {
            JsonObject g = st.find("goods", "id", str(a, "product_id"));
            JsonObject c = new JsonObject();
            c.addProperty("quaviren_id", str(a, "id"));
            c.addProperty("type", String.valueOf(CODES.indexOf(str(a, "type"))));
            c.addProperty("name", str(a, "name"));
            c.addProperty("product_name", str(g, "name"));
            c.addProperty("image", str(g, "image"));
            c.addProperty("price", str(g, "price"));
            c.addProperty("seckill_price", str(a, "price"));
            c.addProperty("start_price", str(a, a.has("start_price") ? "start_price" : "price"));
            c.addProperty("min_price", str(a, "price"));
            c.addProperty("dingjin", str(a, "dingjin"));
            c.addProperty("startTime", String.valueOf(seconds(str(a, "start_time"))));
            c.addProperty("endTime", String.valueOf(seconds(str(a, "end_time"))));
            c.addProperty("tips", str(a, "intro"));
            c.addProperty("is_self_support", 1);
            content.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("count", all.size());
        o.addProperty("next_page", (long) page * ShopPageApi.PAGE_SIZE < all.size());
        return ok(o);
    }

    private static long seconds(String time) {
        return LocalDateTime.parse(time, ShopState.TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * LiveApi's goods row p of live l: a group buy or bargain of the goods sold in that live (its live_id) gives
     * hd_id, product_type (1 tuan, 2 bargain), hd_status (1 on, 2 ended), live_product_qty, hd_detail (the user's
     * team or bargain, "0" for none), price (the group buy's, the bargain's floor) over original_price (the goods')
     * and a group buy's spell_people (its smallest team).
     */
    static void liveOffer(ShopState st, JsonObject l, ShopState.User u, JsonObject p) {
        for (JsonObject a : st.list("activities")) {
            if (!str(a, "live_id").equals(str(l, "id")) || !str(a, "product_id").equals(str(p, "product_id"))) continue;
            boolean tuan = str(a, "type").equals("tuan");
            String mine = "0";
            if (u != null && tuan) {
                for (JsonObject t : st.list("tuan_teams"))
                    for (JsonElement m : t.getAsJsonArray("members"))
                        if (str(t, "tuan_id").equals(str(a, "id")) && str(m.getAsJsonObject(), "uid").equals(u.uid)) mine = str(t, "team_id");
            } else if (u != null) {
                for (JsonObject b : st.list("bargain_progress"))
                    if (str(b, "bargain_id").equals(str(a, "id")) && str(b, "uid").equals(u.uid)) mine = str(b, "progress_id");
            }
            p.addProperty("hd_id", str(a, "id"));
            p.addProperty("product_type", tuan ? "1" : "2");
            p.addProperty("original_price", str(p, "price"));
            p.addProperty("price", str(a, "price"));
            if (tuan) p.addProperty("spell_people", String.valueOf(a.getAsJsonArray("items").asList().stream()
                    .mapToInt(i -> i.getAsJsonObject().get("number").getAsInt()).min().orElse(0)));
            p.addProperty("hd_status", status(a) == 1 ? "1" : "2");
            p.addProperty("hd_detail", mine);
            p.addProperty("live_product_qty", p.has("quantity") ? str(p, "quantity")
                    : String.valueOf(ShopState.stock(st.find("goods", "id", str(a, "product_id")))));
        }
    }

    /**
     * Params hd_id (the group buy), product_id, hd_detail (the team). PinTuanDetailBean.err_msg: title (the leader),
     * count (members so far), remain_count (places left), join_spell (1 forming, 2 formed), join_status (1 joined, 2 led by the user),
     * order_no (the user's), product, spell {id, status 1 forming / 2 formed, end_time, live_id}, spell_detail_list.
     */
    private Object spellRecord(ShopServer.Req r) {
        JsonObject tuan = offer(r.p("hd_id"), "tuan");
        JsonObject team = st.find("tuan_teams", "team_id", r.p("hd_detail"));
        if (tuan == null || team == null || !str(team, "tuan_id").equals(str(tuan, "id"))) return reply(1, "该团不存在");
        JsonArray members = team.getAsJsonArray("members");
        int number = item(tuan, str(team, "item_id")).get("number").getAsInt();
        boolean full = members.size() >= number;
        String uid = r.session.uid(), leader = str(members.get(0).getAsJsonObject(), "uid");
        JsonArray avatars = new JsonArray();
        for (JsonElement e : members) {
            JsonObject a = new JsonObject();
            a.addProperty("avatar", st.users.get(str(e.getAsJsonObject(), "uid")).avatar);
            avatars.add(a);
        }
        JsonObject g = st.find("goods", "id", str(tuan, "product_id"));
        JsonObject product = new JsonObject(), spell = new JsonObject(), o = new JsonObject();
        product.addProperty("product_id", str(g, "id"));
        product.addProperty("name", str(g, "name"));
        product.addProperty("image", str(g, "image"));
        product.addProperty("price", str(item(tuan, str(team, "item_id")), "price"));
        product.addProperty("original_price", str(g, "price"));
        product.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        spell.addProperty("id", str(team, "team_id"));
        spell.addProperty("status", full ? "2" : "1");
        spell.addProperty("end_time", str(tuan, "end_time"));
        spell.addProperty("live_id", str(tuan, "live_id"));
        JsonObject mine = st.list("orders").stream().filter(x -> str(x, "team_id").equals(str(team, "team_id"))
                && str(x, "uid").equals(uid)).findFirst().orElse(null);
        o.addProperty("title", st.users.get(leader).nickname);
        o.addProperty("count", String.valueOf(members.size()));
        o.addProperty("remain_count", String.valueOf(Math.max(0, number - members.size())));
        o.addProperty("join_spell", full ? "2" : "1");
        o.addProperty("join_status", leader.equals(uid) ? "2" : "1");
        o.addProperty("order_no", mine == null ? "" : str(mine, "order_no"));
        o.addProperty("invitation_id", str(team, "team_id"));
        o.add("product", product);
        o.add("spell", spell);
        o.add("spell_detail_list", avatars);
        return ok(o);
    }

    // ---- my offers (ActivActivity) ----

    /** What the order costs: its total once checked out, else its goods and their postage (CartApi's rule). */
    private String total(JsonObject order) {
        if (order.has("total")) return str(order, "total");
        BigDecimal t = CartApi.subTotal(order);
        return t.add(cart.postageOf(t)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The order's postage: set at checkout, else CartApi's rule on its goods. */
    private String postage(JsonObject order) {
        return order.has("postage") ? str(order, "postage") : cart.postageOf(CartApi.subTotal(order)).toPlainString();
    }

    private List<JsonObject> newestFirst(String section) {
        List<JsonObject> l = new java.util.ArrayList<>(st.list(section));
        java.util.Collections.reverse(l);
        return l;
    }

    /** One page of a list as {order_list, next_page}. */
    private static JsonObject page(List<JsonObject> all, String p) {
        JsonObject o = AnchorApi.page(all, p);
        o.add("order_list", o.remove("list"));
        return o;
    }

    /**
     * Params type (0 all, 1 forming, 2 formed, 3 failed: a team not full when its group buy ended), page. MyTuanModel:
     * the user's group-buy orders, newest first, as order_list [{order_no, o_status, tuan_id, team_id, product_id,
     * name, image, pro_num, total, postage, type_txt, status_txt, is_leader, product_type (1 sold in a live)}].
     */
    private Object myTuan(ShopServer.Req r) {
        String uid = r.session.uid(), type = r.p("type").isEmpty() ? "0" : r.p("type");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject order : newestFirst("orders")) {
            if (!str(order, "uid").equals(uid) || str(order, "team_id").isEmpty()) continue;
            JsonObject tuan = offer(str(order, "tuan_id"), "tuan"), team = st.find("tuan_teams", "team_id", str(order, "team_id"));
            JsonArray members = team.getAsJsonArray("members");
            int number = item(tuan, str(team, "item_id")).get("number").getAsInt();
            int state = members.size() >= number ? 2 : status(tuan) == 2 ? 3 : 1;
            if (!type.equals("0") && !type.equals(String.valueOf(state))) continue;
            JsonObject line = order.getAsJsonArray("items").get(0).getAsJsonObject();
            JsonObject g = st.find("goods", "id", str(line, "product_id"));
            JsonObject j = new JsonObject();
            j.addProperty("order_no", str(order, "order_no"));
            j.addProperty("o_status", str(order, "status"));
            j.addProperty("tuan_id", str(tuan, "id"));
            j.addProperty("team_id", str(team, "team_id"));
            j.addProperty("product_id", str(g, "id"));
            j.addProperty("name", str(g, "name"));
            j.addProperty("image", str(g, "image"));
            j.addProperty("pro_num", String.valueOf(line.get("quantity").getAsInt()));
            j.addProperty("sku_name", "");
            j.addProperty("total", total(order));
            j.addProperty("postage", postage(order));
            j.addProperty("type_txt", number + "人团");
            j.addProperty("status_txt", state == 1 ? "拼团中" : state == 2 ? "拼团成功" : "拼团失败");
            j.addProperty("is_leader", str(members.get(0).getAsJsonObject(), "uid").equals(uid));
            j.addProperty("product_type", str(tuan, "live_id").isEmpty() ? 0 : 1);
            rows.add(j);
        }
        return ok(page(rows, r.p("page")));
    }

    /**
     * Params status (0 all, 1 砍价中, 2 砍价成功, 3 砍价失败, 4 已下单), page. BargainListBean: the user's bargains as
     * order_list [{progress_id, bargain_id, product_id, name, image, total (the floor price, or the order's total),
     * b_status (1 砍价中, 2 ordered, 3 at the floor, 4 ended above it), status_txt, order_no, o_status, live_id,
     * product_type (1 sold in a live)}].
     */
    private Object bargainList(ShopServer.Req r) {
        String uid = r.session.uid();
        int filter = CartApi.number(r.p("status").isEmpty() ? "0" : r.p("status"));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : newestFirst("bargain_progress")) {
            if (!str(p, "uid").equals(uid)) continue;
            JsonObject bargain = offer(str(p, "bargain_id"), "bargain");
            JsonObject order = str(p, "order_no").isEmpty() ? null : st.find("orders", "order_no", str(p, "order_no"));
            boolean floor = amount(str(p, "price")).compareTo(amount(str(bargain, "price"))) <= 0;
            String b = order != null ? "2" : floor ? "3" : status(bargain) == 1 ? "1" : "4";
            if (filter != 0 && !b.equals(List.of("", "1", "3", "4", "2").get(filter))) continue;
            JsonObject g = st.find("goods", "id", str(bargain, "product_id"));
            JsonObject j = new JsonObject();
            j.addProperty("progress_id", str(p, "progress_id"));
            j.addProperty("bargain_id", str(bargain, "id"));
            j.addProperty("uid", uid);
            j.addProperty("product_id", str(g, "id"));
            j.addProperty("name", str(g, "name"));
            j.addProperty("image", str(g, "image"));
            j.addProperty("pro_num", "1");
            j.addProperty("sku_name", "");
            j.addProperty("total", order != null ? total(order) : str(bargain, "price"));
            j.addProperty("b_status", b);
            j.addProperty("status_txt", List.of("", "砍价中", "已下单", "砍价成功", "砍价失败").get(Integer.parseInt(b)));
            j.addProperty("order_no", order == null ? "" : str(order, "order_no"));
            j.addProperty("o_status", order == null ? "" : str(order, "status"));
            j.addProperty("live_id", str(p, "live_id"));
            j.addProperty("product_type", str(p, "live_id").isEmpty() ? "0" : "1");
            rows.add(j);
        }
        return ok(page(rows, r.p("page")));
    }

    /**
     * Params hd_id, product_id, product_type (1 group buy: its price, 2 bargain: the price the user's bargain is at),
     * live_id. BuyProductVo for the live room's buy sheet: product {product_id, name, image, price, min_price,
     * max_price, original_price, quantity}, property_list / sku_list at that price, custom_field_list, hd_id,
     * product_type, order_no (the bargain's order), spell_purchasing (the offer's buyer_quota). Refused: unknown offer,
     * or a bargain not started.
     */
    private Object liveSpellGroup(ShopServer.Req r) {
        boolean tuan = r.p("product_type").equals("1");
        JsonObject a = offer(r.p("hd_id"), tuan ? "tuan" : "bargain");
        if (a == null || !str(a, "product_id").equals(r.p("product_id"))) return reply(1, "活动不存在");
        JsonObject mine = tuan ? null : progressOf(str(a, "id"), r.session.uid());
        if (!tuan && mine == null) return reply(1, "请先发起砍价");
        String price = tuan ? str(a, "price") : str(mine, "price");
        JsonObject g = st.find("goods", "id", str(a, "product_id"));
        JsonObject product = new JsonObject(), o = new JsonObject();
        product.addProperty("product_id", str(g, "id"));
        product.addProperty("name", str(g, "name"));
        product.addProperty("image", str(g, "image"));
        product.addProperty("price", price);
        product.addProperty("min_price", price);
        product.addProperty("max_price", price);
        product.addProperty("original_price", str(g, "price"));
        product.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        product.addProperty("special_product_type", "0");
        o.add("product", product);
        specs(o, g, price, -1);
        o.add("custom_field_list", new JsonArray());
        o.addProperty("hd_id", str(a, "id"));
        o.addProperty("product_type", tuan ? "1" : "2");
        o.addProperty("order_no", mine == null ? "" : str(mine, "order_no"));
        o.addProperty("spell_purchasing", str(a, "buyer_quota"));
        return ok(o);
    }

    /**
     * Params wholesale_store_id, sort ("" as listed, sales, price_asc, price_desc), page. WholesaleListBean: the
     * data file's "wholesale_stores" entry {name, logo, tel, intro} and its goods (product_ids) as product_list.
     */
    private Object wholesaleList(ShopServer.Req r) {
        JsonObject store = st.find("wholesale_stores", "id", r.p("wholesale_store_id"));
        if (store == null) return reply(1, "批发店铺不存在");
        List<JsonObject> goods = new java.util.ArrayList<>();
        for (JsonElement id : store.getAsJsonArray("product_ids")) goods.add(st.find("goods", "id", id.getAsString()));
        java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparing(g -> ShopState.money(g, "price"));
        switch (r.p("sort")) {
            case "sales" -> goods.sort(java.util.Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
            case "price_asc" -> goods.sort(byPrice);
            case "price_desc" -> goods.sort(byPrice.reversed());
            default -> { }
        }
        JsonObject o = page(goods.stream().map(ShopPageApi::productJson).toList(), r.p("page"));
        o.add("product_list", o.remove("order_list"));
        JsonObject w = new JsonObject();
        for (String k : List.of("name", "logo", "tel", "intro")) w.addProperty(k, str(store, k));
        o.add("wholesale_store", w);
        return ok(o);
    }
}
