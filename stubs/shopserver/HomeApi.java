// Stand-in for the shop server, which can't be had: home-screen endpoints (home page, nearby/favorable/discount lists, categories, store tabs, personal center).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by HomePageFragment, ClassifyFragment, ShopStoreFragment and PersonalCenterFragment02.
 * Every reply carries err_msg as an OBJECT (ResultManager makes it a one-element list and the callers
 * read element 0); its list keys are those of the entity classes the callers fill. Goods that are sold
 * out (no stock on any SKU) are left out of every product list and count.
 */
final class HomeApi {
    static final int MAX_LIMIT = 50;
    static final int PRODUCTS_PER_STORE = 3;

    private final ShopState st;

    private HomeApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        HomeApi a = new HomeApi(s.state);
        s.add("MAIN_MSG", false, a::mainMsg);
        s.add("FAVORABLE_DISCOUNT", false, a::favorableDiscount);
        s.add("NEARBY_SHOPSTORE", false, a::nearbyShopstore);
        s.add("NEARBY_ACTIVITY", false, a::nearbyActivity);
        s.add("NEARBY_PRODUCT", false, a::nearbyProduct);
        s.add("CLASSIFY", false, a::classify);
        s.add("RECOMMEND_SHOPSTORE", false, a::recommendShopstore);
        s.add("TESELEIMU_SHOPSTORE", false, a::teseleimuShopstore);
        s.add("PERSONAL_CENTER_GRZX", true, a::personalCenter);
        s.add("PERSONAL_CENTER_WDZH", true, a::myAccount);
    }

    // ---- home page ----

    /**
     * MainMsgVo: adver_list (banners of running activities), slider_nav_list (top categories),
     * slider_act_list (one tile per running activity type), article_list (posts),
     * product_category_list (hot categories by sales), my_url, activity_list (running activities),
     * activity_recommend_list, store_list, product_list (by sales).
     */
    private Object mainMsg(ShopServer.Req r) {
        List<JsonObject> running = runningActivities();
        JsonObject o = new JsonObject();

        JsonArray adverts = new JsonArray();
        for (JsonObject ad : st.list("adverts")) {
            JsonObject act = st.find("activities", "id", str(ad, "activity_id"));
            if (act == null || !ShopState.running(act)) continue;      // no banner for a finished activity
            JsonObject a = new JsonObject();
            a.addProperty("id", str(ad, "id"));
            a.addProperty("title", str(ad, "title"));
            a.addProperty("name", str(ad, "title"));
            a.addProperty("image", str(ad, "image"));
            a.addProperty("url", wapUrl(r, act));
            adverts.add(a);
        }
        o.add("adver_list", adverts);

        JsonArray nav = new JsonArray();
        for (JsonObject c : topCategories()) {
            JsonObject n = new JsonObject();
            n.addProperty("cat_id", str(c, "id"));
            n.addProperty("name", str(c, "name"));
            n.addProperty("image", str(c, "image"));
            n.addProperty("url", page(r, "category/" + str(c, "id")));
            nav.add(n);
        }
        o.add("slider_nav_list", nav);

        Map<String, JsonObject> tiles = new LinkedHashMap<>();
        for (JsonObject a : running) {
            JsonObject t = tiles.computeIfAbsent(str(a, "type"), type -> {
                JsonObject n = new JsonObject();
                n.addProperty("type", type);
                n.addProperty("name", str(a, "type_name"));
                n.addProperty("image", "");
                n.addProperty("url", page(r, "activity/" + type));
                n.addProperty("count", 0);
                return n;
            });
            t.addProperty("count", t.get("count").getAsInt() + 1);
        }
        JsonArray acts = new JsonArray();
        tiles.values().forEach(acts::add);
        o.add("slider_act_list", acts);

        JsonArray articles = new JsonArray();
        for (JsonObject p : st.list("posts")) {
            ShopState.User author = st.users.get(str(p, "uid"));
            String content = str(p, "content");
            JsonObject a = new JsonObject();
            a.addProperty("article_id", str(p, "id"));
            a.addProperty("title", str(p, "title"));
            a.addProperty("desc", content.length() > 30 ? content.substring(0, 30) + "…" : content);
            a.addProperty("image", str(p, "image"));
            a.addProperty("uid", str(p, "uid"));
            a.addProperty("nickname", author == null ? "" : author.nickname);
            a.addProperty("likes", p.get("likes").getAsInt());
            articles.add(a);
        }
        o.add("article_list", articles);

        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject c : topCategories()) {
            List<JsonObject> goods = onSale().stream().filter(g -> st.inCategory(g, str(c, "id"))).toList();
            if (goods.isEmpty()) continue;
            JsonObject h = new JsonObject();
            h.addProperty("cat_id", str(c, "id"));
            h.addProperty("cat_name", str(c, "name"));
            h.addProperty("cat_pic", str(c, "image"));
            h.addProperty("product_count", goods.size());
            h.addProperty("sales", goods.stream().mapToInt(g -> g.get("sales").getAsInt()).sum());
            hot.add(h);
        }
        hot.sort(Comparator.comparingInt((JsonObject h) -> h.get("sales").getAsInt()).reversed());
        o.add("product_category_list", array(hot));

        o.addProperty("my_url", r.base() + "/api/PERSONAL_CENTER_WDZH");
        o.add("activity_list", array(running.stream().map(a -> activityJson(r, a)).toList()));
        o.add("activity_recommend_list", array(running.stream()
                .filter(a -> a.get("is_recommend").getAsInt() == 1).map(a -> activityJson(r, a)).toList()));
        o.add("store_list", array(st.stores().stream().map(s -> storeJson(s, null, false)).toList()));
        o.add("product_list", array(bySales(onSale()).stream().map(this::productJson).toList()));
        return ok(o);
    }

    /**
     * FavorableAndDiscountVo01 {product_list, total, next_page}; type YOUHUI = goods in a running
     * activity that has a price, cheapest-saving last; ZHEKOU = goods priced under their original
     * price, deepest discount first. page/limit (default 6) page the list.
     */
    private Object favorableDiscount(ShopServer.Req r) {
        int[] pl = paging(r, 6);
        if (pl == null) return reply(1, "分页参数错误");
        List<JsonObject> items = new ArrayList<>();
        switch (r.p("type")) {
            case "YOUHUI" -> {
                for (JsonObject a : runningActivities()) {
                    JsonObject g = st.find("goods", "id", str(a, "product_id"));
                    if (str(a, "price").isEmpty() || g == null || ShopState.stock(g) <= 0) continue;
                    JsonObject p = productJson(g);
                    p.addProperty("activity_id", str(a, "id"));
                    p.addProperty("activity_type", str(a, "type"));
                    p.addProperty("activity_type_name", str(a, "type_name"));
                    p.addProperty("activity_price", str(a, "price"));
                    p.addProperty("save", money(g, "price").subtract(money(a, "price")).max(BigDecimal.ZERO).toPlainString());
                    p.addProperty("wap_url", wapUrl(r, a));
                    items.add(p);
                }
                items.sort(Comparator.comparing((JsonObject p) -> new BigDecimal(p.get("save").getAsString())).reversed());
            }
            case "ZHEKOU" -> {
                for (JsonObject g : onSale())
                    if (money(g, "price").compareTo(money(g, "original_price")) < 0) items.add(productJson(g));
                items.sort(Comparator.comparing((JsonObject p) -> new BigDecimal(p.get("discount").getAsString())));
            }
            default -> { return reply(1, "type 只能是 YOUHUI 或 ZHEKOU"); }
        }
        return ok(paged("product_list", items, pl));
    }

    // ---- nearby (lat/long) ----

    /**
     * ShopStoreNearbyVoAll {store_list, total, next_page}: stores whose service radius covers
     * lat/long, nearest first, each with distance (km); is_product=1 adds each store's best sellers.
     * lat=long=0 (the app's "no fix") gives an empty list, and the app falls back to MAIN_MSG's.
     */
    private Object nearbyShopstore(ShopServer.Req r) {
        int[] pl = paging(r, 10);
        if (pl == null) return reply(1, "分页参数错误");
        double[] pos = position(r);
        if (pos == null) return reply(1, "位置参数错误");
        boolean withProducts = r.p("is_product").equals("1");
        List<JsonObject> stores = nearbyStores(pos).stream()
                .map(n -> storeJson(n.store(), n.km(), withProducts)).toList();
        return ok(paged("store_list", stores, pl));
    }

    /** HomeNearbyActivityVo {activity_list}: running activities of nearby stores, nearest first, then ending soonest. */
    private Object nearbyActivity(ShopServer.Req r) {
        int[] pl = paging(r, 20);
        if (pl == null) return reply(1, "分页参数错误");
        double[] pos = position(r);
        if (pos == null) return reply(1, "位置参数错误");
        List<JsonObject> items = new ArrayList<>();
        for (Near n : nearbyStores(pos))        // every activity belongs to the one store
            for (JsonObject a : runningActivities().stream().sorted(Comparator.comparing(a -> str(a, "end_time"))).toList()) {
                JsonObject j = activityJson(r, a);
                j.addProperty("store_name", str(n.store(), "name"));
                j.addProperty("distance", km(n.km()));
                items.add(j);
            }
        return ok(paged("activity_list", items, pl));
    }

    /** HomeNearbyProductVo {product_list}: goods of nearby stores, nearest store first, then by sales. */
    private Object nearbyProduct(ShopServer.Req r) {
        int[] pl = paging(r, 20);
        if (pl == null) return reply(1, "分页参数错误");
        double[] pos = position(r);
        if (pos == null) return reply(1, "位置参数错误");
        List<JsonObject> items = new ArrayList<>();
        for (Near n : nearbyStores(pos))
            for (JsonObject g : bySales(onSale())) {
                JsonObject p = productJson(g);
                p.addProperty("store_name", str(n.store(), "name"));
                p.addProperty("distance", km(n.km()));
                items.add(p);
            }
        return ok(paged("product_list", items, pl));
    }

    // ---- categories and store tabs ----

    /**
     * ClassifyVoAll {cat_list: [ClassifyVo01 {cat_id, cat_name, ad_image, ad_url, product_count,
     * cat_list: [ClassifyVo02 {cat_id, cat_name, cat_pic, product_count}]}]}.
     */
    private Object classify(ShopServer.Req r) {
        JsonArray tops = new JsonArray();
        for (JsonObject c : topCategories()) {
            JsonObject t = new JsonObject();
            t.addProperty("cat_id", str(c, "id"));
            t.addProperty("cat_name", str(c, "name"));
            t.addProperty("cat_pic", str(c, "image"));
            t.addProperty("ad_image", str(c, "ad_image"));
            t.addProperty("ad_url", str(c, "ad_url"));
            t.addProperty("product_count", countIn(str(c, "id")));
            JsonArray subs = new JsonArray();
            for (JsonObject sc : st.list("categories")) {
                if (!str(sc, "parent_id").equals(str(c, "id"))) continue;
                JsonObject s = new JsonObject();
                s.addProperty("cat_id", str(sc, "id"));
                s.addProperty("cat_name", str(sc, "name"));
                s.addProperty("cat_pic", str(sc, "image"));
                s.addProperty("product_count", countIn(str(sc, "id")));
                subs.add(s);
            }
            t.add("cat_list", subs);
            tops.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("cat_list", tops);
        return ok(o);
    }

    /**
     * ShopStoreRecommendAllVo {category_list, has_store_tag}: for each top category, the stores
     * selling goods in it (with that category's count and best sellers); empty categories are left out.
     */
    private Object recommendShopstore(ShopServer.Req r) {
        JsonArray cats = new JsonArray();
        for (JsonObject c : topCategories()) {
            String id = str(c, "id");
            List<JsonObject> goods = bySales(onSale().stream().filter(g -> st.inCategory(g, id)).toList());
            if (goods.isEmpty()) continue;
            JsonArray stores = new JsonArray();
            for (JsonObject s : st.stores()) {              // all goods are the one store's
                JsonObject j = storeJson(s, null, false);
                j.addProperty("product_count", goods.size());
                j.add("product_list", array(goods.stream().limit(PRODUCTS_PER_STORE).map(this::productJson).toList()));
                stores.add(j);
            }
            JsonObject e = new JsonObject();
            e.addProperty("cat_id", id);
            e.addProperty("cat_name", str(c, "name"));
            e.addProperty("cat_pic", str(c, "image"));
            e.add("store_list", stores);
            cats.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("category_list", cats);
        o.addProperty("has_store_tag", st.stores().stream().anyMatch(s -> !tagIds(s).isEmpty()) ? "1" : "0");
        return ok(o);
    }

    /** ShopStoreTeseleimuVo {store_tag_list}: the feature tags some store carries, each with its stores. */
    private Object teseleimuShopstore(ShopServer.Req r) {
        JsonArray tags = new JsonArray();
        for (JsonObject tag : st.list("store_tags")) {
            String id = str(tag, "id");
            List<JsonObject> stores = st.stores().stream().filter(s -> tagIds(s).contains(id))
                    .map(s -> storeJson(s, null, false)).toList();
            if (stores.isEmpty()) continue;
            JsonObject t = new JsonObject();
            t.addProperty("tag_id", id);
            t.addProperty("name", str(tag, "name"));
            t.addProperty("image", str(tag, "image"));
            t.addProperty("wap_url", page(r, "storetag/" + id));
            t.addProperty("store_count", stores.size());
            t.add("store_list", array(stores));
            tags.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("store_tag_list", tags);
        return ok(o);
    }

    // ---- personal center (session) ----

    /**
     * PersonalCenterVo {is_platform_cash_open, is_confirm_pwd, credit_setting {platform_credit_open,
     * platform_credit_name}, user {nickname, avatar, cash, point_balance, point_gift, ...},
     * point_store_id}, plus order_count {all, unpay, unsend, send, complete} of the signed-in user.
     */
    private Object personalCenter(ShopServer.Req r) {
        ShopState.User u = r.user();
        JsonObject pc = st.data.getAsJsonObject("personal_center");
        JsonObject o = new JsonObject();
        o.addProperty("is_platform_cash_open", str(pc, "is_platform_cash_open"));
        o.addProperty("is_confirm_pwd", str(pc, "is_confirm_pwd"));
        JsonObject credit = new JsonObject();
        credit.addProperty("platform_credit_open", str(pc, "platform_credit_open"));
        credit.addProperty("platform_credit_name", str(pc, "platform_credit_name"));
        o.add("credit_setting", credit);
        o.add("user", userJson(u));
        o.addProperty("point_store_id", st.storeId());
        o.add("order_count", orderCounts(u.uid));
        return ok(o);
    }

    /**
     * "我的账户": opened by the app in a WebView (GET with the session cookie), so a request that
     * accepts text/html gets a small page; otherwise the same figures as JSON.
     */
    private Object myAccount(ShopServer.Req r) {
        ShopState.User u = r.user();
        JsonObject pc = st.data.getAsJsonObject("personal_center");
        JsonObject o = userJson(u);
        o.addProperty("credit_name", str(pc, "platform_credit_name"));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject ord : st.list("orders"))
            if (str(ord, "uid").equals(u.uid) && Set.of("2", "3", "4", "7").contains(str(ord, "status")))
                paid = paid.add(CartApi.subTotal(ord));
        o.addProperty("paid_total", paid.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.add("order_count", orderCounts(u.uid));
        if (!r.wantsHtml()) return ok(o);
        JsonObject n = o.getAsJsonObject("order_count");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我的账户</title></head><body>"
                + "<h3>" + esc(u.nickname) + "</h3>"
                + "<p>余额：¥" + esc(str(o, "cash")) + "</p>"
                + "<p>" + esc(str(o, "credit_name")) + "：" + esc(str(o, "point_balance"))
                + "，分享积分：" + esc(str(o, "point_gift")) + "</p>"
                + "<p>累计消费：¥" + str(o, "paid_total") + "</p>"
                + "<p>订单：全部 " + n.get("all") + " · 待付款 " + n.get("unpay") + " · 待发货 " + n.get("unsend")
                + " · 已发货 " + n.get("send") + " · 已完成 " + n.get("complete") + "</p>"
                + "</body></html>";
        return new ShopServer.Text(html, "text/html");
    }

    // ---- building blocks ----

    private record Near(JsonObject store, double km) {}

    /** lat/long as the app sends them (String.valueOf(double)); null when malformed or out of range. */
    private static double[] position(ShopServer.Req r) {
        try {
            double lat = r.p("lat").isEmpty() ? 0 : Double.parseDouble(r.p("lat"));
            double lng = r.p("long").isEmpty() ? 0 : Double.parseDouble(r.p("long"));
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Stores whose service_radius_km covers pos, nearest first; none when pos is 0,0 (no fix). */
    private List<Near> nearbyStores(double[] pos) {
        List<Near> out = new ArrayList<>();
        if (pos[0] == 0 && pos[1] == 0) return out;
        for (JsonObject s : st.stores()) {
            double d = ShopState.distanceKm(pos[0], pos[1],
                    Double.parseDouble(str(s, "lat")), Double.parseDouble(str(s, "long")));
            if (d <= s.get("service_radius_km").getAsDouble()) out.add(new Near(s, d));
        }
        out.sort(Comparator.comparingDouble(Near::km));
        return out;
    }

    /** {page, limit} from page (1-based) and limit (capped at MAX_LIMIT); null when not positive numbers. */
    private static int[] paging(ShopServer.Req r, int defaultLimit) {
        try {
            int page = r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page"));
            int limit = r.p("limit").isEmpty() ? defaultLimit : Integer.parseInt(r.p("limit"));
            return page < 1 || limit < 1 ? null : new int[]{page, Math.min(limit, MAX_LIMIT)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject paged(String key, List<JsonObject> all, int[] pl) {
        long from = (long) (pl[0] - 1) * pl[1];
        JsonObject o = new JsonObject();
        o.add(key, array(all.stream().skip(from).limit(pl[1]).toList()));
        o.addProperty("total", all.size());
        o.addProperty("next_page", from + pl[1] < all.size());
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private List<JsonObject> topCategories() {
        return st.list("categories").stream().filter(c -> str(c, "parent_id").equals("0")).toList();
    }

    private List<JsonObject> onSale() {
        return st.list("goods").stream().filter(g -> ShopState.stock(g) > 0).toList();
    }

    private static List<JsonObject> bySales(List<JsonObject> goods) {
        return goods.stream().sorted(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed()).toList();
    }

    private int countIn(String catId) {
        return (int) onSale().stream().filter(g -> st.inCategory(g, catId)).count();
    }

    private List<JsonObject> runningActivities() {
        return st.list("activities").stream().filter(ShopState::running).toList();
    }

    private static Set<String> tagIds(JsonObject store) {
        Set<String> ids = new LinkedHashSet<>();
        if (store.has("tag_ids")) store.getAsJsonArray("tag_ids").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    /** A page of the store's web front (the app's /webapp/wapindex/#/... pages). */
    private static String page(ShopServer.Req r, String path) { return r.base() + "/webapp/wapindex/#/" + path; }

    private static String wapUrl(ShopServer.Req r, JsonObject activity) {
        return page(r, "activity/" + str(activity, "type") + "/" + str(activity, "id"));
    }

    private static String km(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    /** ProductList / ProductNearbyList / FavorableAndDiscountVo02; discount = price/original in 折 (e.g. "7.5"). */
    private JsonObject productJson(JsonObject g) {
        JsonObject p = new JsonObject();
        p.addProperty("product_id", str(g, "id"));
        p.addProperty("store_id", st.storeId());
        p.addProperty("category_id", str(g, "category_id"));
        p.addProperty("name", str(g, "name"));
        p.addProperty("image", str(g, "image"));
        p.addProperty("price", str(g, "price"));
        p.addProperty("original_price", str(g, "original_price"));
        p.addProperty("sales", g.get("sales").getAsInt());
        p.addProperty("stock", ShopState.stock(g));
        BigDecimal orig = money(g, "original_price");
        if (orig.signum() > 0 && money(g, "price").compareTo(orig) < 0)
            p.addProperty("discount", money(g, "price").multiply(BigDecimal.TEN).divide(orig, 1, RoundingMode.HALF_UP).toPlainString());
        return p;
    }

    /** StoreListVo / ShopStoreNearbyVo01: store_id, name, logo, address, tags; distance when km != null. */
    private JsonObject storeJson(JsonObject s, Double km, boolean withProducts) {
        JsonObject j = new JsonObject();
        j.addProperty("store_id", str(s, "id"));
        j.addProperty("name", str(s, "name"));
        j.addProperty("logo", str(s, "logo"));
        j.addProperty("address", str(s, "address"));
        j.addProperty("lat", str(s, "lat"));
        j.addProperty("long", str(s, "long"));
        JsonArray tags = new JsonArray();
        for (String id : tagIds(s)) {
            JsonObject t = st.find("store_tags", "id", id);
            if (t != null) tags.add(str(t, "name"));
        }
        j.add("tags", tags);
        j.addProperty("product_count", onSale().size());
        if (km != null) j.addProperty("distance", km(km));
        if (withProducts)
            j.add("product_list", array(bySales(onSale()).stream().limit(PRODUCTS_PER_STORE).map(this::productJson).toList()));
        return j;
    }

    /**
     * ActivityRecommendListVo / ActivityNearbyList. price, start_price and collect are sent only when
     * the activity has them (the caller picks its text by which is present); per (crowdfunding) is
     * collect/target as "43%"; original_price and product_price come from the goods item.
     */
    private JsonObject activityJson(ShopServer.Req r, JsonObject a) {
        JsonObject g = st.find("goods", "id", str(a, "product_id"));
        JsonObject j = new JsonObject();
        j.addProperty("activity_id", str(a, "id"));
        j.addProperty("store_id", st.storeId());
        j.addProperty("product_id", str(a, "product_id"));
        j.addProperty("name", str(a, "name"));
        j.addProperty("image", !str(a, "image").isEmpty() || g == null ? str(a, "image") : str(g, "image"));
        j.addProperty("type", str(a, "type"));
        j.addProperty("type_name", str(a, "type_name"));
        j.addProperty("wap_url", wapUrl(r, a));
        j.addProperty("person_count", str(a, "person_count"));
        for (String k : new String[]{"price", "start_price", "collect"})
            if (!str(a, k).isEmpty()) j.addProperty(k, str(a, k));
        if (!str(a, "collect").isEmpty() && money(a, "target").signum() > 0)
            j.addProperty("per", money(a, "collect").multiply(BigDecimal.valueOf(100))
                    .divide(money(a, "target"), 0, RoundingMode.DOWN).toPlainString() + "%");
        if (g != null) {
            j.addProperty("original_price", str(g, "original_price"));
            j.addProperty("product_price", str(g, "price"));
        }
        j.addProperty("start_time", str(a, "start_time"));
        j.addProperty("end_time", str(a, "end_time"));
        return j;
    }

    /** The profile the personal center shows: cash = wallet balance, point_balance/point_gift = points. */
    private JsonObject userJson(ShopState.User u) {
        JsonObject w = st.wallet(u.uid);
        JsonObject j = new JsonObject();
        j.addProperty("uid", u.uid);
        j.addProperty("nickname", u.nickname);
        j.addProperty("avatar", u.avatar);
        j.addProperty("phone", u.phone);
        j.addProperty("sex", u.sex);
        j.addProperty("cash", str(w, "balance"));
        j.addProperty("point_balance", str(w, "point"));
        j.addProperty("point_gift", str(w, "point_gift"));
        return j;
    }

    /** Orders per order-list tab (the type values AllOrderActivity sends); all counts every order. */
    private JsonObject orderCounts(String uid) {
        JsonObject n = new JsonObject();
        for (String k : new String[]{"all", "unpay", "unsend", "send", "complete"}) n.addProperty(k, 0);
        for (JsonObject ord : st.list("orders")) {
            if (!str(ord, "uid").equals(uid)) continue;
            n.addProperty("all", n.get("all").getAsInt() + 1);
            String tab = ShopState.orderTab(str(ord, "status"));
            if (tab != null) n.addProperty(tab, n.get(tab).getAsInt() + 1);
        }
        return n;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
