// Stand-in for the shop server, which can't be had: live shows (detail, goods, booking, following the anchor, private-show codes, lottery winners).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.UUID;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * Called by LiveBookActivity, LiveFinishActivity, LiveVideoActivity, LiveCodeActivity, TheWinningDetailAct,
 * the shop page's live component (ConponmentUtils) and Display.goLive. A live is a row of the data file's
 * "lives" (status 1 live, 0 not started, 2 ended; start_time "yyyy-MM-dd HH:mm:ss"; booked_uids; an
 * invitation_code for a private show; replays [{filesrc}]). Follows are rows {uid, anchor_uid} of
 * "anchor_subscriptions"; lottery draws are "live_draws" {id, live_id, name, draw_name, status (1 running,
 * 2 drawn), end_time, entrant_uids, winners [{id, uid, code, add_time}]}. An anchor's fans club is the rows
 * {uid, anchor_uid} of "anchor_fans", joined for "fans_club".reward_money coins; a member's intimacy is the
 * coins of the gifts sent to the anchor's lives, its level the last of "fans_club".levels it reaches.
 * A live's subscribe_coupon_id is the coupon for following its anchor; "coin_grades" are the coin recharges.
 * A winner's address (winLotteryAddr) is kept on the win. The live lists (LiveManagerActivity, NewLiveListFragment and
 * its pages) filter the lives by their tag_id, one of "live_tags".
 */
final class LiveApi {
    private final ShopState st;

    private LiveApi(ShopState st) { this.st = st; }

    static void register(ShopServer s) {
        LiveApi a = new LiveApi(s.state);
        s.add("get_live_info", false, r -> a.detail(r, true));
        s.add("get_live_detail", false, r -> a.detail(r, false));
        s.add("get_live_link_pro", false, a::liveGoods);
        s.add("get_live_pro", false, a::liveGoods);
        s.add("book_live", true, a::book);
        s.add("subscribe_anchor", true, a::subscribe);
        s.add("check_invitation_code", true, a::checkCode);
        s.add("GET_GRAW_DETAIL", true, a::winnings);
        s.add("winLotteryAddr", true, a::winnerAddress);
        s.add("getTxImAppid", true, a::imConfig);
        s.add("set_live_like", false, a::like);
        s.add("GET_LIVE_REWARD", true, a::giftBoard);
        s.add("sendGif", true, a::sendGift);
        s.add("get_live_coupon_list", false, a::coupons);
        s.add("get_pop_goods", false, a::popGoods);
        s.add("signUpLottery", true, a::signUpLottery);
        s.add("END_DRAW", true, a::endDraw);
        s.add("un_fans", true, a::fansClub);
        s.add("fans", true, a::fanLevel);
        s.add("become_fans", true, a::becomeFan);
        s.add("get_fans_list", true, a::fansList);
        s.add("GET_REWARD_LIST", true, a::rewardList);
        s.add("get_coin_grade", true, a::coinGrades);
        s.add("getSubscribeCoupon", true, a::subscribeCoupon);
        s.add("get_live_classify", false, r -> ok(tags(s.state)));
        s.add("get_live_list", false, r -> a.lives(r, false));
        s.add("get_live_care", true, r -> a.lives(r, true));
    }

    /** Classify err_msg: {livetags [{id, tagname}]}, the data file's "live_tags" (a live's tag_id is one of them). */
    private static JsonObject tags(ShopState st) {
        JsonObject o = new JsonObject();
        o.add("livetags", st.data.getAsJsonArray("live_tags"));
        return o;
    }

