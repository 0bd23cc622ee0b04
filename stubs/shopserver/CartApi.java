// Stand-in for the shop server, which can't be had: cart and checkout endpoints (add to cart / buy now, cart lines, the order's checkout data, postage, save and settle), the user's addresses and the pickup branches.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by the buy sheet (ADD_ORDER: AlertDialogShopping1, PublicController.addOrderMsg),
 * the cart screens (SHOP_CART_LIST, CHANGE_SHOP_CART_NUMBER, DELETE_PRODUCT, PAY_SHOP_CART), the
 * checkout OrderForGoodsActivity (ORDER_PAY, ORDER_POSTAGE, ORDER_PAY_SAVE) and the address screens.
 * Cart lines live in the data file's "cart" section ({cart_id, uid, product_id, sku_id, quantity, hd_id of an offer});
 * orders are appended to "orders" with status 0 (not yet checked out), 1 unpaid, 2 paid.
 */
final class CartApi {
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final ShopState st;
    private final java.util.Map<String, String> chosenBranch = new java.util.HashMap<>();   // uid -> branch id

    CartApi(ShopState st) {
        this.st = st;
        if (st.data.getAsJsonArray("cart") == null) st.data.add("cart", new JsonArray());
        if (st.data.getAsJsonArray("addresses") == null) st.data.add("addresses", new JsonArray());
    }

    static void register(ShopServer s) {
        CartApi a = new CartApi(s.state);
        s.add("ADD_ORDER", true, a::addOrder);
        s.add("SHOP_CART_LIST", true, a::cartList);
        s.add("PERSONAL_CENTER_WDGWC", true, a::storeCarts);
        s.add("CHANGE_SHOP_CART_NUMBER", true, a::changeNumber);
        s.add("DELETE_PRODUCT", true, a::deleteLines);
        s.add("PAY_SHOP_CART", true, a::payCart);
        s.add("ORDER_PAY", true, a::orderPay);
        s.add("ORDER_POSTAGE", true, a::postage);
        s.add("ORDER_PAY_SAVE", true, a::paySave);
        s.add("order_result", true, a::result);
        s.add("ADDRESS_LIST", true, a::addressList);
        s.add("SAVE_ADDRESS", true, a::saveAddress);
        s.add("SET_DEFUALT_ADDRESS", true, a::setDefault);
        s.add("DEL_ADDRESS", true, a::deleteAddress);
        s.add("substores", false, a::substores);
        s.add("switch_substore", true, a::switchSubstore);
        s.add("get_province_city_list", false, a::provinceCities);
        s.add("get_physical_list", false, a::physicalList);
        s.add("get_deliveryfee", true, a::deliveryFee);
    }

    // ---- goods and lines ----

