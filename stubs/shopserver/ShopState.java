// Stand-in for the shop server, which can't be had: in-memory state (store, users, invite codes, sessions, SMS codes, catalogue/order look-ups) seeded from shop-data.json.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/** All access goes through the server's lock on this object. */
final class ShopState {
    static final long CODE_TTL_MS = 5 * 60_000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A shop user; field names are the JSON keys in the data file and in replies. */
    static final class User {
        String uid, phone = "", nickname = "", avatar = "", openid = "", union_id = "",
                sex = "0", province = "", city = "", inviter_code = "", inviter_uid = "", reg_time = "";
    }

    record Session(String id, String ticket, String uid) {}
    record PendingWx(String key, Session session, long expires) {}
    record SmsCode(String code, String type, long expires) {}

    final JsonObject data;                                     // whole seed, for sections other endpoints read
    final JsonObject store;
    final Map<String, User> users = new LinkedHashMap<>();     // uid -> user
    final Map<String, String> inviteCodes = new HashMap<>();   // code -> owner uid
    final Map<String, List<String>> receivedCoupons = new HashMap<>();   // uid -> coupon ids taken
    private final Map<String, Session> byCookie = new HashMap<>(), byTicket = new HashMap<>();
    private final Map<String, PendingWx> pendingWx = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>(); // phone -> latest code
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    static ShopState load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, UTF_8)) {
            return new ShopState(JsonParser.parseReader(r).getAsJsonObject()); // lenient: allows the // header line
        }
    }

    private ShopState(JsonObject data) {
        this.data = data;
        this.store = data.getAsJsonObject("store");
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = ShopServer.GSON.fromJson(e, User.class);
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, Integer.parseInt(u.uid) + 1);
        }
        for (JsonElement e : data.getAsJsonArray("invite_codes")) {
            JsonObject o = e.getAsJsonObject();
            inviteCodes.put(o.get("code").getAsString(), o.get("owner_uid").getAsString());
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    String storeId() { return str(store, "id"); }

    boolean isStore(String id) { return storeId().equals(id.trim()); }

    // ---- catalogue, wallets, orders (plain JSON sections of the data file) ----

    /** The objects of a top-level array section; empty when the section is missing. */
    List<JsonObject> list(String section) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(section);
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject find(String section, String key, String value) {
        return list(section).stream().filter(o -> str(o, key).equals(value)).findFirst().orElse(null);
    }

    /** The stores this server runs: just the one store (kept as a list for the store-list replies). */
    List<JsonObject> stores() { return List.of(store); }

    static BigDecimal money(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** Units left over all SKUs of a goods item. */
    static int stock(JsonObject goods) {
        int n = 0;
        for (JsonElement e : goods.getAsJsonArray("skus")) n += e.getAsJsonObject().get("stock").getAsInt();
        return n;
    }

    /** True when the goods item's category is catId or lies below it. */
    boolean inCategory(JsonObject goods, String catId) {
        String c = str(goods, "category_id");
        for (int depth = 0; depth < 10 && !c.isEmpty() && !c.equals("0"); depth++) {
            if (c.equals(catId)) return true;
            JsonObject cat = find("categories", "id", c);
            c = cat == null ? "" : str(cat, "parent_id");
        }
        return false;
    }

    /** The user's wallet; a user without a row (e.g. signed up here) has an empty one. */
    JsonObject wallet(String uid) {
        JsonObject w = find("wallets", "uid", uid);
        if (w != null) return w;
        w = new JsonObject();
        w.addProperty("uid", uid);
        w.addProperty("balance", "0.00");
        w.addProperty("point", "0");
        w.addProperty("point_gift", "0");
        return w;
    }

    /**
     * The order-list tab (the app's type parameter) an order status falls under: 0/1 unpay,
     * 2 unsend, 3 send, 4 (received) and 7 (finished) complete; 5 closed and 6 refunding in none.
     */
    static String orderTab(String status) {
        return switch (status) {
            case "0", "1" -> "unpay";
            case "2" -> "unsend";
            case "3" -> "send";
            case "4", "7" -> "complete";
            default -> null;
        };
    }

    /** An activity is on when now lies between its start_time and end_time. */
    static boolean running(JsonObject activity) {
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(LocalDateTime.parse(str(activity, "start_time"), TIME))
                && !now.isAfter(LocalDateTime.parse(str(activity, "end_time"), TIME));
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---- users ----

    User byPhone(String phone) {
        return users.values().stream().filter(u -> !phone.isEmpty() && phone.equals(u.phone)).findFirst().orElse(null);
    }

    User byWx(String openid, String unionId) {
        return users.values().stream()
                .filter(u -> (!openid.isEmpty() && openid.equals(u.openid)) || (!unionId.isEmpty() && unionId.equals(u.union_id)))
                .findFirst().orElse(null);
    }

    User newUser() {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.avatar = str(store, "default_avatar");
        u.reg_time = LocalDateTime.now().format(TIME);
        users.put(u.uid, u);
        return u;
    }

    /** A fan is bound to an inviter; owners of an invite code count as bound too. */
    boolean isFan(User u) { return !u.inviter_code.isEmpty() || inviteCodes.containsValue(u.uid); }

    // ---- sessions ----

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    Session openSession(String uid) {
        Session s = new Session(token(), token(), uid);
        byCookie.put(s.id(), s);
        byTicket.put(s.ticket(), s);
        return s;
    }

    /** WeChat sign-in: the session only goes live when the app loads the callback URL with this key. */
    PendingWx startWxLogin(String uid) {
        PendingWx p = new PendingWx(token(), new Session(token(), token(), uid), System.currentTimeMillis() + CODE_TTL_MS);
        pendingWx.put(p.key(), p);
        return p;
    }

    Session finishWxLogin(String key) {
        PendingWx p = pendingWx.remove(key);
        if (p == null || p.expires() < System.currentTimeMillis()) return null;
        byCookie.put(p.session().id(), p.session());
        byTicket.put(p.session().ticket(), p.session());
        return p.session();
    }

    Session findSession(String cookie, String ticket) {
        Session s = byCookie.get(cookie);
        return s != null ? s : byTicket.get(ticket);
    }

    void closeSession(Session s) {
        byCookie.remove(s.id());
        byTicket.remove(s.ticket());
    }

    // ---- SMS codes ----

    String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, type, System.currentTimeMillis() + CODE_TTL_MS));
        return code;
    }

    String latestSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code();
    }

    /** Checks and uses up the code; returns null when it is right, else the message to show. */
    String useSmsCode(String phone, String code, String type) {
        SmsCode c = smsCodes.get(phone);
        if (c == null || !c.type().equals(type)) return "请先获取验证码";
        if (c.expires() < System.currentTimeMillis()) {
            smsCodes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!c.code().equals(code)) return "验证码错误";
        smsCodes.remove(phone);
        return null;
    }
}
