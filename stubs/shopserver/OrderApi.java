// Stand-in for the shop server, which can't be had: my orders (list by tab, detail, cancel, confirm receipt, finish, logistics, order page, review), returns (apply with photos, detail, cancel, post the parcel back), rights cases and pickup branches.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by AllOrderActivity / AllOrderAdapter, OrderDetailsActivity, OrderOrGoodsWlcxActivity,
 * AllOrderPlActivity, AllOrderApplyReturnActivity, LookReturnActivity, OrderController (returns),
 * AllOrderSqwqActivity and PersonalCenterWdwqXxActivity (rights cases: rows of the "rights" section), and
 * OrderDetailsXxmdActivity / OrderDetailsXxmdAdapter (pickup branches).
 *
 * <p>Orders are the data file's "orders" (status 0/1 unpaid, 2 paid, 3 sent, 4 received, 5 closed,
 * 6 refunding, 7 finished); an order is named by its order_no (the app's order_no_txt). A sent order may
 * carry send_time, express_code and express_no; a received one receive_time. Returns are rows of the
 * "returns" section ({return_id, uid, order_id, quaviren_id, pro_num, status, type_txt, method, phone,
 * content, images, dateline, ...}); PersonalApi lists them, with the lines of refunding orders (status 6)
 * that have no row yet; such a derived return gets its row here the first time it is opened.
 */
final class OrderApi {
    static final int PAGE_SIZE = 10;
    /** Order statuses whose lines may be returned (sent, received, finished). */
    static final Set<String> RETURNABLE = Set.of("3", "4", "7");
    /** Return statuses that no longer hold the goods (refused, cancelled). */
    static final Set<String> RETURN_VOID = Set.of("2", "6");
    /** Return statuses LookReturnActivity offers to cancel. */
    static final Set<String> RETURN_CANCELLABLE = Set.of("0", "1", "3", "7");
    /** Days after receipt in which goods may be returned. */
    static final int RETURN_DAYS = 7;

    private final ShopState st;
    private final PersonalApi lines;
    private final List<byte[]> uploads = new ArrayList<>();

    private OrderApi(ShopState st) {
        this.st = st;
        this.lines = new PersonalApi(st);
    }

    static OrderApi register(ShopServer s) {
        OrderApi a = new OrderApi(s.state);
        s.add("ALL_ORDER_LIST", true, a::orderList);
        s.add("ALL_ORDER_QXDD", true, a::cancel);
        s.add("ALL_ORDER_QRSH", true, a::confirmReceipt);
        s.add("ALL_ORDER_JYWC", true, a::finish);
        s.add("ORDER_DETAILS", true, a::detail);
        s.add("ORDER_DETAILS_WLCX", true, a::logistics);
        s.add("PERSONAL_CENTER_DDXQ", true, a::orderPage);
        s.add("ALL_ORDER_SQTH", true, a::returnForm);
        s.add("SHOP_PERSONAL_CENTER_SCTP", false, a::upload);
        s.add("ALL_ORDER_SQTH_TJ", true, a::applyReturn);
        s.add("PERSONAL_CENTER_WDTH_THXQ", true, a::returnDetail);
        s.add("cance_return", true, a::cancelReturn);
        s.add("post_return_postager", true, a::postReturnParcel);
        s.add("ALL_ORDER_SQWQ", true, a::applyRights);
        s.add("PERSONAL_CENTER_WDWQ_XQ", true, a::rightsDetail);
        s.add("ORDER_COMMENT", true, a::review);
        s.add("ORDER_DETAILS_XXMD", false, a::branches);
        s.add("PERSONAL_CENTER_XXMD_MAP", false, a::branchPage);
        return a;
    }

    // ---- orders ----

    /**
     * Params type (all, unpay, unsend, send, complete: ShopState.orderTab), page. err_msg = {order_list:
     * [{order_id, order_no_txt, store_id, total, status, is_offline, is_return, is_rights,
     * order_product_list: [{quaviren_id, name, image, pro_price, pro_num, is_present, return_status
     * (0 none, 1 part returned, 2 all), rights_status (0 none, 2 open case), sku_data_arr: [{name, value}]}]}],
     * next_page "true"/"false"}, newest first.
     */
    private Object orderList(ShopServer.Req r) {
        String uid = r.session.uid(), type = r.p("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : st.list("orders"))
            if (str(o, "uid").equals(uid) && (type.equals("all") || type.equals(ShopState.orderTab(str(o, "status")))))
                mine.add(0, o);
        int page = ShopPageApi.page(r.p("page")), from = Math.min(mine.size(), (page - 1) * PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject o : mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE))) {
            JsonObject j = new JsonObject();
            j.addProperty("order_id", str(o, "order_id"));
            j.addProperty("order_no_txt", str(o, "order_no"));
            j.addProperty("store_id", st.storeId());
            j.addProperty("total", total(o));
            j.addProperty("status", str(o, "status"));
            j.addProperty("is_offline", "0");
            j.addProperty("is_return", String.valueOf(RETURNABLE.contains(str(o, "status"))));
            j.addProperty("is_rights", String.valueOf(RETURNABLE.contains(str(o, "status"))));
            JsonArray products = new JsonArray();
            for (int i = 0; i < o.getAsJsonArray("items").size(); i++) {
                JsonObject line = lines.lineJson(o, i, "");
                JsonObject p = new JsonObject();
                p.addProperty("quaviren_id", str(line, "quaviren_id"));
                p.addProperty("name", str(line, "name"));
                p.addProperty("image", str(line, "image"));
                p.addProperty("pro_price", str(item(o, i), "price"));
                p.addProperty("pro_num", str(line, "pro_num"));
                p.addProperty("is_present", "0");
                int returned = returned(o, i);
                p.addProperty("return_status", returned == 0 ? "0" : returned < quantity(o, i) ? "1" : "2");
                p.addProperty("rights_status", rightsOf(o, str(line, "quaviren_id")) == null ? "0" : "2");
                p.add("sku_data_arr", skuData(line));
                products.add(p);
            }
            j.add("order_product_list", products);
            list.add(j);
        }
        JsonObject out = new JsonObject();
        out.add("order_list", list);
        out.addProperty("next_page", String.valueOf(from + PAGE_SIZE < mine.size()));
        return ok(out);
    }

    /** Cancels an unpaid order (order_no): it is closed (5). */
    private Object cancel(ShopServer.Req r) {
        JsonObject o = mine(r);
        if (o == null) return reply(1, "订单不存在");
        if (!Set.of("0", "1").contains(str(o, "status"))) return reply(1, "只有待付款的订单可以取消");
        o.addProperty("status", "5");
        o.addProperty("cancel_time", now());
        return ok("订单已取消");
    }

    /** Confirms receipt of a sent order (order_no): it is received (4). */
    private Object confirmReceipt(ShopServer.Req r) {
        JsonObject o = mine(r);
        if (o == null) return reply(1, "订单不存在");
        if (!str(o, "status").equals("3")) return reply(1, "订单未发货，不能确认收货");
        o.addProperty("status", "4");
        o.addProperty("receive_time", now());
        return ok("已确认收货");
    }

    /** Finishes a received order (order_no): 4 becomes 7; any other order answers "订单不存在" (the app reads it as already finished). */
    private Object finish(ShopServer.Req r) {
        JsonObject o = mine(r);
        if (o == null || !str(o, "status").equals("4")) return reply(1, "订单不存在");
        o.addProperty("status", "7");
        o.addProperty("finish_time", now());
        return ok("交易完成");
    }

    /**
     * One order (order_no). err_msg = {order: {order_no_txt, status, sub_total, add_time (unix seconds)},
     * product_list: [{name, image, pro_num, pro_price}], package_list: [{express_code, express_company,
     * express_no}] (a sent order's parcel), address: {province, city, area} (when the order holds one),
     * store: {name}, order_return_date (days left to return: 7 from receipt)}.
     */
    private Object detail(ShopServer.Req r) {
        JsonObject o = mine(r);
        if (o == null) return reply(1, "订单不存在");
        JsonObject order = new JsonObject();
        order.addProperty("order_no_txt", str(o, "order_no"));
        order.addProperty("status", str(o, "status"));
        order.addProperty("sub_total", total(o));
        order.addProperty("add_time", String.valueOf(epoch(str(o, "add_time"))));
        JsonArray products = new JsonArray();
        for (int i = 0; i < o.getAsJsonArray("items").size(); i++) {
            JsonObject line = lines.lineJson(o, i, "");
            JsonObject p = new JsonObject();
            for (String k : new String[]{"name", "image", "pro_num"}) p.addProperty(k, str(line, k));
            p.addProperty("pro_price", str(item(o, i), "price"));
            products.add(p);
        }
        JsonArray packages = new JsonArray();
        if (!str(o, "express_no").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("express_code", str(o, "express_code"));
            p.addProperty("express_company", expressName(str(o, "express_code")));
            p.addProperty("express_no", str(o, "express_no"));
            packages.add(p);
        }
        JsonObject store = new JsonObject();
        store.addProperty("name", str(st.store, "name"));
        JsonObject d = new JsonObject();
        d.add("order", order);
        d.add("product_list", products);
        d.add("package_list", packages);
        if (o.get("address") instanceof JsonObject a) d.add("address", a);
        d.add("store", store);
        long daysSince = str(o, "receive_time").isEmpty() ? 0
                : Duration.between(LocalDateTime.parse(str(o, "receive_time"), ShopState.TIME), LocalDateTime.now()).toDays();
        d.addProperty("order_return_date", Math.max(0, RETURN_DAYS - daysSince));
        return ok(d);
    }

    /**
     * The trace of the user's parcel with this carrier (type = express code) and express_no, newest
     * first: err_msg = {data: [{time, context}]}, from the order's send and receive times.
     */
    private Object logistics(ShopServer.Req r) {
        JsonObject o = st.list("orders").stream().filter(x -> str(x, "uid").equals(r.session.uid())
                && !r.p("express_no").isEmpty() && str(x, "express_no").equals(r.p("express_no"))
                && str(x, "express_code").equals(r.p("type"))).findFirst().orElse(null);
        if (o == null || str(o, "send_time").isEmpty()) return reply(1, "暂无物流信息");
        LocalDateTime sent = LocalDateTime.parse(str(o, "send_time"), ShopState.TIME);
        String company = expressName(str(o, "express_code"));
        JsonArray data = new JsonArray();
        if (!str(o, "receive_time").isEmpty()) data.add(trace(str(o, "receive_time"), "【" + company + "】已签收，感谢使用"));
        LocalDateTime moving = sent.plusHours(6);
        if (!moving.isAfter(LocalDateTime.now())) data.add(trace(moving.format(ShopState.TIME), "【" + company + "】快件运输中"));
        data.add(trace(str(o, "send_time"), "【" + company + "】已揽收，" + str(st.store, "name") + "已发货"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out);
    }

    /** The order page WebViewActivity shows (order_id): state, lines and total. */
    private Object orderPage(ShopServer.Req r) {
        JsonObject o = st.find("orders", "order_id", r.p("order_id"));
        if (o == null || !str(o, "uid").equals(r.session.uid())) return new ShopServer.Text("<p>订单不存在</p>", "text/html");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>订单详情</title></head><body>")
                .append("<h3>订单号：").append(str(o, "order_no")).append("</h3><p>状态：").append(statusText(str(o, "status"))).append("</p>");
        for (int i = 0; i < o.getAsJsonArray("items").size(); i++) {
            JsonObject line = lines.lineJson(o, i, "");
            html.append("<p>").append(str(line, "name").replace("<", "&lt;")).append(" ").append(str(line, "sku_name"))
                    .append(" ×").append(str(line, "pro_num")).append(" ￥").append(str(line, "amount")).append("</p>");
        }
        return new ShopServer.Text(html.append("<p>合计：￥").append(total(o)).append("</p></body></html>").toString(), "text/html");
    }

    // ---- returns ----

    /**
     * The return form of one order line (order_no, quaviren_id). err_msg = {last_return_number (units
     * still returnable), order: {order_no_txt, status, is_virtual_order, name, image, pro_num, pro_price,
     * sku_arr: [{name, value}]}, store: {name, logo}, type_arr: [{name}] (the reasons)}.
     */
    private Object returnForm(ShopServer.Req r) {
        JsonObject o = mine(r);
        int i = o == null ? -1 : lineIndex(o, r.p("quaviren_id"));
        if (i < 0) return reply(1, "订单不存在");
        if (!RETURNABLE.contains(str(o, "status"))) return reply(1, "该订单不能申请退货");
        JsonObject line = lines.lineJson(o, i, "");
        JsonObject order = new JsonObject();
        order.addProperty("order_no_txt", str(o, "order_no"));
        order.addProperty("status", str(o, "status"));
        order.addProperty("is_virtual_order", "0");
        for (String k : new String[]{"name", "image", "pro_num"}) order.addProperty(k, str(line, k));
        order.addProperty("pro_price", str(item(o, i), "price"));
        order.add("sku_arr", skuData(line));
        JsonObject store = new JsonObject();
        store.addProperty("name", str(st.store, "name"));
        store.addProperty("logo", str(st.store, "logo"));
        JsonArray reasons = new JsonArray();
        for (JsonElement e : st.data.getAsJsonArray("return_reasons")) {
            JsonObject t = new JsonObject();
            t.addProperty("name", e.getAsString());
            reasons.add(t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("last_return_number", quantity(o, i) - returned(o, i));
        out.add("order", order);
        out.add("store", store);
        out.add("type_arr", reasons);
        return ok(out);
    }

    /**
     * POST with the multipart "file" (signed in): the stand-in keeps it; err_msg = the URL it is served
     * at (GET with id, no sign-in needed, as an image loader asks).
     */
    private Object upload(ShopServer.Req r) {
        if (!r.p("id").isEmpty()) {
            int id = r.p("id").matches("\\d{1,9}") ? Integer.parseInt(r.p("id")) : -1;
            return id >= 0 && id < uploads.size() ? new ShopServer.Bytes(uploads.get(id), "image/jpeg") : reply(1, "图片不存在");
        }
        if (r.session == null) return reply(10000, "请先登录");
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) return reply(1, "请选择图片");
        return ok(keep(r, file));
    }

    /** Keeps a file (this upload's, SocietyApi's uploadImg, MemberApi's drawn cards): the URL it is served at. */
    String keep(ShopServer.Req r, byte[] file) {
        uploads.add(file);
        return url(r, uploads.size() - 1);
    }

    /** Whether the URL is one a kept file is served at. */
    boolean kept(ShopServer.Req r, String url) {
        return java.util.stream.IntStream.range(0, uploads.size()).anyMatch(i -> url(r, i).equals(url));
    }

    private static String url(ShopServer.Req r, int id) { return r.base() + "/api/SHOP_PERSONAL_CENTER_SCTP?id=" + id; }

    /**
     * Applies for a return of one order line: order_no, quaviren_id, type (one of the reasons), method
     * (1 return and refund, 2 return only), phone, content, images ("url|url"), number (units). A new
     * "returns" row, status 1 (applied).
     */
    private Object applyReturn(ShopServer.Req r) {
        JsonObject o = mine(r);
        int i = o == null ? -1 : lineIndex(o, r.p("quaviren_id"));
        if (i < 0) return reply(1, "订单不存在");
        if (!RETURNABLE.contains(str(o, "status"))) return reply(1, "该订单不能申请退货");
        boolean knownReason = false;
        for (JsonElement e : st.data.getAsJsonArray("return_reasons")) knownReason |= e.getAsString().equals(r.p("type"));
        if (!knownReason) return reply(1, "请选择退货原因");
        int n = r.p("number").matches("\\d{1,6}") ? Integer.parseInt(r.p("number")) : 0;
        if (n < 1 || n > quantity(o, i) - returned(o, i)) return reply(1, "退货数量不正确");
        JsonObject row = new JsonObject();
        row.addProperty("return_id", "R" + (returns().size() + 1));
        row.addProperty("uid", r.session.uid());
        row.addProperty("order_id", str(o, "order_id"));
        row.addProperty("quaviren_id", r.p("quaviren_id"));
        row.addProperty("pro_num", n);
        row.addProperty("status", "1");
        row.addProperty("type_txt", r.p("type"));
        row.addProperty("method", r.p("method"));
        row.addProperty("phone", r.p("phone"));
        row.addProperty("content", r.p("content"));
        JsonArray images = new JsonArray();
        for (String url : r.p("images").split("\\|")) if (!url.isEmpty()) images.add(url);
        row.add("images", images);
        row.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        returns().add(row);
        return ok("申请成功");
    }

    /**
     * One return: id (return_id), or else the latest return of the line order_no + quaviren_id.
     * err_msg = {return_detail: {return_id, status, type_txt, content, discount, dateline,
     * cancel_dateline, name, image, pro_num, pro_price, product_money, postage_money, phone,
     * express_company, express_no, store_content, address_user, address_tel, province_txt, city_txt,
     * area_txt, address_txt, images, sku_data}, express_lit: [{code, name}]}. discount and postage_money are the
     * order's (as checkout stored them; an order without them: 10.00 and 0.00).
     */
    private Object returnDetail(ShopServer.Req r) {
        JsonObject rt = returnRow(r, r.p("id"));
        if (rt == null) {
            JsonObject o = mine(r);
            for (JsonObject x : st.list("returns"))
                if (o != null && str(x, "order_id").equals(str(o, "order_id")) && str(x, "quaviren_id").equals(r.p("quaviren_id"))) rt = x;
        }
        if (rt == null) return reply(1, "退货不存在");
        JsonObject o = st.find("orders", "order_id", str(rt, "order_id"));
        int i = lineIndex(o, str(rt, "quaviren_id"));
        JsonObject line = lines.lineJson(o, i, str(rt, "pro_num"));
        JsonObject addr = st.data.getAsJsonObject("return_address");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"return_id", "status", "type_txt", "content", "dateline", "cancel_dateline", "phone", "express_no", "store_content"})
            d.addProperty(k, str(rt, k));
        d.addProperty("express_company", expressName(str(rt, "express_code")));
        // the order's discount in 折: what its goods were paid (total less postage: after coupon and points) over their price
        BigDecimal goods = CartApi.subTotal(o), post = str(o, "postage").isEmpty() ? BigDecimal.ZERO : money(o, "postage");
        d.addProperty("discount", goods.signum() == 0 ? "10.00" : new BigDecimal(total(o)).subtract(post).max(BigDecimal.ZERO).multiply(BigDecimal.TEN)
                .divide(goods, 2, RoundingMode.HALF_UP).toPlainString());
        for (String k : new String[]{"name", "image", "pro_num"}) d.addProperty(k, str(line, k));
        d.addProperty("pro_price", str(item(o, i), "price"));
        d.addProperty("product_money", str(line, "amount"));
        d.addProperty("postage_money", post.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("address_user", str(addr, "user"));
        d.addProperty("address_tel", str(addr, "tel"));
        d.addProperty("province_txt", str(addr, "province"));
        d.addProperty("city_txt", str(addr, "city"));
        d.addProperty("area_txt", str(addr, "area"));
        d.addProperty("address_txt", str(addr, "address"));
        d.add("images", rt.has("images") ? rt.get("images") : new JsonArray());
        d.add("sku_data", skuData(line));
        JsonObject out = new JsonObject();
        out.add("return_detail", d);
        out.add("express_lit", st.data.getAsJsonArray("express_companies"));
        return ok(out);
    }

    /** Cancels the user's return (return_id) while it is applied or approved: status 6. */
    private Object cancelReturn(ShopServer.Req r) {
        JsonObject rt = returnRow(r, r.p("return_id"));
        if (rt == null) return reply(1, "退货不存在");
        if (!RETURN_CANCELLABLE.contains(str(rt, "status"))) return reply(1, "该退货不能取消");
        rt.addProperty("status", "6");
        rt.addProperty("cancel_dateline", String.valueOf(System.currentTimeMillis() / 1000));
        return ok("已取消退货");
    }

    /** Sends the goods of an approved return (status 3) back: return_id, express_code, express_no; status 4. */
    private Object postReturnParcel(ShopServer.Req r) {
        JsonObject rt = returnRow(r, r.p("return_id"));
        if (rt == null) return reply(1, "退货不存在");
        if (!str(rt, "status").equals("3")) return reply(1, "商家审核通过后才能寄回商品");
        if (expressName(r.p("express_code")).isEmpty()) return reply(1, "请选择物流公司");
        if (r.p("express_no").isEmpty()) return reply(1, "请填写物流单号");
        rt.addProperty("status", "4");
        rt.addProperty("express_code", r.p("express_code"));
        rt.addProperty("express_no", r.p("express_no"));
        return ok("提交成功");
    }

    // ---- rights cases and reviews ----

    /**
     * Opens a rights case on one order line: order_no, quaviren_id, reason, phone. A new "rights" row
     * (PersonalApi lists them), status 1 (applied); one open case a line.
     */
    private Object applyRights(ShopServer.Req r) {
        JsonObject o = mine(r);
        int i = o == null ? -1 : lineIndex(o, r.p("quaviren_id"));
        if (i < 0) return reply(1, "订单不存在");
        if (!RETURNABLE.contains(str(o, "status"))) return reply(1, "该订单不能申请维权");
        if (r.p("reason").isEmpty()) return reply(1, "请填写维权原因");
        if (rightsOf(o, r.p("quaviren_id")) != null) return reply(1, "该商品已在维权中");
        JsonObject row = new JsonObject();
        row.addProperty("rights_id", "Q" + (section("rights").size() + 1));
        row.addProperty("uid", r.session.uid());
        row.addProperty("order_id", str(o, "order_id"));
        row.addProperty("quaviren_id", r.p("quaviren_id"));
        row.addProperty("reason", r.p("reason"));
        row.addProperty("phone", r.p("phone"));
        row.addProperty("status", "1");
        row.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        section("rights").add(row);
        return ok("维权申请已提交");
    }

    /** The rights case of one order line (order_no, quaviren_id): err_msg = {order_no, reason, status, status_txt}. */
    private Object rightsDetail(ShopServer.Req r) {
        JsonObject o = mine(r);
        JsonObject rc = o == null ? null : rightsOf(o, r.p("quaviren_id"));
        if (rc == null) return reply(1, "维权不存在");
        JsonObject j = new JsonObject();
        j.addProperty("order_no", str(o, "order_no"));
        j.addProperty("reason", str(rc, "reason"));
        j.addProperty("status", str(rc, "status"));
        j.addProperty("status_txt", PersonalApi.RIGHTS_STATUS.getOrDefault(str(rc, "status"), str(rc, "status")));
        return ok(j);
    }

    /**
     * Reviews a received order once: order_id, description_score, logistics_score, service_score (1-5).
     * The scores are kept on the order as "review"; a received order (4, awaiting review) is finished (7).
     */
    private Object review(ShopServer.Req r) {
        JsonObject o = st.find("orders", "order_id", r.p("order_id"));
        if (o == null || !str(o, "uid").equals(r.session.uid())) return reply(1, "订单不存在");
        if (!Set.of("4", "7").contains(str(o, "status"))) return reply(1, "确认收货后才能评价");
        if (o.has("review")) return reply(1, "该订单已评价");
        JsonObject review = new JsonObject();
        for (String k : new String[]{"description_score", "logistics_score", "service_score"}) {
            if (!r.p(k).matches("[1-5]")) return reply(1, "请为每一项打分");
            review.addProperty(k, Integer.parseInt(r.p(k)));
        }
        review.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        o.add("review", review);
        o.addProperty("status", "7");
        return ok("评价成功");
    }

    /** The rights case of the order line, or null. */
    private JsonObject rightsOf(JsonObject o, String quavirenId) {
        JsonObject found = null;
        for (JsonObject c : st.list("rights"))
            if (str(c, "order_id").equals(str(o, "order_id")) && str(c, "quaviren_id").equals(quavirenId)) found = c;
        return found;
    }

    // ---- pickup branches ----

    /**
     * The store's branches where goods may be picked up (the "store_physical" section): err_msg =
     * {store_physical_list: [{quaviren_id, name, address, phone1, phone2, business_hours, desc, images_arr}]}.
     */
    private Object branches(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : st.list("store_physical")) {
            JsonObject j = new JsonObject();
            for (String k : new String[]{"quaviren_id", "name", "address", "phone1", "phone2", "business_hours", "desc"}) j.addProperty(k, str(b, k));
            j.add("images_arr", b.has("images_arr") ? b.get("images_arr") : new JsonArray());
            list.add(j);
        }
        JsonObject out = new JsonObject();
        out.add("store_physical_list", list);
        return ok(out);
    }

    /** One branch's address page (quaviren_id) for WebViewActivity: name, address, phones, hours and its coordinates. */
    private Object branchPage(ShopServer.Req r) {
        JsonObject b = st.find("store_physical", "quaviren_id", r.p("quaviren_id"));
        if (b == null) return new ShopServer.Text("<p>门店不存在</p>", "text/html");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>地址查阅</title></head><body>");
        for (String k : new String[]{"name", "address", "phone1", "phone2", "business_hours"})
            if (!str(b, k).isEmpty()) html.append("<p>").append(str(b, k).replace("<", "&lt;")).append("</p>");
        html.append("<p>坐标：").append(str(b, "lat")).append(", ").append(str(b, "long")).append("</p></body></html>");
        return new ShopServer.Text(html.toString(), "text/html");
    }

    // ---- building blocks ----

    /** The signed-in user's order with the request's order_no, or null. */
    private JsonObject mine(ShopServer.Req r) {
        JsonObject o = st.find("orders", "order_no", r.p("order_no"));
        return o != null && str(o, "uid").equals(r.session.uid()) ? o : null;
    }

    private JsonArray returns() { return section("returns"); }

    /** A top-level array section of the state, added when missing. */
    private JsonArray section(String name) {
        if (st.data.getAsJsonArray(name) == null) st.data.add(name, new JsonArray());
        return st.data.getAsJsonArray(name);
    }

    /**
     * The user's return row with that id; for a derived return (a line of a refunding order, id = its
     * quaviren_id) the row is added first, applied, with the line's quantity.
     */
    private JsonObject returnRow(ShopServer.Req r, String id) {
        String uid = r.session.uid();
        for (JsonObject x : st.list("returns")) {
            JsonObject o = st.find("orders", "order_id", str(x, "order_id"));
            if (str(x, "return_id").equals(id) && o != null && (str(x, "uid").isEmpty() ? str(o, "uid") : str(x, "uid")).equals(uid)) return x;
        }
        for (JsonObject o : st.list("orders")) {
            if (!str(o, "uid").equals(uid) || !str(o, "status").equals(PersonalApi.ORDER_REFUNDING)) continue;
            int i = lineIndex(o, id);
            if (i < 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("return_id", id);
            row.addProperty("uid", uid);
            row.addProperty("order_id", str(o, "order_id"));
            row.addProperty("quaviren_id", id);
            row.addProperty("pro_num", quantity(o, i));
            row.addProperty("status", "1");
            row.addProperty("dateline", String.valueOf(epoch(str(o, "add_time"))));
            returns().add(row);
            return row;
        }
        return null;
    }

    /** Units of the line held by returns that are not refused or cancelled (a refunding order's line without a row: all). */
    private int returned(JsonObject o, int i) {
        String id = PersonalApi.lineId(o, i);
        int n = 0;
        boolean hasRow = false;
        for (JsonObject x : st.list("returns")) {
            if (!str(x, "order_id").equals(str(o, "order_id")) || !str(x, "quaviren_id").equals(id)) continue;
            hasRow = true;
            if (!RETURN_VOID.contains(str(x, "status"))) n += str(x, "pro_num").matches("\\d+") ? Integer.parseInt(str(x, "pro_num")) : 0;
        }
        return !hasRow && str(o, "status").equals(PersonalApi.ORDER_REFUNDING) ? quantity(o, i) : n;
    }

    /** The index of the line with that quaviren_id, -1 when none. */
    private static int lineIndex(JsonObject o, String quavirenId) {
        for (int i = 0; i < o.getAsJsonArray("items").size(); i++)
            if (PersonalApi.lineId(o, i).equals(quavirenId)) return i;
        return -1;
    }

    private static JsonObject item(JsonObject o, int i) { return o.getAsJsonArray("items").get(i).getAsJsonObject(); }

    private static int quantity(JsonObject o, int i) { return item(o, i).get("quantity").getAsInt(); }

    /** The order's total as checkout stored it, else the sum of its lines. */
    private static String total(JsonObject o) {
        BigDecimal t = str(o, "total").isEmpty() ? CartApi.subTotal(o) : money(o, "total");
        return t.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The line's SKU as the one spec property: [{name: 规格, value: SKU name}]. */
    private static JsonArray skuData(JsonObject line) {
        JsonArray a = new JsonArray();
        if (str(line, "sku_name").isEmpty()) return a;
        JsonObject s = new JsonObject();
        s.addProperty("name", GoodsApi.SPEC_NAME);
        s.addProperty("value", str(line, "sku_name"));
        a.add(s);
        return a;
    }

    private String expressName(String code) {
        for (JsonObject c : st.list("express_companies")) if (str(c, "code").equals(code)) return str(c, "name");
        return "";
    }

    private static String statusText(String status) {
        return switch (status) {
            case "0", "1" -> "待付款";
            case "2" -> "待发货";
            case "3" -> "已发货";
            case "4" -> "已收货";
            case "5" -> "已关闭";
            case "6" -> "退款中";
            case "7" -> "已完成";
            default -> status;
        };
    }

    private static JsonObject trace(String time, String context) {
        JsonObject j = new JsonObject();
        j.addProperty("time", time);
        j.addProperty("context", context);
        return j;
    }

    private static long epoch(String time) {
        return LocalDateTime.parse(time, ShopState.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String now() { return LocalDateTime.now().format(ShopState.TIME); }
}
