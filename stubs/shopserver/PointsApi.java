// Stand-in for the shop server, which can't be had: the points shop (goods exchanged for points plus a cash part) and the older centre's levels and points page.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * The points shop JFShopActivity (PublicController.get_goods_group), the shop page's point_shop_goods
 * component and ShopPersonalCenterDjjfActivity (SHOP_PERSONAL_CENTER_FXDJ, SHOP_PERSONAL_CENTER_JFDJ). A points
 * goods is a goods item with point_exchange_num (points for one) and point_price (the cash part); bought with from_point_shop (CartApi.addOrder) it costs both, the points taken at checkout.
 */
final class PointsApi {
    private final ShopState st;

    private PointsApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        PointsApi a = new PointsApi(s.state);
        s.add("get_goods_group", false, a::goodsGroup);
        s.add("SHOP_PERSONAL_CENTER_FXDJ", true, a::levels);
        s.add("SHOP_PERSONAL_CENTER_JFDJ", true, a::pointRows);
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
     * ShopPersonalCenterDjjfActivity's levels tab (等级积分). Param store_id. ShopPersonalCenterDjjfVo {has_degree "true",
     * point (the wallet's), now_drp_degree / next_drp_degree (the level the points reach and the one after it, the top
     * level again at the top), drp_degree_list [{name, icon, value (points needed), description}]}: PersonalApi.LEVELS.
     */
    private Object levels(ShopServer.Req r) {
        if (!st.isStore(r.p("store_id"))) return reply(1, "店铺不存在");
        int points = CartApi.number(str(st.wallet(r.session.uid()), "point"));
        JsonArray list = new JsonArray();
        JsonObject now = null, next = null;
        for (Map.Entry<Integer, String> l : PersonalApi.LEVELS) {
            JsonObject d = new JsonObject();
            d.addProperty("name", l.getValue());
            d.addProperty("icon", "");
            d.addProperty("value", String.valueOf(l.getKey()));
            d.addProperty("description", "积分满" + l.getKey() + "可升级为" + l.getValue());
            list.add(d);
            if (points >= l.getKey()) now = d;
            else if (next == null) next = d;
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_degree", "true");
        o.addProperty("point", String.valueOf(points));
        o.add("now_drp_degree", now);
        o.add("next_drp_degree", next == null ? now : next);
        o.add("drp_degree_list", list);
        return ok(o);
    }

    /** The points tab: ShopPersonalCenterFxjfVo {store_points_list [{point, type_txt, add_time}], next_page}, the points detail's records. */
    private Object pointRows(ShopServer.Req r) {
        if (!st.isStore(r.p("store_id"))) return reply(1, "店铺不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : WalletApi.pointRows(st, r.session.uid())) {
            JsonObject j = new JsonObject();
            j.addProperty("point", str(p, "points"));
            j.addProperty("type_txt", str(p, "type_txt"));
            j.addProperty("add_time", str(p, "data"));
            rows.add(j);
        }
        JsonObject o = AnchorApi.page(rows, r.p("page"));
        o.add("store_points_list", o.remove("list"));
        return ok(o);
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