    static JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement e : goods.getAsJsonArray("skus"))
            if (str(e.getAsJsonObject(), "sku_id").equals(skuId)) return e.getAsJsonObject();
        return null;
    }

    /** Null when the line may be bought, else the message: unknown goods, no SKU chosen, bad quantity, over the stock. */
    String refusal(String productId, String skuId, int quantity) {
        JsonObject g = st.find("goods", "id", productId);
        if (g == null) return "商品不存在";
        if (skuId.isEmpty() || sku(g, skuId) == null) return "请选择商品规格";
        if (quantity < 1) return "购买数量有误";
        if (quantity > sku(g, skuId).get("stock").getAsInt()) return "库存不足";
        return null;
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> cart(String uid) {
        return st.list("cart").stream().filter(c -> str(c, "uid").equals(uid)).toList();
    }

    private JsonObject line(String uid, String cartId) {
        return cart(uid).stream().filter(c -> str(c, "cart_id").equals(cartId)).findFirst().orElse(null);
    }

    JsonObject item(String productId, String skuId, int quantity) {
        JsonObject i = new JsonObject();
        i.addProperty("product_id", productId);
        i.addProperty("sku_id", skuId);
        i.addProperty("quantity", quantity);
        i.addProperty("price", str(sku(st.find("goods", "id", productId), skuId), "price"));
        return i;
    }

    /** A cart line's price: its offer's (hd_id, OfferApi.orderPrice), else a new user's new-user price, else its SKU's. */
    private String price(JsonObject line) {
        String offer = str(line, "hd_id").isEmpty() ? null : OfferApi.orderPrice(st, str(line, "hd_id"), str(line, "product_id"), str(line, "uid"));
        if (offer == null) offer = ShopPageApi.newUserPrice(st, str(line, "uid"), str(line, "product_id"));
        return offer != null ? offer : str(sku(st.find("goods", "id", str(line, "product_id")), str(line, "sku_id")), "price");
    }

    /** Units of the offer in the user's orders that are not cancelled (5): its lines' hd_id. */
    int ordered(String uid, String hdId) {
        return st.list("orders").stream().filter(o -> str(o, "uid").equals(uid) && !str(o, "status").equals("5"))
                .flatMap(o -> o.getAsJsonArray("items").asList().stream()).map(JsonElement::getAsJsonObject)
                .filter(i -> str(i, "hd_id").equals(hdId)).mapToInt(i -> i.get("quantity").getAsInt()).sum();
    }

    /** A new order of status 0 (to be checked out) for these items; returns its order_no. */
    String newOrder(String uid, JsonArray items) {
        JsonArray orders = st.data.getAsJsonArray("orders");
        int id = 0;
        for (JsonElement e : orders) id = Math.max(id, number(str(e.getAsJsonObject(), "order_id")));
        String no = LocalDateTime.now().format(ORDER_NO) + String.format("%06d", id + 1);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(id + 1));
        o.addProperty("order_no", no);
        o.addProperty("uid", uid);
        o.addProperty("status", "0");
        o.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        o.add("items", items);
        orders.add(o);
        OfferApi.ordered(st, o);
        return no;
    }

    /**
     * Params product_id, sku_id, quantity, is_add_cart (1 into the cart, merged with a line of the same offer and
     * SKU; 0 buy now: a new order, err_msg = its order_no), from_point_shop (1: a points goods bought now at
     * its point_price, the order's exchange_point taken at checkout), hd_id (an offer of the goods: the order or the
     * cart line is priced by OfferApi.orderPrice, e.g. a presale's deposit, a bargain's price reached; the order's line
     * keeps the hd_id); else a new user's order is at the new-user price. Refused (err_code 1): unknown goods, no SKU,
     * quantity below 1 or above the SKU's stock, or with the user's orders of the offer (not cancelled) above its
     * buyer_quota, from_point_shop on goods that have no points price.
     */
    private Object addOrder(ShopServer.Req r) {
        String uid = r.session.uid(), productId = r.p("product_id"), skuId = r.p("sku_id");
        int quantity = number(r.p("quantity"));
        String offerPrice = r.p("hd_id").isEmpty() ? null : OfferApi.orderPrice(st, r.p("hd_id"), productId, uid);
        String hdId = offerPrice == null ? "" : r.p("hd_id");
        JsonObject same = cart(uid).stream().filter(c -> str(c, "sku_id").equals(skuId) && str(c, "hd_id").equals(hdId)).findFirst().orElse(null);
        boolean toCart = r.p("is_add_cart").equals("1");
        int all = quantity + (toCart && same != null ? same.get("quantity").getAsInt() : 0);
        String no = refusal(productId, skuId, all);
        String quota = hdId.isEmpty() ? "" : str(st.find("activities", "id", hdId), "buyer_quota");
        if (no == null && !quota.isEmpty() && all + ordered(uid, hdId) > number(quota)) no = "超出限购数量";
        if (no != null) return reply(1, no);
        JsonObject goods = st.find("goods", "id", productId);
        boolean exchange = r.p("from_point_shop").equals("1");
        if (exchange && (toCart || !goods.has("point_exchange_num"))) return reply(1, "该商品不能积分兑换");
        if (!toCart) {
            JsonArray items = new JsonArray();
            items.add(item(productId, skuId, quantity));
            String special = ShopPageApi.newUserPrice(st, uid, productId);
            if (special != null) items.get(0).getAsJsonObject().addProperty("price", special);
            if (exchange) items.get(0).getAsJsonObject().addProperty("price", str(goods, "point_price"));
            if (offerPrice != null) {
                items.get(0).getAsJsonObject().addProperty("price", offerPrice);
                items.get(0).getAsJsonObject().addProperty("hd_id", hdId);
            }
            String orderNo = newOrder(uid, items);
            if (exchange) st.find("orders", "order_no", orderNo).addProperty("exchange_point", number(str(goods, "point_exchange_num")) * quantity);
            if (str(st.find("goods", "id", productId), "is_reservation").equals("1")) {   // reservation: the price is a deposit, no postage
                JsonObject o = st.find("orders", "order_no", orderNo);
                o.addProperty("postage", "0.00");
                o.addProperty("total", subTotal(o).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            return ok(orderNo);
        }
        if (same != null) {
            same.addProperty("quantity", same.get("quantity").getAsInt() + quantity);
        } else {
            int id = 0;
            for (JsonObject c : st.list("cart")) id = Math.max(id, number(str(c, "cart_id")));
            JsonObject c = new JsonObject();
            c.addProperty("cart_id", String.valueOf(id + 1));
            c.addProperty("uid", uid);
            c.addProperty("product_id", productId);
            c.addProperty("sku_id", skuId);
            c.addProperty("quantity", quantity);
            if (!hdId.isEmpty()) c.addProperty("hd_id", hdId);
            st.data.getAsJsonArray("cart").add(c);
        }
        return ok("加入购物车成功");
    }

    /** ShoppingCartVo {store_name, cart_list [{quaviren_id, product_id, sku_id, name, image, pro_price, pro_num, sku_data}]}. */
    private Object cartList(ShopServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("store_name", str(st.store, "name"));
        o.add("cart_list", cartLines(r.session.uid()));
        return ok(o);
    }

    /**
     * The older cart screen (PersonalCenterWdgwcActivity): PersonalCenterWdgwcVo {store_cart {store_id,
     * store_name, cart_list}, store_cart_list (the carts of other stores: none, the server runs one store)}.
     */
    private Object storeCarts(ShopServer.Req r) {
        JsonObject mine = new JsonObject();
        mine.addProperty("store_id", st.storeId());
        mine.addProperty("store_name", str(st.store, "name"));
        mine.add("cart_list", cartLines(r.session.uid()));
        JsonObject o = new JsonObject();
        o.add("store_cart", mine);
        o.add("store_cart_list", new JsonArray());
        return ok(o);
    }

    private JsonArray cartLines(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject c : cart(uid)) {
            JsonObject g = st.find("goods", "id", str(c, "product_id")), s = sku(g, str(c, "sku_id"));
            JsonObject l = new JsonObject();
            l.addProperty("quaviren_id", str(c, "cart_id"));
            l.addProperty("product_id", str(g, "id"));
            l.addProperty("sku_id", str(s, "sku_id"));
            l.addProperty("name", str(g, "name"));
            l.addProperty("image", str(g, "image"));
            l.addProperty("pro_price", price(c));
            l.addProperty("pro_num", c.get("quantity").getAsInt());
            l.addProperty("is_self_support", 1);
            JsonObject spec = new JsonObject();
            spec.addProperty("pid", GoodsApi.SPEC_PID);
            spec.addProperty("name", GoodsApi.SPEC_NAME);
            spec.addProperty("value", str(s, "name"));
            JsonArray specs = new JsonArray();
            specs.add(spec);
            l.add("sku_data", specs);
            list.add(l);
        }
        return list;
    }

    /** Params cart_id, number: the line's new quantity, within the SKU's stock. */
    private Object changeNumber(ShopServer.Req r) {
        JsonObject c = line(r.session.uid(), r.p("cart_id"));
        if (c == null) return reply(1, "购物车中没有该商品");
        String no = refusal(str(c, "product_id"), str(c, "sku_id"), number(r.p("number")));
        if (no != null) return reply(1, no);
        c.addProperty("quantity", number(r.p("number")));
        return ok("修改成功");
    }

    /** Params cart_id[] (repeated): removes the user's lines. */
    private Object deleteLines(ShopServer.Req r) {
        List<String> ids = r.all("cart_id[]");
        if (ids.isEmpty()) return reply(1000, "缺少参数");
        st.data.getAsJsonArray("cart").asList().removeIf(e ->
                str(e.getAsJsonObject(), "uid").equals(r.session.uid()) && ids.contains(str(e.getAsJsonObject(), "cart_id")));
        return ok("删除成功");
    }

    /** Params cart_id[0..n]: the chosen lines become one order (err_msg = order_no) and leave the cart; a line over its stock: 1000. */
    private Object payCart(ShopServer.Req r) {
        List<JsonObject> lines = new ArrayList<>();
        for (int i = 0; r.params.containsKey("cart_id[" + i + "]"); i++) {
            JsonObject c = line(r.session.uid(), r.p("cart_id[" + i + "]"));
            if (c == null) return reply(1000, "购物车中没有该商品");
            lines.add(c);
        }
        if (lines.isEmpty()) return reply(1000, "请选择商品");
        JsonArray items = new JsonArray();
        for (JsonObject c : lines) {
            String no = refusal(str(c, "product_id"), str(c, "sku_id"), c.get("quantity").getAsInt());
            if (no != null) return reply(1000, st.find("goods", "id", str(c, "product_id")).get("name").getAsString() + no);
            JsonObject i = item(str(c, "product_id"), str(c, "sku_id"), c.get("quantity").getAsInt());
            i.addProperty("price", price(c));
            if (c.has("hd_id")) i.addProperty("hd_id", str(c, "hd_id"));
            items.add(i);
        }
        st.data.getAsJsonArray("cart").asList().removeIf(e -> lines.contains(e.getAsJsonObject()));
        return ok(newOrder(r.session.uid(), items));
    }

    // ---- checkout ----

    private JsonObject order(ShopServer.Req r, String orderNo) {
        JsonObject o = st.find("orders", "order_no", orderNo);
        return o == null || !str(o, "uid").equals(r.session.uid()) ? null : o;
    }

    /** What the order's goods cost: each line's price times its quantity (no postage, coupon or points). */
    static BigDecimal subTotal(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : order.getAsJsonArray("items"))
            sum = sum.add(money(e.getAsJsonObject(), "price").multiply(BigDecimal.valueOf(e.getAsJsonObject().get("quantity").getAsInt())));
        return sum;
    }

    /** The store's postage rule ("postage": fee, free from free_over). */
    BigDecimal postageOf(BigDecimal subTotal) {
        JsonObject rule = st.data.getAsJsonObject("postage");
        return subTotal.compareTo(money(rule, "free_over")) >= 0 ? BigDecimal.ZERO : money(rule, "fee");
    }

    /** An order's postage: none on reservation goods (their price is a deposit), else the store's rule on its goods. */
    private BigDecimal postageOf(JsonObject order) {
        return ReservationApi.reservationGoods(st, order) ? BigDecimal.ZERO : postageOf(subTotal(order));
    }

    private JsonObject defaultAddress(String uid) {
        List<JsonObject> mine = st.list("addresses").stream().filter(a -> str(a, "uid").equals(uid)).toList();
        return mine.stream().filter(a -> str(a, "default").equals("1")).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
    }

    private static JsonObject addressJson(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("uid");
        return o;
    }

    private JsonObject branchJson(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("quaviren_id", str(b, "id"));
        o.addProperty("store_id", st.storeId());
        o.addProperty("is_valid", 1);
        o.addProperty("status", 1);
        return o;
    }

    /**
     * Param order_no (the user's order). OrderPayVo: product_list, logistic_list (express, selffetch),
     * user_address (default) and user_address_list, selffetch_list (branches, the one the user switched to first), points_data (the user's
     * points and the store's points rule), credit_setting, reward_list [], user_coupon_list (one group: the user's usable coupons, or none), user,
     * store, order, pay_list.
     */
    private Object orderPay(ShopServer.Req r) {
        JsonObject order = order(r, r.p("order_no"));
        if (order == null) return reply(1, "订单不存在");
        String uid = r.session.uid();
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject(), g = st.find("goods", "id", str(i, "product_id"));
            JsonObject p = new JsonObject();
            p.addProperty("name", str(g, "name") + " " + str(sku(g, str(i, "sku_id")), "name"));
            p.addProperty("image", str(g, "image"));
            p.addProperty("pro_num", String.valueOf(i.get("quantity").getAsInt()));
            p.addProperty("pro_price", str(i, "price"));
            p.addProperty("discount", "10");
            p.addProperty("is_self", "true");
            p.addProperty("is_present", "0");
            p.add("comment_arr", new JsonArray());
            products.add(p);
        }
        JsonArray logistics = new JsonArray(), addresses = new JsonArray(), branches = new JsonArray(), coupons = new JsonArray();
        for (String type : new String[]{"express", "selffetch"}) {
            JsonObject l = new JsonObject();
            l.addProperty("type", type);
            logistics.add(l);
        }
        st.list("addresses").stream().filter(a -> str(a, "uid").equals(uid)).forEach(a -> addresses.add(addressJson(a)));
        st.list("branches").stream().sorted(java.util.Comparator.comparing((JsonObject b) -> !str(b, "id").equals(chosenBranch.get(uid))))
                .forEach(b -> branches.add(branchJson(b)));
        JsonArray mine = new JsonArray();
        for (JsonObject c : usableCoupons(uid, order)) {
            JsonObject j = new JsonObject();
            j.addProperty("store_id", st.storeId());
            j.addProperty("coupon_id", str(c, "id"));
            j.addProperty("cname", str(c, "name"));
            j.addProperty("face_money", str(c, "face_money"));
            j.addProperty("is_self", "true");
            mine.add(j);
        }
        if (!mine.isEmpty()) coupons.add(mine);
        JsonObject rule = st.data.getAsJsonObject("points_rule"), wallet = st.wallet(uid);
        JsonObject points = new JsonObject();
        points.addProperty("point", str(wallet, "point"));
        points.addProperty("price", str(rule, "price"));
        points.addProperty("is_percent", "1");
        points.addProperty("percent", str(rule, "percent"));
        points.addProperty("is_limit", "1");
        points.addProperty("offset_limit", str(rule, "offset_limit"));
        JsonObject credit = new JsonObject();
        credit.addProperty("platform_credit_open", "0");
        credit.addProperty("platform_credit_name", st.data.getAsJsonObject("personal_center").get("platform_credit_name").getAsString());
        credit.addProperty("platform_credit_use_value", "0");
        JsonObject user = new JsonObject();
        user.addProperty("point_balance", str(wallet, "point"));
        JsonObject store = new JsonObject();
        store.addProperty("store_id", st.storeId());
        store.addProperty("name", str(st.store, "name"));
        store.addProperty("open_logistics", "1");
        store.addProperty("buyer_selffetch", branches.isEmpty() ? "0" : "1");
        store.addProperty("top_supplier_id", "0");
        JsonObject o = new JsonObject();
        BigDecimal sub = subTotal(order);
        o.addProperty("order_id", str(order, "order_id"));
        o.addProperty("store_id", st.storeId());
        o.addProperty("uid", uid);
        o.addProperty("status", str(order, "status"));
        o.addProperty("add_time", str(order, "add_time"));
        o.addProperty("sub_total", sub.toPlainString());
        o.addProperty("postage", order.has("postage") ? str(order, "postage") : postageOf(sub).toPlainString());
        o.addProperty("total", order.has("total") ? str(order, "total") : sub.add(postageOf(sub)).toPlainString());
        for (String k : new String[]{"peerpay_type", "peerpay_content", "send_other_type", "send_other_number",
                "send_other_per_number", "send_other_hour", "send_other_comment"}) o.addProperty(k, "");
        JsonArray payList = new JsonArray();
        for (String[] p : new String[][]{{"weixin", "微信支付"}, {"alipay", "支付宝支付"}, {"offline", "货到付款"}, {"ponit", "积分支付"}}) {
            JsonObject j = new JsonObject();
            j.addProperty("type", p[0]);
            j.addProperty("name", p[1]);
            payList.add(j);
        }
        JsonObject vo = new JsonObject();
        vo.add("product_list", products);
        vo.add("logistic_list", logistics);
        JsonObject def = defaultAddress(uid);
        if (def != null) vo.add("user_address", addressJson(def));
        vo.add("user_address_list", addresses);
        vo.add("selffetch_list", branches);
        vo.add("points_data", points);
        vo.add("credit_setting", credit);
        vo.add("reward_list", new JsonArray());
        vo.add("user_coupon_list", coupons);
        vo.add("user", user);
        vo.add("store", store);
        vo.add("order", o);
        vo.add("pay_list", payList);
        return ok(vo);
    }

    /** The user's claimed coupons not yet used (or held by this unpaid order), running now, whose threshold (limit_money) the order's goods reach. */
    private List<JsonObject> usableCoupons(String uid, JsonObject order) {
        LocalDateTime now = LocalDateTime.now();
        return st.receivedCoupons.getOrDefault(uid, List.of()).stream().map(id -> st.find("coupons", "id", id))
                .filter(c -> (str(c, "id").equals(str(order, "coupon_id")) || !ShopPageApi.couponUsed(st, uid, str(c, "id")))
                        && subTotal(order).compareTo(money(c, "limit_money")) >= 0
                        && !now.isBefore(LocalDateTime.parse(str(c, "start_time"), ShopState.TIME))
                        && !now.isAfter(LocalDateTime.parse(str(c, "end_time"), ShopState.TIME)))
                .toList();
    }

    /**
     * Params order_no, address_id. err_msg = the postage as a number (the store's rule on the order's
     * goods; none on reservation goods), err_dom {postaage_list {store_id: postage}, supllier_postage 0}; no address: 1000.
     */
    private Object postage(ShopServer.Req r) {
        JsonObject order = order(r, r.p("order_no"));
        if (order == null) return reply(1, "订单不存在");
        if (r.p("address_id").isEmpty()) return reply(1000, "缺少参数");
        BigDecimal fee = postageOf(order);
        JsonObject dom = new JsonObject(), list = new JsonObject();
        list.addProperty(st.storeId(), fee);
        dom.add("postaage_list", list);
        dom.addProperty("supllier_postage", 0);
        JsonObject o = reply(0, new JsonPrimitive(fee));
        o.add("err_dom", dom);
        return o;
    }

    /**
     * Params orderNo, shipping_method (express and local need address_id; selffetch selffetch_id), msg,
     * point with point_money (points used against the goods, at the rule's price points a yuan), user_coupon_id[0]
     * (a usable coupon of the user's: its face value off, the coupon then used), payType. Takes the
     * points and the stock and fixes the order's total; weixin / alipay leave it unpaid (status 1) and
     * reply the pay request (PayForWeixinVo, total_fee in fen) unless nothing is left to pay; offline, ponit (the rest paid with
     * points) and test settle it (status 2) and reply the result page's URL. A points goods order takes its exchange_point too.
     * An unpaid order keeps its points and coupon until it is paid again, which prices it anew.
     */
    private Object paySave(ShopServer.Req r) {
        JsonObject order = order(r, r.p("orderNo"));
        if (order == null) return reply(1, "订单不存在");
        if (!str(order, "status").equals("0") && !str(order, "status").equals("1")) return reply(1, "订单已支付");
        String payType = r.p("payType"), shipping = r.p("shipping_method");
        if (!List.of("weixin", "alipay", "offline", "ponit", "test").contains(payType)) return reply(1, "请选择支付方式");
        if (str(order, "status").equals("1")) {           // paid again: the points and coupon the unpaid order holds come back first
            JsonObject held = st.wallet(r.session.uid());
            held.addProperty("point", String.valueOf(number(str(held, "point")) + number(str(order, "point"))));
            order.remove("point");
            order.remove("coupon_id");
        }
        JsonObject address = null, branch = null;
        if (shipping.equals("selffetch")) {
            branch = st.find("branches", "id", r.p("selffetch_id"));
            if (branch == null) return reply(1, "请选择自提门店");
        } else {
            address = st.find("addresses", "address_id", r.p("address_id"));
            if (address == null || !str(address, "uid").equals(r.session.uid())) return reply(1000, "请先添加收货地址");
        }
        if (str(order, "status").equals("0")) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                String no = refusal(str(i, "product_id"), str(i, "sku_id"), i.get("quantity").getAsInt());
                if (no != null) return reply(1009, no);
            }
        }
        JsonObject wallet = st.wallet(r.session.uid()), rule = st.data.getAsJsonObject("points_rule");
        BigDecimal price = money(rule, "price");
        int have = number(str(wallet, "point"));
        // point comes whenever the checkout has points data; point_money only while its points box is ticked
        int used = r.p("point_money").isEmpty() || r.p("point").isEmpty() ? 0
                : new BigDecimal(r.p("point")).setScale(0, RoundingMode.DOWN).intValue();
        if (used < 0 || used > have) return reply(1, "积分不足");
        BigDecimal sub = subTotal(order), post = shipping.equals("selffetch") ? BigDecimal.ZERO : postageOf(order);
        JsonObject coupon = null;
        if (!r.p("user_coupon_id[0]").isEmpty()) {
            coupon = usableCoupons(r.session.uid(), order).stream().filter(c -> str(c, "id").equals(r.p("user_coupon_id[0]"))).findFirst().orElse(null);
            if (coupon == null) return reply(1, "优惠券不可用");
        }
        BigDecimal off = coupon == null ? BigDecimal.ZERO : money(coupon, "face_money");
        BigDecimal total = sub.add(post).subtract(off).subtract(BigDecimal.valueOf(used).divide(price, 2, RoundingMode.DOWN)).max(BigDecimal.ZERO);
        int payPoints = payType.equals("ponit") ? total.multiply(price).setScale(0, RoundingMode.UP).intValue() : 0;
        int exchange = number(str(order, "exchange_point"));   // a points goods' own points
        if (used + payPoints + exchange > have) return reply(1, "积分不足");

        if (str(order, "status").equals("0")) {           // the stock goes with the order once it is placed
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject(), s = sku(st.find("goods", "id", str(i, "product_id")), str(i, "sku_id"));
                s.addProperty("stock", s.get("stock").getAsInt() - i.get("quantity").getAsInt());
            }
        }
        wallet.addProperty("point", String.valueOf(have - used - payPoints - exchange));
        if (st.find("wallets", "uid", r.session.uid()) == null) st.data.getAsJsonArray("wallets").add(wallet);
        order.addProperty("shipping_method", shipping);
        if (address != null) order.add("address", addressJson(address));
        if (branch != null) order.addProperty("selffetch_id", str(branch, "id"));
        order.addProperty("msg", r.p("msg"));
        order.addProperty("sub_total", sub.toPlainString());
        order.addProperty("postage", post.toPlainString());
        if (coupon != null) order.addProperty("coupon_id", str(coupon, "id"));
        order.addProperty("coupon_money", off.toPlainString());
        order.addProperty("point", used + payPoints + exchange);
        order.addProperty("total", total.toPlainString());
        order.addProperty("pay_type", payType);
        boolean free = total.signum() == 0;           // nothing to pay: settled, and err_dom "not_pay" tells the app so
        if (!free && (payType.equals("weixin") || payType.equals("alipay"))) {
            order.addProperty("status", "1");
            JsonObject pay = new JsonObject();
            pay.addProperty("out_trade_no", str(order, "order_no"));
            pay.addProperty("total_fee", total.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
            pay.addProperty("body", str(st.store, "name") + "订单");
            pay.addProperty("attach", str(order, "order_no"));
            pay.addProperty("notify_url", "");
            pay.addProperty("return_url", r.base() + "/api/order_result?order_no=" + str(order, "order_no"));
            return ok(pay);
        }
        order.addProperty("status", "2");
        order.addProperty("paid_time", LocalDateTime.now().format(ShopState.TIME));
        JsonObject done = ok(r.base() + "/api/order_result?order_no=" + str(order, "order_no"));
        if (free) done.addProperty("err_dom", "not_pay");
        return done;
    }

    /** The pay result page the checkout opens: the order's number, total and state. */
    private Object result(ShopServer.Req r) {
        JsonObject order = order(r, r.p("order_no"));
        if (order == null) return new ShopServer.Text("<html><body><p>订单不存在</p></body></html>", "text/html");
        String state = str(order, "status").equals("2") ? "支付成功，等待发货" : "待付款";
        return new ShopServer.Text("<html><body><h3>" + state + "</h3><p>订单号：" + str(order, "order_no")
                + "</p><p>实付：¥" + str(order, "total") + "</p></body></html>", "text/html");
    }

    // ---- addresses ({address_id, uid, name, tel, province, city, area (area codes), *_txt, address, zipcode, default}) ----

    private JsonObject address(ShopServer.Req r) {
        JsonObject a = st.find("addresses", "address_id", r.p("address_id"));
        return a == null || !str(a, "uid").equals(r.session.uid()) ? null : a;
    }

    /** The user's addresses (OrderPayUserAddressVo), the default first. */
    private Object addressList(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        st.list("addresses").stream().filter(a -> str(a, "uid").equals(r.session.uid()))
                .sorted(java.util.Comparator.comparing((JsonObject a) -> !str(a, "default").equals("1")))
                .forEach(a -> list.add(addressJson(a)));
        return ok(list);
    }

    /**
     * Params address_id (edits that address; absent: a new one, the default when it is the user's first),
     * name, tel, province, city, area (codes of the "areas" table), address, zipcode. Empty name, phone,
     * an unknown area or an empty street: err_code 1. Replies the saved address.
     */
    private Object saveAddress(ShopServer.Req r) {
        JsonObject areas = st.data.getAsJsonObject("areas");
        if (r.p("name").isEmpty()) return reply(1, "请填写收货人姓名");
        if (r.p("tel").isEmpty()) return reply(1, "请填写联系电话");
        for (String k : new String[]{"province", "city", "area"})
            if (!areas.has(r.p(k))) return reply(1, "请选择省市区");
        if (r.p("address").isEmpty()) return reply(1, "请填写详细地址");
        JsonObject a;
        if (!r.p("address_id").isEmpty()) {
            a = address(r);
            if (a == null) return reply(1, "地址不存在");
        } else {
            int id = 0;
            for (JsonObject o : st.list("addresses")) id = Math.max(id, number(str(o, "address_id")));
            a = new JsonObject();
            a.addProperty("address_id", String.valueOf(id + 1));
            a.addProperty("uid", r.session.uid());
            a.addProperty("lat", "");
            a.addProperty("date", "");
            a.addProperty("time", "");
            a.addProperty("default", defaultAddress(r.session.uid()) == null ? "1" : "0");
            st.data.getAsJsonArray("addresses").add(a);
        }
        for (String k : new String[]{"name", "tel", "province", "city", "area", "address", "zipcode"}) a.addProperty(k, r.p(k));
        for (String k : new String[]{"province", "city", "area"}) a.addProperty(k + "_txt", areas.get(r.p(k)).getAsString());
        return ok(addressJson(a));
    }

    /** Param address_id: that address becomes the user's default (the checkout's address). */
    private Object setDefault(ShopServer.Req r) {
        JsonObject a = address(r);
        if (a == null) return reply(1, "地址不存在");
        st.list("addresses").stream().filter(o -> str(o, "uid").equals(r.session.uid())).forEach(o -> o.addProperty("default", "0"));
        a.addProperty("default", "1");
        return ok("设置成功");
    }

    /** Param address_id: removes the user's address. */
    private Object deleteAddress(ShopServer.Req r) {
        JsonObject a = address(r);
        if (a == null) return reply(1, "地址不存在");
        st.data.getAsJsonArray("addresses").remove(a);
        return ok("删除成功");
    }

    // ---- branches ({id, name, tel, *_txt, address, lat, lon, business_hours "hh:mm-hh:mm"}) ----

    /**
     * SelectMDActivity's branch list. Params lat, lng, city_code (a city's name; "" all). The whole
     * envelope is parsed as SubstoresBean: err_msg [{quaviren_id, name, address, distance (km), images,
     * business_time [{open_time, close_time}]}], nearest first.
     */
    private Object substores(ShopServer.Req r) {
        double lat = coordinate(r.p("lat")), lng = coordinate(r.p("lng"));
        JsonArray list = new JsonArray();
        st.list("branches").stream().filter(b -> r.p("city_code").isEmpty() || str(b, "city_txt").contains(r.p("city_code")))
                .sorted(java.util.Comparator.comparingDouble(b -> ShopState.distanceKm(lat, lng, coordinate(str(b, "lat")), coordinate(str(b, "lon")))))
                .forEach(b -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("quaviren_id", str(b, "id"));
                    o.addProperty("name", str(b, "name"));
                    o.addProperty("address", str(b, "province_txt") + str(b, "city_txt") + str(b, "county_txt") + str(b, "address"));
                    o.addProperty("distance", String.format("%.1f", ShopState.distanceKm(lat, lng, coordinate(str(b, "lat")), coordinate(str(b, "lon")))));
                    o.addProperty("images", "");
                    String[] hours = str(b, "business_hours").split("-", 2);
                    JsonObject time = new JsonObject();
                    time.addProperty("open_time", hours[0]);
                    time.addProperty("close_time", hours.length > 1 ? hours[1] : "");
                    JsonArray times = new JsonArray();
                    times.add(time);
                    o.add("business_time", times);
                    list.add(o);
                });
        return ok(list);
    }

    private static double coordinate(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * SelectMDActivity's city tab. The whole envelope is parsed as CityBean: err_msg [{province_name,
     * city_list [{city (substores' city_code), city_name}]}], the provinces and cities that have branches.
     */
    private Object provinceCities(ShopServer.Req r) {
        java.util.Map<String, JsonArray> cities = new java.util.LinkedHashMap<>();
        for (JsonObject b : st.list("branches")) {
            JsonObject c = new JsonObject();
            c.addProperty("city", str(b, "city_txt"));
            c.addProperty("city_name", str(b, "city_txt"));
            JsonArray list = cities.computeIfAbsent(str(b, "province_txt"), k -> new JsonArray());
            if (!list.contains(c)) list.add(c);
        }
        JsonArray out = new JsonArray();
        cities.forEach((province, list) -> {
            JsonObject p = new JsonObject();
            p.addProperty("province_name", province);
            p.add("city_list", list);
            out.add(p);
        });
        return ok(out);
    }

    /** Param physical_id: the branch the user shops at from now on (listed first among the checkout's pickup branches). */
    private Object switchSubstore(ShopServer.Req r) {
        if (st.find("branches", "id", r.p("physical_id")) == null) return reply(1, "门店不存在");
        chosenBranch.put(r.session.uid(), r.p("physical_id"));
        return ok("切换成功");
    }

    /**
     * PublicController.get_physical_list (no screen calls it). Params lat, lng, product_id (known goods):
     * err_msg [{name, address, business_hours, distance (km), logo}], nearest first.
     */
    private Object physicalList(ShopServer.Req r) {
        if (st.find("goods", "id", r.p("product_id")) == null) return reply(1, "商品不存在");
        double lat = coordinate(r.p("lat")), lng = coordinate(r.p("lng"));
        JsonArray list = new JsonArray();
        st.list("branches").stream()
                .sorted(java.util.Comparator.comparingDouble(b -> ShopState.distanceKm(lat, lng, coordinate(str(b, "lat")), coordinate(str(b, "lon")))))
                .forEach(b -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", str(b, "name"));
                    o.addProperty("address", str(b, "province_txt") + str(b, "city_txt") + str(b, "county_txt") + str(b, "address"));
                    o.addProperty("business_hours", str(b, "business_hours"));
                    o.addProperty("distance", String.format("%.1f", ShopState.distanceKm(lat, lng, coordinate(str(b, "lat")), coordinate(str(b, "lon")))));
                    o.addProperty("logo", "");
                    list.add(o);
                });
        return ok(list);
    }

    /**
     * PublicController.getDeliverFee (no screen calls it). Params physical_id (the branch delivering),
     * lat, lng (the receiver), order_no (the user's order): DeliverFee {distance (km), feetype, delivery_fee
     * (the store's postage rule on the order's goods), deliveryfeemsg, local_type}.
     */
    private Object deliveryFee(ShopServer.Req r) {
        JsonObject branch = st.find("branches", "id", r.p("physical_id")), order = order(r, r.p("order_no"));
        if (branch == null) return reply(1, "门店不存在");
        if (order == null) return reply(1, "订单不存在");
        BigDecimal fee = postageOf(subTotal(order));
        JsonObject o = new JsonObject();
        o.addProperty("distance", String.format("%.1f", ShopState.distanceKm(coordinate(r.p("lat")), coordinate(r.p("lng")),
                coordinate(str(branch, "lat")), coordinate(str(branch, "lon")))));
        o.addProperty("feetype", "1");
        o.addProperty("delivery_fee", fee.toPlainString());
        o.addProperty("deliveryfeemsg", fee.signum() == 0 ? "免配送费" : "配送费" + fee.toPlainString() + "元");
        o.addProperty("local_type", "1");
        return ok(o);
    }
}
