// Stand-in for the shop server, which can't be had: the points shop (goods exchanged for points plus a cash part).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static shopserver.ShopServer.ok;
import static shopserver.ShopState.str;

/**
 * The points shop JFShopActivity (PublicController.get_goods_group) and the shop page's point_shop_goods
 * component. A points goods is a goods item with point_exchange_num (points for one) and point_price (the cash part); bought with from_point_shop (CartApi.addOrder) it costs both, the points taken at checkout.
 */
final class PointsApi {
    private final ShopState st;

    private PointsApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        PointsApi a = new PointsApi(s.state);
        s.add("get_goods_group", false, a::goodsGroup);
    }

    /** PointShopGoodsBean / JFShopBean's ProductListBean {product_id, name, image, point_exchange_num, point_price}. */
    static JsonObject pointJson(JsonObject g) {
        JsonObject p = new JsonObject();
        p.addProperty("product_id", str(g, "id"));
        p.addProperty("name", str(g, "name"));
        p.addProperty("image", str(g, "image"));
        p.addProperty("point_exchange_num", str(g, "point_exchange_num"));
        p.addProperty("point_price", str(g, "point_price"));
        return p;
    }

    /**
     * Params field_id, field_type (the component the points shop was opened from; the store has one points
     * shop), keyword (part of the name, "" all). JFShopBean {goods_group_list [{product_list}]}: the points
     * goods in stock.
     */
    private Object goodsGroup(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        st.list("goods").stream().filter(g -> g.has("point_exchange_num") && ShopState.stock(g) > 0 && str(g, "name").contains(r.p("keyword")))
                .forEach(g -> list.add(pointJson(g)));
        JsonObject group = new JsonObject();
        group.add("product_list", list);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject o = new JsonObject();
        o.add("goods_group_list", groups);
        return ok(o);
    }
}
