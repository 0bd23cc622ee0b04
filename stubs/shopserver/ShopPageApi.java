// Stand-in for the shop server, which can't be had: the decorated shop page (SHOP_MAIN, web_page) and the calls its components make.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * Called by ShopDetailsActivity, ConponmentUtils and SlideMenuActivity. A page is the data file's
 * shop_page (or a web_pages entry): a custom_field_list of components, each with field_type and the
 * keys ConponmentUtils parses. In the data, a component names its goods, coupons and adverts by id
 * (product_ids, point_product_ids, coupon_ids, advert_ids); the reply puts the items themselves there
 * (product_list, points goods in product_list, a coupon array, nav_list). Sold-out goods are left out of every list.
 */
final class ShopPageApi {
    static final int PAGE_SIZE = 10;

    private final ShopState st;
    private final Map<String, List<String>> received;   // uid -> coupon ids taken
    private final MemberApi member;                     // membership and a member's earnings

    private ShopPageApi(ShopState st, MemberApi member) { this.st = st; this.received = st.receivedCoupons; this.member = member; }

    static void register(ShopServer s, MemberApi member) {
        ShopPageApi a = new ShopPageApi(s.state, member);
        s.add("SHOP_MAIN", false, a::shopMain);
        s.add("web_page", false, a::webPage);
        s.add("MAIN_TAB", false, a::mainTab);
        s.add("getNewGuide", true, a::newGuide);
        s.add("getNewSpecialList", false, a::newSpecialList);
        s.add("get_goods_by_group", false, a::goodsByGroup);
        s.add("get_live_list2", false, a::liveList);
        s.add("ACTIVITIES_PRODUCT", false, a::activityGoods);
        s.add("SHOP_PERSONAL_CENTER_YHQ", false, a::coupons);
        s.add("SHOP_PERSONAL_CENTER_LQ_YHQ", true, a::receiveCoupon);
    }

    /** The store's home page; the store comes as "id" (not store_id), so its 30001 is answered here. */
    private Object shopMain(ShopServer.Req r) {
        if (!r.p("id").isEmpty() && !st.isStore(r.p("id"))) {
            JsonObject o = reply(30001, st.storeId());
            o.addProperty("err_dom", "1");
            return o;
        }
        JsonObject page = page(st.data.getAsJsonObject("shop_page"), r);
        JsonObject cfg = st.data.getAsJsonObject("store_config");
        page.addProperty("title", str(st.store, "name"));
        page.addProperty("store_id", st.storeId());
        page.addProperty("logo", str(st.store, "logo"));
        page.addProperty("is_member", r.session != null && member.isMember(r.session.uid()) ? 1 : 0);
        page.add("is_gift", cfg.get("is_gift"));
        return ok(page);
    }

    private Object webPage(ShopServer.Req r) {
        JsonObject p = st.find("web_pages", "page_id", r.p("page_id"));
        if (p == null) return reply(1, "页面不存在");
        JsonObject page = page(p, r);
        page.addProperty("title", str(p, "title"));
        page.addProperty("page_id", str(p, "page_id"));
        return ok(page);
    }

    /**
     * The store settings getMainTab keeps (IM ids, coin name, ...) and the signed-in user's IM
     * identity; ext_config is the bottom navigation (none configured: an empty object).
     */
    private Object mainTab(ShopServer.Req r) {
        JsonObject o = st.data.getAsJsonObject("store_config").deepCopy();
        ShopState.User u = r.user();
        if (u != null) {
            o.addProperty("uid", u.uid);
            o.addProperty("identifier", u.uid);
            o.addProperty("sign", UUID.nameUUIDFromBytes(("im:" + st.storeId() + ":" + u.uid).getBytes()).toString());
            o.addProperty("FaceUrl", u.avatar);
        }
        o.add("ext_config", new JsonObject());
        return ok(o);
    }

