// Stand-in for the shop server, which can't be had: personal-centre lists (my returns, my rights cases, member card) and the store's articles (list and page).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.ok;
import static shopserver.ShopState.money;
import static shopserver.ShopState.str;

/**
 * Endpoints called by PersonalCenterWdthActivity, PersonalCenterWdwqActivity, MyMemberCardActivity and
 * ShopDetailArticleMoreActivity. The lists reply err_msg as an ARRAY (ResultManager makes it the list).
 *
 * <p>The data file has no rights, member-card or article sections, so they are derived:
 * returns = the lines of the user's refunding orders (order status 6), plus the rows of the "returns"
 * section (seeded; OrderApi adds them: ALL_ORDER_SQTH_TJ); rights cases = rows of a
 * "rights" section only (OrderApi adds them: ALL_ORDER_SQWQ); the member card =
 * the user's wallet with a level by points; articles = posts.
 *
 * <p>An order line is identified by quaviren_id = order_id + the 1-based line number in two digits
 * (order 3, line 1 = "301"); a derived return's return_id is its quaviren_id.
 */
final class PersonalApi {
    /** The order status of an order being refunded (ShopState.orderTab leaves it out of every tab). */
    static final String ORDER_REFUNDING = "6";
    /** Return status texts, for the status codes LookReturnActivity reads (0/1 applied ... 7). */
    static final Map<String, String> RETURN_STATUS = Map.of("0", "申请中", "1", "申请中", "2", "商家审核不通过",
            "3", "商家审核通过", "4", "退货中", "5", "退货完成", "6", "退货取消", "7", "供货商审核通过,等待经销商审核");
    static final Map<String, String> RIGHTS_STATUS = Map.of("0", "申请中", "1", "申请中", "2", "处理中",
            "3", "维权完成", "4", "维权取消");
    /** Member levels by points (least points first): the highest level whose minimum the points reach. */
    static final List<Map.Entry<Integer, String>> LEVELS = List.of(
            Map.entry(0, "普通会员"), Map.entry(200, "银卡会员"), Map.entry(1000, "金卡会员"));

    private final ShopState st;

    PersonalApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        PersonalApi a = new PersonalApi(s.state);
        s.add("PERSONAL_CENTER_WDTH", true, a::myReturns);
        s.add("PERSONAL_CENTER_WDWQ", true, a::myRights);
        s.add("PERSONAL_CENTER_WDHYK", true, a::memberCard);
        s.add("SHOP_DETAIL_ARTICLE_MORE", false, a::articleList);
        s.add("SHOP_DETAIL_ARTICLE", false, a::article);
    }

    /**
     * err_msg = [{return_id, order_id, order_no, quaviren_id, product_id, name, image, sku_name, pro_num,
     * amount, status, status_txt, type_txt, dateline (unix seconds)}], newest first. LookReturnActivity
     * is opened with RETURN_ID = return_id, ORDER_NO = order_no, QUAVIREN_ID = quaviren_id.
     */
    private Object myReturns(ShopServer.Req r) {
        String uid = r.session.uid();
        List<JsonObject> out = new ArrayList<>();
        Set<String> covered = new HashSet<>();
        for (JsonObject rt : st.list("returns")) {
            JsonObject ord = st.find("orders", "order_id", str(rt, "order_id"));
            if (!belongsTo(rt, ord, uid)) continue;
            int line = lineOf(ord, str(rt, "quaviren_id"));
            JsonObject j = lineJson(ord, line, str(rt, "pro_num"));
            j.addProperty("return_id", str(rt, "return_id").isEmpty() ? lineId(ord, line) : str(rt, "return_id"));
            String status = str(rt, "status").isEmpty() ? "1" : str(rt, "status");
            j.addProperty("status", status);
            j.addProperty("status_txt", RETURN_STATUS.getOrDefault(status, status));
            j.addProperty("type_txt", str(rt, "type_txt"));
            if (!str(rt, "dateline").isEmpty()) j.addProperty("dateline", str(rt, "dateline"));
            out.add(j);
            covered.add(lineId(ord, line));
        }
        for (JsonObject ord : st.list("orders")) {
            if (!str(ord, "uid").equals(uid) || !str(ord, "status").equals(ORDER_REFUNDING)) continue;
            for (int i = 0; i < ord.getAsJsonArray("items").size(); i++) {
                if (covered.contains(lineId(ord, i))) continue;
                JsonObject j = lineJson(ord, i, "");
                j.addProperty("return_id", lineId(ord, i));
                j.addProperty("status", "1");
                j.addProperty("status_txt", RETURN_STATUS.get("1"));
                j.addProperty("type_txt", "");
                out.add(j);
            }
        }
        return ok(newestFirst(out));
    }

    /**
     * err_msg = [{rights_id, order_id, order_no, quaviren_id, product_id, name, image, sku_name, pro_num,
     * amount, reason, status, status_txt, dateline}], newest first; from a "rights" section
     * ({rights_id, uid, order_id, quaviren_id, reason, status, dateline}), empty without one.
     */
    private Object myRights(ShopServer.Req r) {
        String uid = r.session.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rc : st.list("rights")) {
            JsonObject ord = st.find("orders", "order_id", str(rc, "order_id"));
            if (!belongsTo(rc, ord, uid)) continue;
            JsonObject j = lineJson(ord, lineOf(ord, str(rc, "quaviren_id")), "");
            j.addProperty("rights_id", str(rc, "rights_id"));
            j.addProperty("reason", str(rc, "reason"));
            String status = str(rc, "status").isEmpty() ? "1" : str(rc, "status");
            j.addProperty("status", status);
            j.addProperty("status_txt", RIGHTS_STATUS.getOrDefault(status, status));
            if (!str(rc, "dateline").isEmpty()) j.addProperty("dateline", str(rc, "dateline"));
            out.add(j);
        }
        return ok(newestFirst(out));
    }

    /**
     * err_msg = {card_no, level_name, next_level_name, next_level_point (points still needed; 0 at the
     * top level), point, point_gift, balance, store_id, store_name, store_logo, nickname, avatar}.
     * card_no = the store id in four digits + uid; point/balance are the user's wallet.
     */
    private Object memberCard(ShopServer.Req r) {
        ShopState.User u = r.user();
        JsonObject w = st.wallet(u.uid);
        int points;
        try {
            points = new BigDecimal(str(w, "point").isEmpty() ? "0" : str(w, "point")).intValue();
        } catch (NumberFormatException e) {
            points = 0;
        }
        String level = LEVELS.get(0).getValue(), next = "";
        int needed = 0;
        for (Map.Entry<Integer, String> l : LEVELS) {
            if (points >= l.getKey()) {
                level = l.getValue();
            } else {
                next = l.getValue();
                needed = l.getKey() - points;
                break;
            }
        }
        String sid = st.storeId();
        JsonObject o = new JsonObject();
        o.addProperty("card_no", "0".repeat(Math.max(0, 4 - sid.length())) + sid + u.uid);
        o.addProperty("level_name", level);
        o.addProperty("next_level_name", next);
        o.addProperty("next_level_point", needed);
        o.addProperty("point", str(w, "point"));
        o.addProperty("point_gift", str(w, "point_gift"));
        o.addProperty("balance", str(w, "balance"));
        o.addProperty("store_id", sid);
        o.addProperty("store_name", str(st.store, "name"));
        o.addProperty("store_logo", str(st.store, "logo"));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        return ok(o);
    }

    /**
     * The store's articles (its posts), store_id checked by the server front.
     * err_msg = [{article_id, title, desc (content cut to 30 characters), image, uid, nickname, likes,
     * url (the SHOP_DETAIL_ARTICLE page, for WebViewActivity)}].
     */
    private Object articleList(ShopServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : st.list("posts")) {
            ShopState.User author = st.users.get(str(p, "uid"));
            String content = str(p, "content");
            JsonObject j = new JsonObject();
            j.addProperty("article_id", str(p, "id"));
            j.addProperty("title", str(p, "title"));
            j.addProperty("desc", content.length() > 30 ? content.substring(0, 30) + "…" : content);
            j.addProperty("image", str(p, "image"));
            j.addProperty("uid", str(p, "uid"));
            j.addProperty("nickname", author == null ? "" : author.nickname);
            j.addProperty("likes", p.has("likes") ? p.get("likes").getAsInt() : 0);
            j.addProperty("url", r.base() + "/api/SHOP_DETAIL_ARTICLE?article_id=" + str(p, "id"));
            a.add(j);
        }
        return ok(a);
    }

    /** One article as an HTML page (article_id); an unknown id gets a "not found" page. */
    private Object article(ShopServer.Req r) {
        JsonObject p = st.find("posts", "id", r.p("article_id"));
        String title, body;
        if (p == null) {
            title = "文章不存在";
            body = "<p>文章不存在或已删除</p>";
        } else {
            ShopState.User author = st.users.get(str(p, "uid"));
            title = str(p, "title");
            body = "<p>" + esc(author == null ? "" : author.nickname) + "</p>"
                    + (str(p, "image").isEmpty() ? "" : "<img src=\"" + esc(str(p, "image")) + "\" style=\"max-width:100%\">")
                    + "<p>" + esc(str(p, "content")) + "</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new ShopServer.Text(html, "text/html");
    }

    // ---- building blocks ----

    /** A section row is the user's when its uid (or, without one, its order's uid) is the user's; it needs an order with lines. */
    private static boolean belongsTo(JsonObject row, JsonObject order, String uid) {
        if (order == null || order.getAsJsonArray("items") == null || order.getAsJsonArray("items").isEmpty()) return false;
        return (str(row, "uid").isEmpty() ? str(order, "uid") : str(row, "uid")).equals(uid);
    }

    static String lineId(JsonObject order, int line) {
        return str(order, "order_id") + String.format("%02d", line + 1);
    }

    /** The index of the order line with that quaviren_id; the first line when none matches. */
    private static int lineOf(JsonObject order, String quavirenId) {
        for (int i = 0; i < order.getAsJsonArray("items").size(); i++)
            if (lineId(order, i).equals(quavirenId)) return i;
        return 0;
    }

    /** The fields of one order line: goods, SKU, quantity (proNum when given) and its amount. */
    JsonObject lineJson(JsonObject order, int line, String proNum) {
        JsonObject item = order.getAsJsonArray("items").get(line).getAsJsonObject();
        JsonObject g = st.find("goods", "id", str(item, "product_id"));
        String skuName = "";
        if (g != null)
            for (JsonElement e : g.getAsJsonArray("skus"))
                if (str(e.getAsJsonObject(), "sku_id").equals(str(item, "sku_id"))) skuName = str(e.getAsJsonObject(), "name");
        int n = proNum.matches("\\d+") ? Integer.parseInt(proNum) : item.get("quantity").getAsInt();
        JsonObject j = new JsonObject();
        j.addProperty("order_id", str(order, "order_id"));
        j.addProperty("order_no", str(order, "order_no"));
        j.addProperty("quaviren_id", lineId(order, line));
        j.addProperty("product_id", str(item, "product_id"));
        j.addProperty("name", g == null ? "" : str(g, "name"));
        j.addProperty("image", g == null ? "" : str(g, "image"));
        j.addProperty("sku_name", skuName);
        j.addProperty("pro_num", n);
        j.addProperty("amount", money(item, "price").multiply(BigDecimal.valueOf(n)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        j.addProperty("dateline", String.valueOf(LocalDateTime.parse(str(order, "add_time"), ShopState.TIME)
                .atZone(ZoneId.systemDefault()).toEpochSecond()));
        return j;
    }

    private static JsonArray newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject j) -> str(j, "dateline").matches("\\d+") ? Long.parseLong(str(j, "dateline")) : 0L).reversed());
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
