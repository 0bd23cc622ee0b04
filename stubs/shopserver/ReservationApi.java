// Stand-in for the shop server, which can't be had: reservation goods (an order reserved for pickup at a branch) and the user's reservations.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * OrderForGoodsYuyueActivity's ORDER_YUYUE_COMPLATE and MineYuyueActivity's list `reservation`
 * (PublicController.getReservationList). Reservation goods carry is_reservation "1"; their buy-now
 * order (ADD_ORDER) costs the SKU price as deposit and no postage. A reserved order keeps
 * selffetch_id (the branch), verify_code and verified ("0" until the branch verifies it).
 */
final class ReservationApi {
    private final ShopState st;

    private ReservationApi(ShopState st) {
        this.st = st;
    }

    static void register(ShopServer s) {
        ReservationApi a = new ReservationApi(s.state);
        s.add("ORDER_YUYUE_COMPLATE", true, a::complete);
        s.add("reservation", true, a::list);
    }

    static boolean reservationGoods(ShopState st, JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject g = st.find("goods", "id", str(e.getAsJsonObject(), "product_id"));
            if (g == null || !str(g, "is_reservation").equals("1")) return false;
        }
        return true;
    }

    private JsonObject sku(JsonObject item) {
        return CartApi.sku(st.find("goods", "id", str(item, "product_id")), str(item, "sku_id"));
    }

    /**
     * Params order_id (the user's unsettled order of reservation goods), physical_id (the pickup branch).
     * The order takes its places from the stock and becomes status 2 with its branch and a verify code; err_msg = the result page's URL.
     */
    private Object complete(ShopServer.Req r) {
        JsonObject order = st.find("orders", "order_id", r.p("order_id"));
        if (order == null || !str(order, "uid").equals(r.session.uid())) return reply(1, "订单不存在");
        if (!reservationGoods(st, order)) return reply(1, "该订单不是预约订单");
        if (!str(order, "status").equals("0")) return reply(1, "该订单已预约");
        if (st.find("branches", "id", r.p("physical_id")) == null) return reply(1, "门店不存在");
        for (JsonElement e : order.getAsJsonArray("items")) {   // the reserved places go with the order, as a placed order's stock does
            JsonObject i = e.getAsJsonObject(), sku = sku(i);
            if (sku.get("stock").getAsInt() < i.get("quantity").getAsInt()) return reply(1, "库存不足");
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject(), sku = sku(i);
            sku.addProperty("stock", sku.get("stock").getAsInt() - i.get("quantity").getAsInt());
        }
        order.addProperty("status", "2");
        order.addProperty("selffetch_id", r.p("physical_id"));
        order.addProperty("verify_code", String.format("%08d", Long.parseLong(str(order, "order_id")) * 7919 % 100000000));
        order.addProperty("verified", "0");
        return ok(r.base() + "/api/order_result?order_no=" + str(order, "order_no"));
    }

    /**
     * Params status ("0" not yet verified, "1" verified), page. ReservationBean {next_page, orders [{image,
     * name, order_no, order_no_show, product_num, status, verify_btn_value, verify_image_code}]}, newest first.
     */
    private Object list(ShopServer.Req r) {
        List<JsonObject> mine = st.list("orders").stream().filter(o -> str(o, "uid").equals(r.session.uid())
                && o.has("verify_code") && str(o, "verified").equals(r.p("status")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "add_time")).reversed()).toList();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray orders = new JsonArray();
        mine.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(o -> {
            JsonObject item = o.getAsJsonArray("items").get(0).getAsJsonObject(), g = st.find("goods", "id", str(item, "product_id"));
            JsonObject j = new JsonObject();
            j.addProperty("image", str(g, "image"));
            j.addProperty("name", str(g, "name"));
            j.addProperty("order_no", str(o, "order_no"));
            j.addProperty("order_no_show", str(o, "order_no"));
            j.addProperty("product_num", str(item, "quantity"));
            j.addProperty("status", str(o, "status"));
            j.addProperty("verify_btn_value", "核销码");
            j.addProperty("verify_image_code", r.base() + "/api/order_result?order_no=" + str(o, "order_no") + "&id=" + str(o, "verify_code"));
            orders.add(j);
        });
        JsonObject bean = new JsonObject();
        bean.addProperty("next_page", page * ShopPageApi.PAGE_SIZE < mine.size());
        bean.add("orders", orders);
        return ok(bean);
    }
}