    /** NewGuide: the store's welcome with its new-user goods; only for users without any order. */
    private Object newGuide(ShopServer.Req r) {
        if (!newUser(st, r.session.uid())) return reply(1, "仅限新人");
        JsonObject guide = st.data.getAsJsonObject("new_guide");
        JsonObject special = newUserGoods().stream().findFirst().orElse(null);
        if (guide == null || special == null) return reply(1, "暂无新人活动");
        JsonObject g = st.find("goods", "id", str(special, "product_id"));
        JsonObject o = new JsonObject();
        o.addProperty("member_alias", str(guide, "member_alias"));
        o.addProperty("logo", str(st.store, "logo"));
        o.addProperty("name", str(st.store, "name"));
        o.addProperty("dialogue1", str(guide, "dialogue1"));
        o.addProperty("dialogue2", str(guide, "dialogue2"));
        o.addProperty("product_image", str(g, "image"));
        o.addProperty("product_name", str(g, "name"));
        o.addProperty("original_price", str(g, "price"));
        o.addProperty("price", str(special, "price"));
        return ok(o);
    }

    /** NewSpecial: err_msg {title (the guide's slogan), products (new-user price as price), next_page}. */
    private Object newSpecialList(ShopServer.Req r) {
        int page = page(r.p("page"));
        List<JsonObject> all = newUserGoods();
        JsonArray list = new JsonArray();
        all.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(s -> {
            JsonObject p = productJson(st.find("goods", "id", str(s, "product_id")));
            p.addProperty("original_price", str(p, "price"));
            p.addProperty("price", str(s, "price"));
            list.add(p);
        });
        JsonObject guide = st.data.getAsJsonObject("new_guide");
        JsonObject o = new JsonObject();
        o.addProperty("title", guide == null ? "" : str(guide, "dialogue2"));
        o.add("products", list);
        o.addProperty("next_page", (long) page * PAGE_SIZE < all.size());
        return ok(o);
    }

    /** ProList: one page of a goods group's goods (goods_groups in the data). */
    private Object goodsByGroup(ShopServer.Req r) {
        JsonObject g = st.find("goods_groups", "group_id", r.p("group_id"));
        if (g == null) return reply(1, "分组不存在");
        List<JsonObject> goods = goods(st, g.getAsJsonArray("product_ids"));
        int page = page(r.p("page"));
        JsonArray list = new JsonArray();
        goods.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(x -> list.add(productJson(x)));
        JsonObject o = new JsonObject();
        o.add("product_list", list);
        o.addProperty("next_page", (long) page * PAGE_SIZE < goods.size());
        return ok(o);
    }

