// Stand-in for the shop server, which can't be had: in-memory state (store, users, invite codes, sessions, SMS codes) seeded from shop-data.json.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/** All access goes through the server's lock on this object. */
final class ShopState {
    static final long CODE_TTL_MS = 5 * 60_000;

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
        u.reg_time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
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
