// Stand-in for the shop server, which can't be had: goods endpoints (buy info of one goods item, the goods list with search and sort, collected goods, recommended goods).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by PublicController.getBuyProductMsg (ProductDetailsActivity, LiveBookActivity, ...),
 * ShopProductFragment (classify_detail), ClassifyDetailsActivity (CLASSIFY_DETAILS), GoodsCollectActivity (getCollect) and the collect buttons (PRODUCT_LIKE).
 */
final class GoodsApi {
    /** The data file gives each SKU one spec name, so a goods item has one property and each SKU name is a value of it. */
    static final String SPEC_PID = "1";
    static final String SPEC_NAME = "规格";

    private final ShopState st;
    private final Map<String, Set<String>> collected = new HashMap<>();   // "uid/type" -> ids (type 1 goods, 2 stores), oldest first
    private final Map<String, String> collectedAt = new HashMap<>();      // "uid/type/id" -> when

    private GoodsApi(ShopState st) {
        this.st = st;
        for (JsonObject c : st.list("collects")) {
            Set<String> ids = collected.computeIfAbsent(str(c, "uid") + "/1", k -> new LinkedHashSet<>());
            c.getAsJsonArray("product_ids").forEach(e -> ids.add(e.getAsString()));
            if (c.has("store_ids")) c.getAsJsonArray("store_ids").forEach(e -> {
                collected.computeIfAbsent(str(c, "uid") + "/2", k -> new LinkedHashSet<>()).add(e.getAsString());
                collectedAt.put(str(c, "uid") + "/2/" + e.getAsString(), str(c, "add_time"));
            });
        }
    }

    static void register(ShopServer s) {
        GoodsApi a = new GoodsApi(s.state);
        s.add("BUY_PRODUCT_MSG", false, a::buyProductMsg);
        s.add("classify_detail", false, a::goodsList);
        s.add("CLASSIFY_DETAILS", false, a::categoryGoods);
        s.add("getCollect", true, a::collectList);
        s.add("PRODUCT_LIKE", true, a::like);
        s.add("SHOP_DETAIL_SCWD", true, a::storeCollectors);
        s.add("recommend_product", false, a::recommended);
        s.add("car_null_product", false, a::recommended);
    }

    /**
     * RecommendProductFragment (ProList) and the empty cart's goods (ShoppingCartFragment, ProductCar): param
     * page; err_msg {product_list [{product_id, name, image, price, original_price, ...}], next_page}: the
     * goods in stock, best sellers first.
     */
    private Object recommended(ShopServer.Req r) {
        List<JsonObject> goods = st.list("goods").stream().filter(g -> ShopState.stock(g) > 0)
                .sorted(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed()).toList();
        JsonObject o = AnchorApi.page(goods.stream().map(ShopPageApi::productJson).toList(), r.p("page"));
        o.add("product_list", o.remove("list"));
        return ok(o);
    }

