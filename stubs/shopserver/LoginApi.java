// Stand-in for the shop server, which can't be had: sign-in endpoints (WeChat flow, phone + SMS code, invite code, login/app config, sign-out).
package shopserver;

import com.google.gson.JsonObject;

import java.util.UUID;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/** Endpoints called by LoginActivity, BindingActivity, PublicController and the sign-out buttons. */
final class LoginApi {
    private final ShopState st;

    private LoginApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        LoginApi a = new LoginApi(s.state);
        s.add("MSG_POWER", false, a::msgPower);
        s.add("create_user", false, a::createUser);
        s.add("WEIXIN_LOGIN", false, a::weixinLogin);
        s.add("wx_callback", false, a::wxCallback);
        s.add("check_fan", true, a::checkFan);
        s.add("check_invite_code", true, a::checkInviteCode);
        s.add("get_login_config", false, a::getLoginConfig);
        s.add("get_sms_code", false, a::getSmsCode);
        s.add("newlogin", false, a::newLogin);
        s.add("bind_wx_info", true, a::bindWxInfo);
        s.add("get_config", false, a::getConfig);
        s.add("PERSONAL_CENTER_GRZX_TC", true, a::signOut);
    }

    /** LoginActivity reads is_used_sms ("1" shows the SMS link); ShopPersonalCenterAdapter reads create_store_status. */
    private Object msgPower(ShopServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("is_used_sms", str(st.store, "is_used_sms"));
        o.addProperty("create_store_status", !st.store.get("cash_pay_configured").getAsBoolean());
        return ok(o);
    }

    /** After WeChat authorization: find the user by openid/union_id or create one, and store the profile. */
    private Object createUser(ShopServer.Req r) {
        String openid = r.p("openid"), unionId = r.p("union_id"), phone = r.p("phone");
        if (openid.isEmpty() && unionId.isEmpty()) return reply(1, "缺少微信授权信息");
        ShopState.User u = st.byWx(openid, unionId);
        ShopState.User phoneOwner = st.byPhone(phone);
        if (u == null) u = phoneOwner;                      // a phone account gets the WeChat identity
        else if (phoneOwner != null && phoneOwner != u) return reply(1, "该手机号已被其他账号使用");
        boolean isNew = u == null;
        if (isNew) u = st.newUser();
        if (!phone.isEmpty()) u.phone = phone;
        copyWxProfile(r, u);
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("is_new", isNew ? 1 : 0);
        return ok(o);
    }

    /** Replies {uid, url, ticket}; the session goes live when the app loads url (see wxCallback). */
    private Object weixinLogin(ShopServer.Req r) {
        String openid = r.p("openid");
        if (openid.isEmpty()) return reply(1, "缺少openid");
        ShopState.User u = st.byWx(openid, "");
        if (u == null) return reply(1, "用户不存在，请先完成微信授权");
        ShopState.PendingWx p = st.startWxLogin(u.uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("url", r.base() + "/api/wx_callback?key=" + p.key());
        o.addProperty("ticket", p.session().ticket());
        return ok(o);
    }

    /** Plain-text reply: "1" signs the session in (and sets the cookie), "0" for an unknown or expired key. */
    private Object wxCallback(ShopServer.Req r) {
        ShopState.Session s = st.finishWxLogin(r.p("key"));
        if (s == null) return new ShopServer.Text("0");
        r.setSessionCookie(s);
        return new ShopServer.Text("1");
    }

    /** LoginActivity: 1009 = already bound, go to the shop; anything else = open BindingActivity. */
    private Object checkFan(ShopServer.Req r) {
        return st.isFan(r.user()) ? reply(1009, "已是店铺粉丝") : reply(1, "请输入邀请码");
    }

    /** BindingActivity: 0 (or 1009 when already bound) is success; otherwise err_msg is shown. */
    private Object checkInviteCode(ShopServer.Req r) {
        ShopState.User u = r.user();
        String code = r.p("code");
        if (code.isEmpty()) return reply(1, "请输入邀请码");
        if (!u.inviter_code.isEmpty()) return reply(1009, "已绑定邀请人");
        String owner = st.inviteCodes.get(code);
        if (owner == null) return reply(1, "邀请码不存在");
        if (owner.equals(u.uid)) return reply(1, "不能使用自己的邀请码");
        u.inviter_code = code;
        u.inviter_uid = owner;
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("inviter_uid", owner);
        o.addProperty("inviter_nickname", st.users.containsKey(owner) ? st.users.get(owner).nickname : "");
        return ok(o);
    }

    /** LoginConfig for the sign-in screen: store logo/name and which sign-in ways are on. */
    /** LoginConfig: the store's face (avatar, nickname) and the IM identity the live rooms use. */
    private Object getLoginConfig(ShopServer.Req r) {
        JsonObject o = st.data.getAsJsonObject("login_config").deepCopy();
        o.addProperty("avatar", str(st.store, "logo"));
        o.addProperty("nickname", str(st.store, "name"));
        return ok(o);
    }

    private Object getSmsCode(ShopServer.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) return reply(1, "请输入正确的手机号");
        String type = r.p("type").isEmpty() ? "new_login" : r.p("type");
        String code = st.newSmsCode(phone, type);
        // The code is only printed to the server console and no text message is sent, unlike a
        // real SMS endpoint, which delivers it to the phone even though the reply says it was
        // sent.
        System.out.println("[shop] SMS code for " + phone + " (" + type + "): " + code);
        return ok("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    /** Phone + SMS code sign-in; replies a LoginBean and sets the session cookie. */
    private Object newLogin(ShopServer.Req r) {
        String phone = r.p("phone"), code = r.p("code");
        if (phone.isEmpty() || code.isEmpty()) return reply(1, "请输入手机号和验证码");
        String problem = st.useSmsCode(phone, code, "new_login");
        if (problem != null) return reply(1, problem);
        ShopState.User u = st.byPhone(phone);
        if (u == null) {
            u = st.newUser();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
        }
        ShopState.Session s = st.openSession(u.uid);
        r.setSessionCookie(s);
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("ticket", s.ticket());
        o.addProperty("phone", u.phone);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("openid", u.openid);
        o.addProperty("store_id", st.storeId());
        o.addProperty("is_fans", st.isFan(u) ? "1" : "0");
        return ok(o);
    }

    /** Attaches WeChat authorization to the signed-in user; err_msg is read as a string. */
    private Object bindWxInfo(ShopServer.Req r) {
        String openid = r.p("openid"), unionId = r.p("union_id");
        if (openid.isEmpty() && unionId.isEmpty()) return reply(1, "缺少微信授权信息");
        ShopState.User me = r.user(), other = st.byWx(openid, unionId);
        if (other != null && other != me) return reply(1, "该微信已绑定其他账号");
        copyWxProfile(r, me);
        return ok("绑定成功");
    }

    /**
     * Parsed whole into bean/ConfigBean: err_code int, err_msg a STRING, payload under "data"
     * (wx_pay_type, wxpay_appid, ..., transition_ad). Store settings the home screens read
     * (is_gift, anchor_team_type, ...) are added to data too; identifier/sign when signed in.
     */
    private Object getConfig(ShopServer.Req r) {
        JsonObject data = st.data.getAsJsonObject("app_config").deepCopy();
        st.data.getAsJsonObject("store_config").entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        if (r.session != null) {
            data.addProperty("uid", r.session.uid());
            data.addProperty("identifier", r.session.uid());
            data.addProperty("sign", UUID.nameUUIDFromBytes(("im:" + st.storeId() + ":" + r.session.uid()).getBytes()).toString());
        }
        JsonObject o = reply(0, "获取成功");
        o.add("data", data);
        return o;
    }

    private Object signOut(ShopServer.Req r) {
        st.closeSession(r.session);
        r.clearSessionCookie();
        return ok("退出成功");
    }

    private static void copyWxProfile(ShopServer.Req r, ShopState.User u) {
        if (!r.p("openid").isEmpty()) u.openid = r.p("openid");
        if (!r.p("union_id").isEmpty()) u.union_id = r.p("union_id");
        if (!r.p("nickname").isEmpty()) u.nickname = r.p("nickname");
        if (!r.p("avatar").isEmpty()) u.avatar = r.p("avatar");
        if (!r.p("sex").isEmpty()) u.sex = r.p("sex");
        if (!r.p("province").isEmpty()) u.province = r.p("province");
        if (!r.p("city").isEmpty()) u.city = r.p("city");
    }
}
