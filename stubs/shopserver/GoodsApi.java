// Stand-in for the shop server, which can't be had: goods endpoints (buy info of one goods item: product, properties, SKUs and stock).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/** Endpoints called by PublicController.getBuyProductMsg (ProductDetailsActivity, LiveBookActivity, ...). */
final class GoodsApi {
    /** The data file gives each SKU one spec name, so a goods item has one property and each SKU name is a value of it. */
    static final String SPEC_PID = "1";
    static final String SPEC_NAME = "规格";

    private final ShopState st;

    private GoodsApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        GoodsApi a = new GoodsApi(s.state);
        s.add("BUY_PRODUCT_MSG", false, a::buyProductMsg);
    }

    /**
     * Params product_id (required), live_id (optional: the goods must be among that live's products), store_id.
     * Replies err_msg = BuyProductVo {product {product_id, name, image, price, min_price, max_price,
     * original_price, quantity (stock over all SKUs), special_product_type}, property_list [{pid, name,
     * values [{vid, value}]}], sku_list [{sku_id, properties "pid:vid", price, quantity, point_exchange_num}],
     * custom_field_list [], hd_id, product_type, order_no, spell_purchasing}. Unknown goods or live: err_code 1.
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
            k.addProperty("price", str(s, "price"));
            k.addProperty("quantity", String.valueOf(s.get("stock").getAsInt()));
            k.addProperty("point_exchange_num", "0");
            skus.add(k);
            BigDecimal p = money(s, "price");
            if (min == null || p.compareTo(min) < 0) min = p;
            if (max == null || p.compareTo(max) > 0) max = p;
        }

        JsonObject product = new JsonObject();
        product.addProperty("product_id", str(g, "id"));
        product.addProperty("name", str(g, "name"));
        product.addProperty("image", str(g, "image"));
        product.addProperty("price", str(g, "price"));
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
        o.addProperty("hd_id", "");
        o.addProperty("product_type", "");
        o.addProperty("order_no", "");
        o.addProperty("spell_purchasing", "0");
        return ok(o);
    }
}
