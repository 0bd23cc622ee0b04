// Stand-in for the shop server, which can't be had: the shop's offers (group buy teams, seckill).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * Endpoints called by ActivityController: TuanDetailActivity (tuan_detail, tuan_order), TuanJoinActivity /
 * NewTuanJoinActivity (tuan_info, tuan_order) and SeckillActivity (seckill_detail, seckill_order). Offers are the
 * data file's "activities" (a group buy lists its team sizes in items; a seckill has its own stock); teams are
 * "tuan_teams" {team_id, tuan_id, item_id, members [{uid, add_time}]}, the first member leading. An offer's order
 * is a new order of status 0 in "orders" (CartApi), carrying tuan_id / team_id or seckill_id.
 */
final class OfferApi {
    private final ShopState st;
    private final CartApi cart;

    private OfferApi(ShopState st) {
        this.st = st;
        this.cart = new CartApi(st);
        if (st.data.getAsJsonArray("tuan_teams") == null) st.data.add("tuan_teams", new JsonArray());
    }

    static void register(ShopServer s) {
        OfferApi a = new OfferApi(s.state);
        s.add("tuan_detail", false, a::tuanDetail);
        s.add("tuan_info", true, a::tuanInfo);
        s.add("tuan_order", true, a::tuanOrder);
        s.add("seckill_detail", false, a::seckillDetail);
        s.add("seckill_order", true, a::seckillOrder);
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

    /** TuanModal.ProductBean of the group buy's goods. */
    private JsonObject tuanProduct(JsonObject tuan, JsonObject g) {
        JsonObject p = new JsonObject();
        p.addProperty("product_id", str(g, "id"));
        p.addProperty("product_name", str(g, "name"));
        p.addProperty("image", str(g, "image"));
        p.addProperty("price", str(tuan, "price"));
        p.addProperty("sales", String.valueOf(g.get("sales").getAsInt()));
        p.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        p.addProperty("buyer_quota", str(tuan, "buyer_quota"));
        p.addProperty("info", "");
        p.addProperty("intro", str(tuan, "intro"));
        return p;
    }

    private JsonObject tuanModal(JsonObject tuan) {
        JsonObject g = st.find("goods", "id", str(tuan, "product_id"));
        JsonObject o = new JsonObject();
        o.addProperty("title", str(tuan, "name"));
        o.addProperty("status", status(tuan));
        o.add("product", tuanProduct(tuan, g));
        JsonObject config = new JsonObject();
        config.addProperty("grade_type", 1);        // teams of a set size
        o.add("tuan_config", config);
        specs(o, g, str(tuan, "price"), -1);
        return o;
    }

    /** Param tuan_id. TuanModal with item_list (team sizes) and team_list (every team of the group buy, full ones too). */
    private Object tuanDetail(ShopServer.Req r) {
        JsonObject tuan = offer(r.p("tuan_id"), "tuan");
        if (tuan == null) return reply(1, "拼团活动不存在");
        JsonObject o = tuanModal(tuan);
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
     * Params tuan_id, team_id (item_id, product_id are the team's). TuanModal with tuan_team {number,
     * order_number, type_txt}, buy_list (the members, leader first) and order_no (the user's order in the team, or "").
     */
    private Object tuanInfo(ShopServer.Req r) {
        JsonObject tuan = offer(r.p("tuan_id"), "tuan");
        JsonObject team = st.find("tuan_teams", "team_id", r.p("team_id"));
        if (tuan == null || team == null || !str(team, "tuan_id").equals(str(tuan, "id"))) return reply(1, "该团不存在");
        JsonObject o = tuanModal(tuan);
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
        o.addProperty("live_id", "");
        return ok(o);
    }

    /**
     * Params tuan_id, item_id (the team size; a joined team's own when empty), sku_id, quantity, team_id ("" starts
     * a team led by the user, else joins it). err_msg = {order_no}. Refused (err_code 1): unknown or not running
     * group buy, unknown team size or team, a full team or one the user is in, over the quota, the SKU's own refusals.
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
        if (quantity > Integer.parseInt(str(tuan, "buyer_quota"))) return reply(1, "超出限购数量");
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
        JsonObject order = newOrder(uid, str(tuan, "product_id"), r.p("sku_id"), quantity, str(item, "price"));
        order.addProperty("tuan_id", str(tuan, "id"));
        order.addProperty("team_id", str(team, "team_id"));
        JsonObject o = new JsonObject();
        o.addProperty("order_no", str(order, "order_no"));
        return ok(o);
    }

    /** A new order (CartApi) of one line at the offer's price. */
    private JsonObject newOrder(String uid, String productId, String skuId, int quantity, String price) {
        JsonArray items = new JsonArray();
        JsonObject line = cart.item(productId, skuId, quantity);
        line.addProperty("price", price);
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
     * stock left or the quota, the SKU's own refusals.
     */
    private Object seckillOrder(ShopServer.Req r) {
        JsonObject a = offer(r.p("seckill_id"), "seckill");
        if (a == null || !str(a, "product_id").equals(r.p("product_id"))) return reply(1, "秒杀活动不存在");
        if (status(a) != 1) return reply(1, status(a) == 0 ? "活动未开始" : "活动已结束");
        int left = a.get("stock").getAsInt(), quantity = CartApi.number(r.p("quantity"));
        if (left == 0) return reply(1, "已抢光");
        if (quantity > left) return reply(1, "库存不足");
        if (quantity > Integer.parseInt(str(a, "buyer_quota"))) return reply(1, "超出限购数量");
        String no = cart.refusal(str(a, "product_id"), r.p("sku_id"), quantity);
        if (no != null) return reply(1, no);
        a.addProperty("stock", left - quantity);
        a.addProperty("sold", a.get("sold").getAsInt() + quantity);
        JsonObject order = newOrder(r.session.uid(), str(a, "product_id"), r.p("sku_id"), quantity, str(a, "price"));
        order.addProperty("seckill_id", str(a, "id"));
        return ok(str(order, "order_no"));
    }
}