    /**
     * Params keyword (part of the name; "" = all), cid (ShopPageGoodCatDetailsActivity: a category and those below it), sort ("" sales then id, "sales", "new" newest id first,
     * "price_asc", "price_desc"), page. Replies ClassifyDetailsVo01 {product_list, count, next_page "true"/"false"};
     * sold-out goods are left out.
     */
    private Object goodsList(ShopServer.Req r) {
        String keyword = r.p("keyword");
        Comparator<JsonObject> order = switch (r.p("sort")) {
            case "new" -> Comparator.comparingInt((JsonObject g) -> Integer.parseInt(str(g, "id"))).reversed();
            case "price_asc" -> Comparator.comparing((JsonObject g) -> money(g, "price"));
            case "price_desc" -> Comparator.comparing((JsonObject g) -> money(g, "price")).reversed();
            default -> Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed();
        };
        List<JsonObject> goods = st.list("goods").stream()
                .filter(g -> ShopState.stock(g) > 0 && str(g, "name").contains(keyword)
                        && (r.p("cid").isEmpty() || st.inCategory(g, r.p("cid")))).sorted(order).toList();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray list = new JsonArray();
        goods.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE)
                .forEach(g -> list.add(ShopPageApi.productJson(g)));
        JsonObject o = new JsonObject();
        o.add("product_list", list);
        o.addProperty("count", String.valueOf(goods.size()));
        o.addProperty("next_page", String.valueOf(page * ShopPageApi.PAGE_SIZE < goods.size()));
        return ok(o);
    }

    /**
     * ClassifyDetailsActivity's list. Params cid (a category: its goods and those of the categories below;
     * keyword then carries the category's name and is not matched) or keyword, sort ("" / "sale" sales,
     * "price_asc", "price_desc"), prop (ClassifyDetailsScreenActivity's filter "price:min-max", either end may be
     * empty), page. Replies ClassifyDetailsVo01 {list [{product_id, name, image, price,
     * sales, give_points_txt, return_point_txt, is_reservation}], count, next_page}; sold-out goods are left out.
     */
    private Object categoryGoods(ShopServer.Req r) {
        String cid = r.p("cid"), keyword = cid.isEmpty() ? r.p("keyword") : "";
        Comparator<JsonObject> order = switch (r.p("sort")) {
            case "price_asc" -> Comparator.comparing((JsonObject g) -> money(g, "price"));
            case "price_desc" -> Comparator.comparing((JsonObject g) -> money(g, "price")).reversed();
            default -> Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed();
        };
        String[] range = r.p("prop").startsWith("price:") ? r.p("prop").substring("price:".length()).split("-", 2) : new String[]{"", ""};
        List<JsonObject> goods = st.list("goods").stream().filter(g -> ShopState.stock(g) > 0
                && (cid.isEmpty() || st.inCategory(g, cid)) && str(g, "name").contains(keyword)
                && (range[0].isEmpty() || money(g, "price").compareTo(new BigDecimal(range[0])) >= 0)
                && (range.length < 2 || range[1].isEmpty() || money(g, "price").compareTo(new BigDecimal(range[1])) <= 0)).sorted(order).toList();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray list = new JsonArray();
        goods.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(g -> {
            JsonObject p = ShopPageApi.productJson(g);
            p.addProperty("give_points_txt", "");
            p.addProperty("return_point_txt", "");
            list.add(p);
        });
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", String.valueOf(goods.size()));
        o.addProperty("next_page", String.valueOf(page * ShopPageApi.PAGE_SIZE < goods.size()));
        return ok(o);
    }

    /** Params type (1), page. The user's collected goods, newest first: CollectBean {next_page, product_list}. */
    private Object collectList(ShopServer.Req r) {
        List<String> ids = new ArrayList<>(collected.getOrDefault(r.session.uid() + "/" + r.p("type"), Set.of()));
        Collections.reverse(ids);
        int page = ShopPageApi.page(r.p("page"));
        JsonArray list = new JsonArray();
        ids.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(id -> {
            JsonObject g = st.find("goods", "id", id), p = ShopPageApi.productJson(g);
            p.addProperty("point_exchange_num", "0");
            p.addProperty("point_price", "0.00");
            list.add(p);
        });
        JsonObject o = new JsonObject();
        o.addProperty("next_page", page * ShopPageApi.PAGE_SIZE < ids.size());
        o.add("product_list", list);
        return ok(o);
    }

    /** Params dataid, type (1 goods, 2 store). Collects the goods or store, or uncollects it when collected. */
    private Object like(ShopServer.Req r) {
        if (r.p("type").equals("1") ? st.find("goods", "id", r.p("dataid")) == null : !st.isStore(r.p("dataid")))
            return reply(1, "收藏对象不存在");
        Set<String> ids = collected.computeIfAbsent(r.session.uid() + "/" + r.p("type"), k -> new LinkedHashSet<>());
        if (ids.remove(r.p("dataid"))) return ok("已取消收藏");
        ids.add(r.p("dataid"));
        collectedAt.put(r.session.uid() + "/" + r.p("type") + "/" + r.p("dataid"), LocalDateTime.now().format(ShopState.TIME));
        return ok("收藏成功");
    }

    /**
     * ShopDetailScwdActivity (收藏我的: the older centre's store header). Params store_id, page. ShopDetailScwdVo
     * {user_list [{avatar, nickname, add_time}] (the users who collected the store, newest first), next_page}.
     */
    private Object storeCollectors(ShopServer.Req r) {
        if (!st.isStore(r.p("store_id"))) return reply(1, "店铺不存在");
        List<JsonObject> users = new ArrayList<>();
        collected.forEach((key, ids) -> {
            String uid = key.substring(0, key.indexOf('/'));
            ShopState.User u = st.users.get(uid);
            if (key.endsWith("/2") && ids.contains(st.storeId()) && u != null) {
                JsonObject j = new JsonObject();
                j.addProperty("avatar", u.avatar);
                j.addProperty("nickname", u.nickname);
                j.addProperty("add_time", collectedAt.getOrDefault(uid + "/2/" + st.storeId(), ""));
                users.add(j);
            }
        });
        users.sort(Comparator.comparing((JsonObject j) -> str(j, "add_time")).reversed());
        JsonObject o = AnchorApi.page(users, r.p("page"));
        o.add("user_list", o.remove("list"));
        return ok(o);
    }

    /**
     * Params product_id (required), live_id (optional: the goods must be among that live's products), store_id.
     * Replies err_msg = BuyProductVo {product {product_id, name, image, price, min_price, max_price,
     * original_price, quantity (stock over all SKUs), special_product_type}, property_list [{pid, name,
     * values [{vid, value}]}], sku_list [{sku_id, properties "pid:vid", price, quantity, point_exchange_num}],
     * custom_field_list []}: the goods' own sheet, no offer fields (the live room's offers come from live_spellgroup);
     * a new user's prices are the goods' new-user price (ShopPageApi.newUserPrice).
     * Unknown goods or live: err_code 1.
     */
    private Object buyProductMsg(ShopServer.Req r) {
        String productId = r.p("product_id"), liveId = r.p("live_id");
        if (productId.isEmpty()) return reply(1, "缺少商品ID");
        JsonObject g = st.find("goods", "id", productId);
        if (g == null) return reply(1, "商品不存在");
        if (!liveId.isEmpty()) {
            JsonObject live = st.find("lives", "id", liveId);
            if (live == null) return reply(1, "直播不存在");
            boolean inLive = false;
            JsonArray ids = live.getAsJsonArray("product_ids");
            if (ids != null) for (JsonElement e : ids) inLive |= e.getAsString().equals(productId);
            if (!inLive) return reply(1, "该商品不在此直播间");
        }

        String special = r.session == null ? null : ShopPageApi.newUserPrice(st, r.session.uid(), productId);
        JsonArray values = new JsonArray(), skus = new JsonArray();
        BigDecimal min = null, max = null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            String skuId = str(s, "sku_id");
            JsonObject v = new JsonObject();
            v.addProperty("vid", skuId);
            v.addProperty("value", str(s, "name"));
            values.add(v);
            JsonObject k = new JsonObject();
            k.addProperty("sku_id", skuId);
            k.addProperty("properties", SPEC_PID + ":" + skuId);
            k.addProperty("price", special != null ? special : str(s, "price"));
            k.addProperty("quantity", String.valueOf(s.get("stock").getAsInt()));
            k.addProperty("point_exchange_num", g.has("point_exchange_num") ? str(g, "point_exchange_num") : "0");
            skus.add(k);
            BigDecimal p = special != null ? new BigDecimal(special) : money(s, "price");
            if (min == null || p.compareTo(min) < 0) min = p;
            if (max == null || p.compareTo(max) > 0) max = p;
        }

        JsonObject product = new JsonObject();
        product.addProperty("product_id", str(g, "id"));
        product.addProperty("name", str(g, "name"));
        product.addProperty("image", str(g, "image"));
        product.addProperty("price", special != null ? special : str(g, "price"));
        product.addProperty("min_price", min == null ? str(g, "price") : min.toPlainString());
        product.addProperty("max_price", max == null ? str(g, "price") : max.toPlainString());
        product.addProperty("original_price", str(g, "original_price"));
        product.addProperty("quantity", String.valueOf(ShopState.stock(g)));
        product.addProperty("special_product_type", "0");

        JsonArray properties = new JsonArray();
        if (!values.isEmpty()) {
            JsonObject spec = new JsonObject();
            spec.addProperty("pid", SPEC_PID);
            spec.addProperty("name", SPEC_NAME);
            spec.add("values", values);
            properties.add(spec);
        }

        JsonObject o = new JsonObject();
        o.add("product", product);
        o.add("property_list", properties);
        o.add("sku_list", skus);
        o.add("custom_field_list", new JsonArray());
        return ok(o);
    }
}