    /**
     * LiveList: the store's lives, a page at a time; status 1 live, 0 not started, else ended (left
     * out unless is_show_colse is "1").
     */
    private Object liveList(ShopServer.Req r) {
        boolean showClosed = r.p("is_show_colse").equals("1");
        List<JsonObject> lives = st.list("lives").stream()
                .filter(l -> showClosed || l.get("status").getAsInt() <= 1).toList();
        int page = page(r.p("page"));
        JsonArray list = new JsonArray();
        for (JsonObject l : lives.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).toList())
            list.add(liveJson(st, l, r.user()));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("next_page", (long) page * PAGE_SIZE < lives.size());
        return ok(o);
    }

    /** A live show's row of the live lists (LiveList / NewLiveList) as the user sees it. */
    static JsonObject liveJson(ShopState st, JsonObject l, ShopState.User u) {
        ShopState.User anchor = st.users.get(str(l, "anchor_uid"));
        JsonObject j = new JsonObject();
        j.addProperty("id", str(l, "id"));
        j.addProperty("title", str(l, "title"));
        j.addProperty("cover_img", str(l, "cover"));
        j.addProperty("status", l.get("status").getAsInt());
        j.addProperty("live_type", LiveApi.type(l));
        j.addProperty("avatar", anchor == null ? "" : anchor.avatar);
        j.addProperty("nickname", anchor == null ? "" : anchor.nickname);
        j.addProperty("is_advance", LiveApi.booked(l, u) ? "1" : "0");
        j.addProperty("advance_total", String.valueOf(l.has("booked_uids") ? l.getAsJsonArray("booked_uids").size() : 0));
        j.addProperty("view_num", str(l, "view_num"));
        j.addProperty("like_num", str(l, "like_num"));
        j.addProperty("is_subscribe", LiveApi.follows(st, u, str(l, "anchor_uid")) ? "1" : "0");
        JsonArray products = new JsonArray();
        for (JsonObject g : goods(st, l.getAsJsonArray("product_ids"))) {
            JsonObject p = new JsonObject();
            p.addProperty("image", str(g, "image"));
            products.add(p);
        }
        j.add("live_product", products);
        j.addProperty("show_products_count", String.valueOf(products.size()));
        j.add("record_replay", l.has("replays") ? l.get("replays") : new JsonArray());
        return j;
    }

    /**
     * XSQGGoodsModel, read from the whole reply: data.goodsLists of the activity activitiesId
     * (startStatus 0 not started, 2 on, 1 ended), page p.
     */
    private Object activityGoods(ShopServer.Req r) {
        JsonObject a = st.find("activities", "id", r.p("activitiesId"));
        if (a == null) return reply(1, "活动不存在");
        JsonObject g = st.find("goods", "id", str(a, "product_id"));
        LocalDateTime now = LocalDateTime.now();
        int status = now.isBefore(LocalDateTime.parse(str(a, "start_time"), ShopState.TIME)) ? 0 : ShopState.running(a) ? 2 : 1;
        JsonArray list = new JsonArray();
        if (g != null && page(r.p("p")) == 1) {
            JsonObject j = new JsonObject();
            j.addProperty("product_id", Integer.parseInt(str(g, "id")));
            j.addProperty("name", str(g, "name"));
            j.addProperty("image", str(g, "image"));
            String price = str(a, "price").isEmpty() ? str(g, "price") : str(a, "price");
            j.addProperty("price", price);
            j.addProperty("now_money", Double.parseDouble(price));
            j.addProperty("original_price", str(g, "price"));
            int sold = g.get("sales").getAsInt(), left = ShopState.stock(g);
            j.addProperty("percentage", sold + left == 0 ? "0" : String.valueOf(sold * 100 / (sold + left)));
            j.addProperty("startStatus", status);
            j.addProperty("start_time", str(a, "start_time"));
            j.addProperty("end_time", str(a, "end_time"));
            list.add(j);
        }
        JsonObject data = new JsonObject();
        data.addProperty("next_page", false);
        data.add("goodsLists", list);
        JsonObject o = reply(0, "获取成功");
        o.add("data", data);
        return o;
    }

    /**
     * With a status parameter (ProductController's 我的优惠券: "" or all, unuse, use (used), expired) the signed-in
     * user's coupons as Coupon (coupon_list of CouponUser); without it the store's coupons as
     * ShopPersonalCenterYhqVo (coupon_list with number = how many are left, times as unix seconds).
     */
    private Object coupons(ShopServer.Req r) {
        int page = page(r.p("page"));
        JsonArray list = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        if (r.params.containsKey("status")) {
            if (r.session == null) return reply(10000, "请先登录");
            for (String id : received.getOrDefault(r.session.uid(), List.of())) {
                JsonObject c = st.find("coupons", "id", id);
                boolean expired = LocalDateTime.now().isAfter(LocalDateTime.parse(str(c, "end_time"), ShopState.TIME));
                boolean used = couponUsed(st, r.session.uid(), id);
                String state = used ? "use" : expired ? "expired" : "unuse";
                if (!r.p("status").isEmpty() && !r.p("status").equals("all") && !r.p("status").equals(state)) continue;
                JsonObject j = new JsonObject();
                j.addProperty("cname", str(c, "name"));
                j.addProperty("face_money", str(c, "face_money"));
                j.addProperty("limit_money", str(c, "limit_money"));
                j.addProperty("type", "1");   // valid between fixed times, as every coupon of the data
                j.addProperty("start_time_str", str(c, "start_time"));
                j.addProperty("end_time_str", str(c, "end_time"));
                j.addProperty("is_use", used ? "1" : "0");
                all.add(j);
            }
        } else {
            for (JsonObject c : st.list("coupons")) {
                JsonObject j = new JsonObject();
                j.addProperty("coupon_id", str(c, "id"));
                j.addProperty("name", str(c, "name"));
                j.addProperty("number", String.valueOf(left(c)));
                j.addProperty("face_money", str(c, "face_money"));
                j.addProperty("limit_money", str(c, "limit_money"));
                j.addProperty("start_time", String.valueOf(seconds(str(c, "start_time"))));
                j.addProperty("end_time", String.valueOf(seconds(str(c, "end_time"))));
                j.addProperty("desc", str(c, "desc"));
                all.add(j);
            }
        }
        all.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("coupon_list", list);
        o.addProperty("next_page", (long) page * PAGE_SIZE < all.size());
        return ok(o);
    }

    /** One coupon per user, while any are left and the coupon has not ended. */
    private Object receiveCoupon(ShopServer.Req r) {
        JsonObject c = st.find("coupons", "id", r.p("coupon_id"));
        if (c == null) return reply(1, "优惠券不存在");
        List<String> mine = received.computeIfAbsent(r.session.uid(), k -> new ArrayList<>());
        if (mine.contains(str(c, "id"))) return reply(1, "您已领取过该优惠券");
        if (left(c) <= 0) return reply(1, "优惠券已领完");
        if (LocalDateTime.now().isAfter(LocalDateTime.parse(str(c, "end_time"), ShopState.TIME))) return reply(1, "优惠券已过期");
        mine.add(str(c, "id"));
        return ok("领取成功");
    }

    /** A claimed coupon is used once one of the user's orders took it at checkout (CartApi.paySave). */
    static boolean couponUsed(ShopState st, String uid, String couponId) {
        return st.list("orders").stream().anyMatch(o -> str(o, "uid").equals(uid) && str(o, "coupon_id").equals(couponId));
    }

    private int left(JsonObject coupon) {
        long taken = received.values().stream().filter(l -> l.contains(str(coupon, "id"))).count();
        return (int) (coupon.get("total").getAsInt() - taken);
    }

    private static long seconds(String time) {
        return LocalDateTime.parse(time, ShopState.TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- helpers ----

    /** A copy of the page with the components' id lists replaced by the items. */
    private JsonObject page(JsonObject source, ShopServer.Req r) {
        JsonObject page = new JsonObject();
        JsonArray fields = new JsonArray();
        if (source != null && source.has("custom_field_list"))
            for (JsonElement e : source.getAsJsonArray("custom_field_list")) fields.add(expand(e.getAsJsonObject().deepCopy(), r));
        page.add("custom_field_list", fields);
        return page;
    }

    private JsonObject expand(JsonObject o, ShopServer.Req r) {
        for (Map.Entry<String, JsonElement> e : List.copyOf(o.entrySet())) {
            JsonElement v = e.getValue();
            switch (e.getKey()) {
                case "product_ids" -> {
                    o.remove("product_ids");
                    JsonArray list = new JsonArray();
                    for (JsonObject g : goods(st, v.getAsJsonArray())) {
                        JsonObject p = productJson(g);
                        p.addProperty("self_by_get_money", member.earning(g));   // a member's 预估收益
                        list.add(p);
                    }
                    o.add("product_list", list);
                }
                case "point_product_ids" -> {
                    o.remove("point_product_ids");
                    JsonArray list = new JsonArray();
                    goods(st, v.getAsJsonArray()).forEach(g -> list.add(PointsApi.pointJson(g)));
                    o.add("product_list", list);
                }
                case "coupon_ids" -> {
                    o.remove("coupon_ids");
                    JsonArray list = new JsonArray();
                    for (JsonElement id : v.getAsJsonArray()) {
                        JsonObject c = st.find("coupons", "id", id.getAsString());
                        if (c != null) {
                            JsonObject coupon = c.deepCopy();
                            coupon.addProperty("title", str(c, "name"));
                            list.add(coupon);
                        }
                    }
                    o.add("content", list);
                }
                case "activity_ids" -> {      // new_activity_module: its offers as ContentNewActivityModuleListVo
                    o.remove("activity_ids");
                    JsonArray list = new JsonArray();
                    for (JsonElement id : v.getAsJsonArray()) {
                        JsonObject a = st.find("activities", "id", id.getAsString());
                        if (a == null) continue;
                        JsonObject j = new JsonObject();
                        j.addProperty("type", String.valueOf(OfferApi.CODES.indexOf(str(a, "type"))));
                        j.addProperty("quaviren_id", str(a, "id"));
                        j.addProperty("product_name", str(st.find("goods", "id", str(a, "product_id")), "name"));
                        j.addProperty("tips", str(a, "type_name"));
                        j.addProperty("image", str(a, "image"));
                        j.addProperty("min_price", str(a, "price"));
                        j.addProperty("price", a.has("start_price") ? str(a, "start_price") : str(a, "price"));
                        if (a.has("dingjin")) j.addProperty("dingjin", str(a, "dingjin"));
                        list.add(j);
                    }
                    o.add("content", list);
                }
                case "advert_ids" -> {
                    o.remove("advert_ids");
                    JsonArray list = new JsonArray();
                    for (JsonElement id : v.getAsJsonArray()) {
                        JsonObject ad = st.find("adverts", "id", id.getAsString());
                        if (ad != null) list.add(navJson(ad, r));
                    }
                    o.add("nav_list", list);
                }
                default -> {
                    if (v.isJsonObject()) expand(v.getAsJsonObject(), r);
                }
            }
        }
        return o;
    }

    /** ContentImageAdNavListVo: an advert opens its activity (act_id, type) or its page (url). */
    private JsonObject navJson(JsonObject ad, ShopServer.Req r) {
        JsonObject a = st.find("activities", "id", str(ad, "activity_id"));
        JsonObject j = new JsonObject();
        j.addProperty("image", str(ad, "image"));
        j.addProperty("title", str(ad, "title"));
        j.addProperty("act_id", a == null ? "" : str(a, "id"));
        j.addProperty("type", a == null ? "" : str(a, "type"));
        j.addProperty("url", a == null ? "" : r.base() + "/webapp/wapindex/#/activity/" + str(a, "type") + "/" + str(a, "id"));
        j.addProperty("width", 750);
        j.addProperty("height", 300);
        return j;
    }

    /** ProductListBean. */
    static JsonObject productJson(JsonObject g) {
        JsonObject p = new JsonObject();
        p.addProperty("product_id", str(g, "id"));
        p.addProperty("name", str(g, "name"));
        p.addProperty("image", str(g, "image"));
        p.addProperty("price", str(g, "price"));
        p.addProperty("original_price", str(g, "original_price"));
        p.addProperty("sales", String.valueOf(g.get("sales").getAsInt()));
        p.addProperty("product_type", "0");
        p.addProperty("special_product_type", "0");
        p.addProperty("is_reservation", g.has("is_reservation") ? str(g, "is_reservation") : "0");
        p.addProperty("custom_reservation_name", str(g, "custom_reservation_name"));
        return p;
    }

    /** The goods of an id list, in its order, sold-out ones left out. */
    static List<JsonObject> goods(ShopState st, JsonArray ids) {
        return ids == null ? List.of() : ids.asList().stream()
                .map(id -> st.find("goods", "id", id.getAsString()))
                .filter(g -> g != null && ShopState.stock(g) > 0).toList();
    }

    /** A user without any order yet is new: getNewGuide's user, who pays the new-user price. */
    static boolean newUser(ShopState st, String uid) {
        return st.list("orders").stream().noneMatch(o -> str(o, "uid").equals(uid));
    }

    /** The goods' new-user price (new_guide.goods) for a new user (BUY_PRODUCT_MSG, ADD_ORDER, cart lines), else null. */
    static String newUserPrice(ShopState st, String uid, String productId) {
        JsonObject guide = st.data.getAsJsonObject("new_guide");
        if (guide == null || !guide.has("goods") || !newUser(st, uid)) return null;
        return guide.getAsJsonArray("goods").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(s -> str(s, "product_id").equals(productId)).map(s -> str(s, "price")).findFirst().orElse(null);
    }

    /** new_guide.goods ({product_id, price}) whose goods are on sale. */
    private List<JsonObject> newUserGoods() {
        JsonObject guide = st.data.getAsJsonObject("new_guide");
        if (guide == null || !guide.has("goods")) return List.of();
        return guide.getAsJsonArray("goods").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(s -> { JsonObject g = st.find("goods", "id", str(s, "product_id")); return g != null && ShopState.stock(g) > 0; })
                .toList();
    }

    static int page(String p) {
        try {
            return Math.max(1, Integer.parseInt(p));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