    /**
     * get_live_list (params page, keys: words of the title, tagid: a live tag, "0" or none for all) and get_live_care
     * (the shows of the anchors the user follows). LiveList / NewLiveList err_msg {next_page, list}: every show,
     * live, coming or ended, its row as the shop page's live component shows it.
     */
    private Object lives(ShopServer.Req r, boolean followed) {
        String tag = r.p("tagid").equals("0") ? "" : r.p("tagid");
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject l : st.list("lives"))
            if (str(l, "title").contains(r.p("keys")) && (tag.isEmpty() || str(l, "tag_id").equals(tag))
                    && (!followed || follows(st, r.user(), str(l, "anchor_uid")))) rows.add(ShopPageApi.liveJson(st, l, r.user()));
        return ok(AnchorApi.page(rows, r.p("page")));
    }

    /** live_type: "2" for a private show (it has an invitation_code, which the app asks for first), else "0". */
    static String type(JsonObject live) {
        return str(live, "invitation_code").isEmpty() ? "0" : "2";
    }

    /** True when the user has booked the live. */
    static boolean booked(JsonObject live, ShopState.User u) {
        JsonArray uids = live.getAsJsonArray("booked_uids");
        return u != null && uids != null && uids.asList().stream().anyMatch(e -> e.getAsString().equals(u.uid));
    }

    /** True when the user follows the anchor. */
    static boolean follows(ShopState st, ShopState.User u, String anchorUid) {
        return u != null && st.list("anchor_subscriptions").stream()
                .anyMatch(s -> str(s, "uid").equals(u.uid) && str(s, "anchor_uid").equals(anchorUid));
    }

    /**
     * LiveDetail. get_live_info gives start_time in epoch seconds (LiveBookActivity parses it as a
     * number), get_live_detail as "yyyy-MM-dd HH:mm:ss" (the countdown parses that form).
     */
    private Object detail(ShopServer.Req r, boolean epochStart) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        ShopState.User anchor = st.users.get(str(l, "anchor_uid")), u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("title", str(l, "title"));
        o.addProperty("description", str(l, "description"));
        o.addProperty("cover_img", str(l, "cover"));
        String start = str(l, "start_time");
        o.addProperty("start_time", !epochStart || start.isEmpty() ? start : String.valueOf(
                LocalDateTime.parse(start, ShopState.TIME).atZone(ZoneId.systemDefault()).toEpochSecond()));
        o.addProperty("status", l.get("status").getAsInt());
        o.addProperty("live_type", type(l));
        o.addProperty("view_num", str(l, "view_num"));
        o.addProperty("like_num", str(l, "like_num"));
        o.addProperty("anchor_id", str(l, "anchor_uid"));
        o.addProperty("anchor_idprefix", "ID");
        o.addProperty("anchor_idcode", str(l, "anchor_uid"));
        JsonObject profile = st.find("anchors", "uid", str(l, "anchor_uid"));   // the anchor's row of "anchors"
        o.addProperty("anchorintro", profile == null ? "" : str(profile, "intro"));
        o.addProperty("avatar", anchor == null ? "" : anchor.avatar);
        o.addProperty("nickname", anchor == null ? "" : anchor.nickname);
        o.addProperty("subscribe", follows(st, u, str(l, "anchor_uid")) ? 1 : 0);
        o.addProperty("is_preparetips", booked(l, u) ? 1 : 0);
        JsonObject reward = new JsonObject();     // the anchor's fans club and the user's place in it
        reward.addProperty("group_open", 1);
        reward.addProperty("group_name", str(st.data.getAsJsonObject("fans_club"), "name"));
        reward.addProperty("reward_open", 1);
        boolean fan = fan(u, str(l, "anchor_uid"));
        JsonObject level = fan ? level(intimacy(u.uid, str(l, "anchor_uid")), 0) : null;
        reward.addProperty("is_add_group", fan ? 1 : 0);
        reward.addProperty("level", level == null ? 0 : level.get("level").getAsInt());
        reward.addProperty("level_name", level == null ? "" : str(level, "name"));
        reward.addProperty("level_tips_come", 0);
        reward.addProperty("intimacy", fan ? intimacy(u.uid, str(l, "anchor_uid")) : 0);
        o.add("live_reward", reward);
        JsonObject pull = new JsonObject();
        pull.addProperty("flv_url", str(l, "flv_url"));
        o.add("pull_url_arr", pull);
        o.add("teach_product", new JsonArray());
        o.add("seckill_product", new JsonArray());
        JsonArray draws = new JsonArray();        // the live's running draw and whether the user has entered it
        boolean entered = false;
        for (JsonObject d : st.list("live_draws")) {
            if (!str(d, "live_id").equals(str(l, "id")) || !str(d, "status").equals("1")) continue;
            JsonObject j = new JsonObject();
            j.addProperty("draw_id", str(d, "id"));
            j.addProperty("live_id", str(d, "live_id"));
            j.addProperty("status", "1");
            j.addProperty("end_time", String.valueOf(LocalDateTime.parse(str(d, "end_time"), ShopState.TIME)
                    .atZone(ZoneId.systemDefault()).toEpochSecond()));
            draws.add(j);
            entered |= u != null && entrants(d).contains(new com.google.gson.JsonPrimitive(u.uid));
        }
        o.add("draw_info", draws);
        o.addProperty("enrollCode", entered);
        return ok(o);
    }

    /** LivePro: the live's goods (products for the book / end screens, list for the replay), one page. */
    private Object liveGoods(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        JsonArray goods = new JsonArray();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray ids = l.getAsJsonArray("product_ids");
        for (JsonElement id : ids.asList().stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).toList()) {
            JsonObject g = st.find("goods", "id", id.getAsString());
            if (g == null) continue;
            JsonObject p = ShopPageApi.productJson(g);
            p.addProperty("is_top", "0");
            p.addProperty("sort", String.valueOf(goods.size() + 1));
            p.addProperty("hd_detail", "0");
            OfferApi.liveOffer(st, l, r.user(), p);   // a group buy or bargain sold in the live
            p.add("recordvideo", new JsonArray());
            goods.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("products", goods);
        o.add("list", goods);
        o.addProperty("totalcount", String.valueOf(ids.size()));
        o.addProperty("next_page", (long) page * ShopPageApi.PAGE_SIZE < ids.size() ? "1" : "0");
        return ok(o);
    }

    /** Books a live that has not started; the booking is the user's uid in booked_uids. */
    private Object book(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        if (l.get("status").getAsInt() != 0) return reply(1, "直播已开始或已结束，无需预约");
        if (booked(l, r.user())) return reply(1, "您已预约过该直播");
        if (!l.has("booked_uids")) l.add("booked_uids", new JsonArray());
        l.getAsJsonArray("booked_uids").add(r.user().uid);
        return ok("预约成功");
    }

    /** status 1 follows the anchor, 0 unfollows. */
    private Object subscribe(ShopServer.Req r) {
        String anchorUid = r.p("anchor_id");
        if (!st.users.containsKey(anchorUid)) return reply(1, "主播不存在");
        ShopState.User u = r.user();
        if (!st.data.has("anchor_subscriptions")) st.data.add("anchor_subscriptions", new JsonArray());
        JsonArray subs = st.data.getAsJsonArray("anchor_subscriptions");
        boolean follow = r.p("status").equals("1");
        if (follow == follows(st, u, anchorUid)) return reply(1, follow ? "已关注该主播" : "尚未关注该主播");
        if (follow) {
            JsonObject s = new JsonObject();
            s.addProperty("uid", u.uid);
            s.addProperty("anchor_uid", anchorUid);
            subs.add(s);
            return ok("关注成功");
        }
        subs.asList().removeIf(e -> str(e.getAsJsonObject(), "uid").equals(u.uid) && str(e.getAsJsonObject(), "anchor_uid").equals(anchorUid));
        return ok("已取消关注");
    }

    /** LoginConfig for the room: the store's IM app, the user's IM identity (as MAIN_TAB gives it) and the live's group. */
    private Object imConfig(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        ShopState.User u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("tx_im_appid", str(st.data.getAsJsonObject("login_config"), "tx_im_appid"));
        o.addProperty("identifier", u.uid);
        o.addProperty("sign", UUID.nameUUIDFromBytes(("im:" + st.storeId() + ":" + u.uid).getBytes()).toString());
        o.addProperty("im_group_id", str(l, "im_group_id"));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        return ok(o);
    }

    /** One more like for the live. */
    private Object like(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        l.addProperty("like_num", String.valueOf(Integer.parseInt(str(l, "like_num")) + 1));
        return ok("点赞成功");
    }

    /** LiveRewardBean: the user's coins (the wallet's "coin"), the coins' name and the gifts ("live_gifts"). */
    private Object giftBoard(ShopServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("user_coin", coins(r.user()));
        o.addProperty("coin_name", str(st.data.getAsJsonObject("store_config"), "coin_name"));
        JsonObject gifts = new JsonObject();
        JsonArray list = new JsonArray();
        st.list("live_gifts").forEach(list::add);
        gifts.add("list", list);
        o.add("gift_list", gifts);
        return ok(o);
    }

    private int coins(ShopState.User u) {
        String c = str(st.wallet(u.uid), "coin");
        return c.isEmpty() ? 0 : Integer.parseInt(c);
    }

    /** A gift of reward_num to the live, paid in coins from the wallet; too few coins are refused. */
    private Object sendGift(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        JsonObject gift = st.find("live_gifts", "id", r.p("gift_id"));
        if (l == null || gift == null) return reply(1, l == null ? "直播不存在" : "礼物不存在");
        int num = ShopPageApi.page(r.p("reward_num"));
        int cost = Integer.parseInt(str(gift, "gold_coin")) * num, have = coins(r.user());
        if (cost > have) return reply(1, "金币不足，请先充值");
        st.wallet(r.user().uid).addProperty("coin", String.valueOf(have - cost));
        if (!l.has("rewards")) l.add("rewards", new JsonArray());
        JsonObject reward = new JsonObject();
        reward.addProperty("uid", r.user().uid);
        reward.addProperty("gift_id", str(gift, "id"));
        reward.addProperty("reward_num", num);
        reward.addProperty("coin", cost);
        reward.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        l.getAsJsonArray("rewards").add(reward);
        return ok("打赏成功");
    }

    /** LiveCouponList: the live's coupons (coupon_ids of the "coupons" section), taken with SHOP_PERSONAL_CENTER_LQ_YHQ. */
    private Object coupons(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        JsonArray list = new JsonArray();
        JsonArray ids = l.getAsJsonArray("coupon_ids");
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            JsonObject c = st.find("coupons", "id", id.getAsString());
            if (c == null) continue;
            JsonObject j = new JsonObject();
            j.addProperty("id", str(c, "id"));
            j.addProperty("name", str(c, "name"));
            j.addProperty("face_money", str(c, "face_money"));
            j.addProperty("limit_money", str(c, "limit_money"));
            j.addProperty("value_type", "1");   // valid between fixed times, as every coupon of the data
            j.addProperty("start_time", str(c, "start_time"));
            j.addProperty("end_time", str(c, "end_time"));
            list.add(j);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** LivePro: the goods the anchor is showing now (the live's pop_product_ids), none when it shows none. */
    private Object popGoods(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        JsonArray list = new JsonArray();
        JsonArray ids = l.getAsJsonArray("pop_product_ids");
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            JsonObject g = st.find("goods", "id", id.getAsString());
            if (g != null) list.add(ShopPageApi.productJson(g));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    private static JsonArray entrants(JsonObject draw) {
        if (!draw.has("entrant_uids")) draw.add("entrant_uids", new JsonArray());
        return draw.getAsJsonArray("entrant_uids");
    }

    /** Enters the user in a running draw (once). */
    private Object signUpLottery(ShopServer.Req r) {
        JsonObject d = st.find("live_draws", "id", r.p("draw_id"));
        if (d == null || !str(d, "status").equals("1")) return reply(1, "抽奖未开始或已结束");
        JsonArray uids = entrants(d);
        if (uids.contains(new com.google.gson.JsonPrimitive(r.user().uid))) return reply(1, "您已报名");
        uids.add(r.user().uid);
        return ok("报名成功");
    }

    /** A private show's code: right code passes, any other is refused. */
    private Object checkCode(ShopServer.Req r) {
        JsonObject l = st.find("lives", "id", r.p("live_id"));
        if (l == null) return reply(1, "直播不存在");
        if (!str(l, "invitation_code").equals(r.p("code"))) return reply(1, "邀请码错误");
        return ok("验证成功");
    }

    /** WinDetailsModel: the signed-in user's lottery wins, newest draw first, one page. */
    private Object winnings(ShopServer.Req r) {
        ShopState.User u = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject d : st.list("live_draws")) {
            JsonObject l = st.find("lives", "id", str(d, "live_id"));
            for (JsonElement e : d.getAsJsonArray("winners")) {
                JsonObject w = e.getAsJsonObject();
                if (!str(w, "uid").equals(u.uid)) continue;
                JsonObject j = new JsonObject();
                j.addProperty("id", str(w, "id"));
                j.addProperty("live_id", str(d, "live_id"));
                j.addProperty("live_status", l == null ? "2" : l.get("status").getAsString());
                j.addProperty("live_cover_img", l == null ? "" : str(l, "cover"));
                j.addProperty("title", l == null ? "" : str(l, "title"));
                j.addProperty("name", str(d, "name"));
                j.addProperty("lxname", "");
                j.addProperty("code", str(w, "code"));
                j.addProperty("draw_name", str(d, "draw_name"));
                j.addProperty("add_time_str", str(w, "add_time"));
                j.addProperty("prizestatus", "1");
                j.addProperty("status", str(w, "address").isEmpty() ? "0" : "1");
                j.addProperty("addressbtn", str(w, "address").isEmpty() ? "1" : "0");
                j.addProperty("phone", str(w, "phone"));
                j.addProperty("address", str(w, "address"));
                j.add("express_info", new JsonArray());
                list.asList().add(0, j);
            }
        }
        int page = ShopPageApi.page(r.p("page"));
        JsonArray out = new JsonArray();
        list.asList().stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(out::add);
        JsonObject o = new JsonObject();
        o.add("list", out);
        o.addProperty("next_page", (long) page * ShopPageApi.PAGE_SIZE < list.size());
        return ok(o);
    }

    /**
     * Params live_id, id (the user's win in that live's draw), address_id (one of the user's addresses): the
     * address the prize goes to, kept on the win as address and phone (GET_GRAW_DETAIL shows them).
     */
    private Object winnerAddress(ShopServer.Req r) {
        JsonObject a = st.find("addresses", "address_id", r.p("address_id"));
        if (a == null || !str(a, "uid").equals(r.user().uid)) return reply(1, "请选择收货地址");
        for (JsonObject d : st.list("live_draws")) {
            if (!str(d, "live_id").equals(r.p("live_id"))) continue;
            for (JsonElement e : d.getAsJsonArray("winners")) {
                JsonObject w = e.getAsJsonObject();
                if (!str(w, "id").equals(r.p("id")) || !str(w, "uid").equals(r.user().uid)) continue;
                if (!str(w, "address").isEmpty()) return reply(1, "已填写收货地址");
                w.addProperty("address", str(a, "name") + " " + str(a, "province_txt") + str(a, "city_txt") + str(a, "area_txt") + str(a, "address"));
                w.addProperty("phone", str(a, "tel"));
                return ok("提交成功");
            }
        }
        return reply(1, "中奖记录不存在");
    }

    /** Ends a running draw once its end time has passed: one of its entrants, if any, wins. */
    private Object endDraw(ShopServer.Req r) {
        JsonObject d = st.find("live_draws", "id", r.p("draw_id"));
        if (d == null || !str(d, "status").equals("1")) return reply(1, "抽奖未开始或已结束");
        if (LocalDateTime.now().isBefore(LocalDateTime.parse(str(d, "end_time"), ShopState.TIME))) return reply(1, "抽奖尚未结束");
        d.addProperty("status", "2");
        JsonArray uids = entrants(d);
        if (!uids.isEmpty()) {
            JsonObject w = new JsonObject();
            w.addProperty("id", str(d, "id") + "-1");
            w.addProperty("uid", uids.get(new java.util.Random().nextInt(uids.size())).getAsString());
            w.addProperty("code", UUID.randomUUID().toString().substring(0, 4).toUpperCase());
            w.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
            d.getAsJsonArray("winners").add(w);
        }
        return ok("抽奖已结束");
    }

    private JsonObject live(ShopServer.Req r) {
        return st.find("lives", "id", r.p("live_id"));
    }

    private boolean fan(ShopState.User u, String anchorUid) {
        return u != null && st.list("anchor_fans").stream()
                .anyMatch(f -> str(f, "uid").equals(u.uid) && str(f, "anchor_uid").equals(anchorUid));
    }

    /** The coins the user has given in gifts to the anchor's lives. */
    private int intimacy(String uid, String anchorUid) {
        int sum = 0;
        for (JsonObject l : st.list("lives")) {
            if (!str(l, "anchor_uid").equals(anchorUid) || !l.has("rewards")) continue;
            for (JsonElement e : l.getAsJsonArray("rewards")) {
                if (str(e.getAsJsonObject(), "uid").equals(uid)) sum += e.getAsJsonObject().get("coin").getAsInt();
            }
        }
        return sum;
    }

    /** The fans club level reached with the intimacy (step 0), or the one after it (step 1, null at the top). */
    private JsonObject level(int intimacy, int step) {
        java.util.List<JsonElement> levels = st.data.getAsJsonObject("fans_club").getAsJsonArray("levels").asList();
        int i = 0;
        while (i + 1 < levels.size() && levels.get(i + 1).getAsJsonObject().get("intimacy").getAsInt() <= intimacy) i++;
        return i + step < levels.size() ? levels.get(i + step).getAsJsonObject() : null;
    }

    private long fansNum(String anchorUid) {
        return st.list("anchor_fans").stream().filter(f -> str(f, "anchor_uid").equals(anchorUid)).count();
    }

    /** UnFans: the anchor's fans club as a non-member sees it (members, price, rules). */
    private Object fansClub(ShopServer.Req r) {
        JsonObject l = live(r);
        if (l == null) return reply(1, "直播不存在");
        JsonObject club = st.data.getAsJsonObject("fans_club");
        JsonObject o = new JsonObject();
        o.addProperty("fans_num", fansNum(str(l, "anchor_uid")));
        o.addProperty("reward_money", str(club, "reward_money"));
        o.addProperty("description", str(club, "description"));
        o.addProperty("intimacy", String.valueOf(intimacy(r.user().uid, str(l, "anchor_uid"))));
        return ok(o);
    }

    /** Fans: a member's level, intimacy and the next level's threshold (next_level 0 at the top). */
    private Object fanLevel(ShopServer.Req r) {
        JsonObject l = live(r);
        if (l == null) return reply(1, "直播不存在");
        if (!fan(r.user(), str(l, "anchor_uid"))) return reply(1, "您还不是粉丝团成员");
        int intimacy = intimacy(r.user().uid, str(l, "anchor_uid"));
        JsonObject now = level(intimacy, 0), next = level(intimacy, 1);
        JsonObject o = new JsonObject();
        o.addProperty("now_level", now.get("level").getAsInt());
        o.addProperty("level_name", str(now, "name"));
        o.addProperty("intimacy", intimacy);
        o.addProperty("next_level", next == null ? 0 : next.get("level").getAsInt());
        o.addProperty("next_intimacy", next == null ? intimacy : next.get("intimacy").getAsInt());
        o.addProperty("description", str(st.data.getAsJsonObject("fans_club"), "description"));
        return ok(o);
    }

    /** Joins the anchor's fans club, paying its price in coins; members and too few coins are refused. */
    private Object becomeFan(ShopServer.Req r) {
        JsonObject l = live(r);
        if (l == null) return reply(1, "直播不存在");
        ShopState.User u = r.user();
        if (fan(u, str(l, "anchor_uid"))) return reply(1, "您已是粉丝团成员");
        int price = Integer.parseInt(str(st.data.getAsJsonObject("fans_club"), "reward_money")), have = coins(u);
        if (price > have) return reply(1, "金币不足，请先充值");
        st.wallet(u.uid).addProperty("coin", String.valueOf(have - price));
        if (!st.data.has("anchor_fans")) st.data.add("anchor_fans", new JsonArray());
        JsonObject f = new JsonObject();
        f.addProperty("uid", u.uid);
        f.addProperty("anchor_uid", str(l, "anchor_uid"));
        st.data.getAsJsonArray("anchor_fans").add(f);
        return ok("加入成功");
    }

    /** FansList: the anchor's fans club members, closest first. */
    private Object fansList(ShopServer.Req r) {
        JsonObject l = live(r);
        if (l == null) return reply(1, "直播不存在");
        String anchorUid = str(l, "anchor_uid");
        JsonArray list = new JsonArray();
        st.list("anchor_fans").stream().filter(f -> str(f, "anchor_uid").equals(anchorUid))
                .map(f -> st.users.get(str(f, "uid"))).filter(java.util.Objects::nonNull)
                .sorted(java.util.Comparator.comparingInt((ShopState.User u) -> -intimacy(u.uid, anchorUid)))
                .forEach(u -> {
                    int intimacy = intimacy(u.uid, anchorUid);
                    JsonObject level = level(intimacy, 0), j = new JsonObject();
                    j.addProperty("nickname", u.nickname);
                    j.addProperty("avatar", u.avatar);
                    j.addProperty("intimacy", intimacy);
                    j.addProperty("level", level.get("level").getAsInt());
                    j.addProperty("level_name", str(level, "name"));
                    list.add(j);
                });
        JsonObject o = new JsonObject();
        o.addProperty("fans_num", list.size());
        o.add("fans_list", list);
        return ok(o);
    }

    /** FSBBean: the live's gift givers, most coins first. */
    private Object rewardList(ShopServer.Req r) {
        JsonObject l = live(r);
        if (l == null) return reply(1, "直播不存在");
        java.util.Map<String, Integer> coins = new java.util.LinkedHashMap<>();
        for (JsonElement e : l.has("rewards") ? l.getAsJsonArray("rewards") : new JsonArray()) {
            coins.merge(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject().get("coin").getAsInt(), Integer::sum);
        }
        JsonArray list = new JsonArray();
        coins.entrySet().stream().sorted(java.util.Map.Entry.comparingByValue(java.util.Comparator.reverseOrder())).forEach(c -> {
            ShopState.User u = st.users.get(c.getKey());
            boolean fan = fan(u, str(l, "anchor_uid"));
            JsonObject level = fan ? level(intimacy(c.getKey(), str(l, "anchor_uid")), 0) : null, j = new JsonObject();
            j.addProperty("nickname", u == null ? "" : u.nickname);
            j.addProperty("avatar", u == null ? "" : u.avatar);
            j.addProperty("coin_total", String.valueOf(c.getValue()));
            j.addProperty("level_name", level == null ? "" : str(level, "name"));
            j.addProperty("level", level == null ? 0 : level.get("level").getAsInt());
            list.add(j);
        });
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** CoinGrade: the coin recharges on offer and the user's coins. */
    private Object coinGrades(ShopServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("coin_name", str(st.data.getAsJsonObject("store_config"), "coin_name"));
        o.addProperty("user_coin", coins(r.user()));
        o.addProperty("open_custom_amount", 0);
        JsonArray list = new JsonArray();
        st.list("coin_grades").forEach(list::add);
        o.add("recharge_list", list);
        return ok(o);
    }

    /** LiveCoupon: the coupon for following the live's anchor (list is an empty array when it has none). */
    private Object subscribeCoupon(ShopServer.Req r) {
        JsonObject l = live(r);
        if (l == null) return reply(1, "直播不存在");
        JsonObject c = st.find("coupons", "id", str(l, "subscribe_coupon_id"));
        JsonObject o = new JsonObject();
        if (c == null) {
            o.add("list", new JsonArray());
            return ok(o);
        }
        JsonObject j = new JsonObject();
        for (String k : new String[]{"id", "name", "face_money", "limit_money", "start_time", "end_time"}) j.addProperty(k, str(c, k));
        j.addProperty("is_all_product", 0);
        j.addProperty("value_type", "1");
        j.addProperty("late_begin", "0");
        j.addProperty("late_value", "0");
        j.addProperty("receive_status", st.receivedCoupons.getOrDefault(r.user().uid, java.util.List.of()).contains(str(c, "id")) ? 1 : 0);
        o.add("list", j);
        return ok(o);
    }
}
