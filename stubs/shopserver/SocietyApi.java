// Stand-in for the shop server, which can't be had: the community ("种草") endpoints (posts, comments, likes, follows, topics, uploads, short videos, an author's or anchor's home).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;
import static shopserver.ShopState.str;

/**
 * Endpoints called by ProductController (feed, detail, likes, follows, comments, topics, tags, uploadImg,
 * push_society) and PublicController (societymylist, usertoptime, upanddown, deletezc, getmyzclikeList,
 * subscribe_list, getVideoSociety, share_callback, getanchorinfo) and LiveController (anchor_record_list) for
 * ZcCommunityFragment, ZcPostDetailActivity, PublishZcPostActivity, ZcUserHomeActivity, ZcLikeActivity,
 * SubscribeListActivity, TopicActivity, RecommendFragment and CommentActivity.
 * Posts are the data file's "posts" (liked_by, files [{type 1 image / 2 video, file_path, thumb}], titles,
 * talks, goods, status 1 shown / 3 hidden, top_time, view_num, share_num); comments "post_comments",
 * follows "post_follows" {uid, author_uid}, title tags "post_tags", topics "post_topics". An anchor's home reads the
 * anchor's "lives" (replays, clips [{product_id, filesrc}]) and "anchors" row (level_name, intro_title, intro).
 */
final class SocietyApi {
    private final ShopState st;
    private final OrderApi files;   // keeps and serves uploadImg's files

    private SocietyApi(ShopState st, OrderApi files) { this.st = st; this.files = files; }

    static void register(ShopServer s, OrderApi files) {
        SocietyApi a = new SocietyApi(s.state, files);
        s.add("society_config", false, a::config);
        s.add("title_tag_list", false, a::titleTags);
        s.add("talk_tag_list", false, a::talkTags);
        s.add("add_topic", true, a::addTopic);
        s.add("society_list", false, r -> a.postPage(r, p -> a.inFeed(r, p)));
        s.add("society_my_subscribe", true, r -> a.postPage(r, p -> a.follows(r.session.uid(), str(p, "uid")) && a.inFeed(r, p)));
        s.add("society_my_like", true, r -> a.postPage(r, p -> a.likedBy(p, r.session.uid()) && shown(p)));
        s.add("tag_society_list", false, a::topicPosts);
        s.add("society_detail", false, a::detail);
        s.add("society_like", true, a::like);
        s.add("society_subscribe", true, a::subscribe);
        s.add("society_comment_list", false, a::comments);
        s.add("add_comment", true, a::addComment);
        s.add("comment_like", true, a::commentLike);
        s.add("uploadImg", true, a::upload);
        s.add("push_society", true, a::push);
        s.add("societymylist", false, a::userPosts);
        s.add("usertoptime", true, r -> a.ownPost(r, p -> p.addProperty("top_time", r.p("opttype").equals("0")
                ? String.valueOf(System.currentTimeMillis() / 1000) : "0")));
        s.add("upanddown", true, r -> a.ownPost(r, p -> p.addProperty("status", r.p("status").equals("3") ? "3" : "1")));
        s.add("deletezc", true, r -> a.ownPost(r, p -> a.st.data.getAsJsonArray("posts").remove(p)));
        s.add("getmyzclikeList", true, a::myLikes);
        s.add("subscribe_list", true, a::followList);
        s.add("getVideoSociety", false, a::videos);
        s.add("getanchorinfo", false, a::anchorInfo);
        s.add("anchor_record_list", false, a::replays);
        s.add("share_callback", false, a::shared);
    }

    // ---- feed ----

    /** The community settings: err_msg = SocialConfigBean.ErrMsgBean (title, show_type, isfullscreen, show_* ...). */
    private Object config(ShopServer.Req r) {
        JsonObject c = st.data.getAsJsonObject("society_config").deepCopy();
        c.addProperty("store_id", st.storeId());
        return ok(c);
    }

    /** Param keyword. err_msg = TitleTagBean {list [{titleid, tagtitle, store_id}]}. */
    private Object titleTags(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : st.list("post_tags")) {
            if (!str(t, "tagtitle").contains(r.p("keyword"))) continue;
            JsonObject o = t.deepCopy();
            o.addProperty("store_id", st.storeId());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** Params keyword, page, pagesize. err_msg = TalkListBean {list [{tid (number), talkname}], total_page}. */
    private Object talkTags(ShopServer.Req r) {
        List<JsonObject> topics = st.list("post_topics").stream().filter(t -> str(t, "talkname").contains(r.p("keyword"))).toList();
        int page = ShopPageApi.page(r.p("page")), size = pageSize(r);
        JsonArray list = new JsonArray();
        topics.stream().skip((long) (page - 1) * size).limit(size).forEach(t -> {
            JsonObject o = new JsonObject();
            o.addProperty("tid", Integer.parseInt(str(t, "tid")));
            o.addProperty("talkname", str(t, "talkname"));
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total_page", (topics.size() + size - 1) / size);
        return ok(o);
    }

    /** Param keyword: a new topic; an empty or existing name is refused. */
    private Object addTopic(ShopServer.Req r) {
        String name = r.p("keyword");
        if (name.isEmpty()) return reply(1, "请输入话题名称");
        if (st.find("post_topics", "talkname", name) != null) return reply(1, "话题已存在");
        JsonObject t = new JsonObject();
        t.addProperty("tid", String.valueOf(nextId("post_topics", "tid")));
        t.addProperty("talkname", name);
        st.data.getAsJsonArray("post_topics").add(t);
        return ok("添加成功");
    }

    /** A shown post under the feed's title_id ("0" all) whose title or content holds keyword. */
    private boolean inFeed(ShopServer.Req r, JsonObject p) {
        String tag = r.p("title_id"), kw = r.p("keyword");
        return shown(p) && (tag.isEmpty() || tag.equals("0") || ids(p, "titles").contains(tag))
                && (str(p, "title").contains(kw) || str(p, "content").contains(kw));
    }

    /** Params page, pagesize (10), order ("asc" oldest first, else newest). err_msg = SocietyListVo {list [ZcPostBean], next_page}. */
    private Object postPage(ShopServer.Req r, Predicate<JsonObject> filter) {
        Comparator<JsonObject> byId = Comparator.comparingInt(p -> Integer.parseInt(str(p, "id")));
        List<JsonObject> posts = st.list("posts").stream().filter(filter)
                .sorted(r.p("order").equals("asc") ? byId : byId.reversed()).toList();
        int page = ShopPageApi.page(r.p("page")), size = pageSize(r);
        JsonArray list = new JsonArray();
        posts.stream().skip((long) (page - 1) * size).limit(size).forEach(p -> list.add(postJson(r, p)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("next_page", page * size < posts.size());
        return ok(o);
    }

    /** ZcPostBean: id, title, content, society_type, fbname, fbtximg, addtime, like_num, view_num, comment_total, liked, files. */
    private JsonObject postJson(ShopServer.Req r, JsonObject p) {
        ShopState.User author = st.users.get(str(p, "uid"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("uid", str(p, "uid"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("content", str(p, "content"));
        o.addProperty("society_type", str(p, "society_type"));
        o.addProperty("fbname", author == null ? "" : author.nickname);
        o.addProperty("fbtximg", author == null ? "" : author.avatar);
        o.addProperty("addtime", str(p, "add_time"));
        o.addProperty("like_num", str(p, "likes"));
        o.addProperty("view_num", str(p, "view_num"));
        o.addProperty("share_num", str(p, "share_num"));
        o.addProperty("comment_total", String.valueOf(commentsOf(str(p, "id")).size()));
        o.addProperty("liked", r.session != null && likedBy(p, r.session.uid()) ? 1 : 0);
        o.add("files", files(r, p));
        return o;
    }

    /** Posts of a topic: param tid. err_msg = TagSocietyListBean {list [{id, cfrom, filesrc, filetype, vthumb, like_num, share_num, view_num}]}. */
    private Object topicPosts(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        st.list("posts").stream().filter(p -> shown(p) && ids(p, "talks").contains(r.p("tid"))).forEach(p -> {
            JsonArray files = files(r, p);
            JsonObject f = files.isEmpty() ? new JsonObject() : files.get(0).getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("cfrom", "1");
            o.addProperty("filesrc", str(f, "file_path"));
            o.addProperty("filetype", fileType(p));
            o.addProperty("vthumb", str(f, "thumb"));
            o.addProperty("like_num", str(p, "likes"));
            o.addProperty("share_num", str(p, "share_num"));
            o.addProperty("view_num", str(p, "view_num"));
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    // ---- one post ----

    /**
     * Param id; counts a view. err_msg = SocietyDetailBean {info [post + uid, share_num, show_like, show_addtime,
     * show_view, talktag [{tid, talkname}], goods_list [{product_id, name, image, price}]], userinfo {avatar} (the
     * reader's), iscomment, is_close_down, subscribe_btn (1 unless the reader is the author), is_subscribe}.
     */
    private Object detail(ShopServer.Req r) {
        JsonObject p = st.find("posts", "id", r.p("id"));
        if (p == null || (!shown(p) && !mine(r, p))) return reply(1, "内容不存在或已下架");
        p.addProperty("view_num", p.get("view_num").getAsInt() + 1);
        JsonObject cfg = st.data.getAsJsonObject("society_config"), info = postJson(r, p);
        for (String k : new String[]{"show_like", "show_addtime", "show_view"}) info.addProperty(k, str(cfg, k));
        JsonArray talks = new JsonArray();
        for (String tid : ids(p, "talks")) {
            JsonObject t = st.find("post_topics", "tid", tid);
            if (t != null) talks.add(t.deepCopy());
        }
        info.add("talktag", talks);
        info.add("goods_list", goodsList(p));
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject o = new JsonObject(), reader = new JsonObject();
        ShopState.User u = r.user();
        reader.addProperty("avatar", u == null ? "" : u.avatar);
        o.add("info", infos);
        o.add("userinfo", reader);
        o.addProperty("iscomment", str(cfg, "iscomment"));
        o.addProperty("is_close_down", str(cfg, "is_close_down"));
        o.addProperty("subscribe_btn", mine(r, p) ? 0 : 1);
        o.addProperty("is_subscribe", r.session != null && follows(r.session.uid(), str(p, "uid")) ? 1 : 0);
        return ok(o);
    }

    /** Params type (1 like, 0 unlike), society_id. */
    private Object like(ShopServer.Req r) {
        JsonObject p = st.find("posts", "id", r.p("society_id"));
        if (p == null) return reply(1, "内容不存在");
        String uid = r.session.uid();
        boolean want = r.p("type").equals("1");
        if (want == likedBy(p, uid)) return reply(1, want ? "已经点过赞了" : "还没有点赞");
        JsonArray by = p.getAsJsonArray("liked_by");
        if (want) by.add(uid);
        else by.remove(new JsonPrimitive(uid));
        p.addProperty("likes", p.get("likes").getAsInt() + (want ? 1 : -1));
        return ok(want ? "点赞成功" : "已取消点赞");
    }

    /** Params type (1 follow, 0 unfollow), uid (the author; without it the author of post society_id). */
    private Object subscribe(ShopServer.Req r) {
        String author = r.p("uid");
        if (author.isEmpty()) {
            JsonObject p = st.find("posts", "id", r.p("society_id"));
            author = p == null ? "" : str(p, "uid");
        }
        if (!st.users.containsKey(author)) return reply(1, "用户不存在");
        String uid = r.session.uid();
        if (author.equals(uid)) return reply(1, "不能关注自己");
        JsonArray follows = st.data.getAsJsonArray("post_follows");
        boolean want = r.p("type").equals("1");
        if (want == follows(uid, author)) return reply(1, want ? "已关注" : "还没有关注");
        if (want) {
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(nextId("post_follows", "id")));
            f.addProperty("uid", uid);
            f.addProperty("author_uid", author);
            follows.add(f);
        } else {
            final String a = author;
            follows.asList().removeIf(e -> str(e.getAsJsonObject(), "uid").equals(uid) && str(e.getAsJsonObject(), "author_uid").equals(a));
        }
        return ok(want ? "关注成功" : "已取消关注");
    }

    /** Params society_id, page, pagesize. err_msg = SocietyCommentBean {list [{id, society_id, avatar, nickname, content, addtime, likenum, ismylike}], next_page}, newest first. */
    private Object comments(ShopServer.Req r) {
        if (st.find("posts", "id", r.p("society_id")) == null) return reply(1, "内容不存在");
        List<JsonObject> all = commentsOf(r.p("society_id"));
        int page = ShopPageApi.page(r.p("page")), size = pageSize(r);
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) list.add(commentJson(r, all.get(i)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("next_page", page * size < all.size());
        return ok(o);
    }

    private JsonObject commentJson(ShopServer.Req r, JsonObject c) {
        ShopState.User u = st.users.get(str(c, "uid"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("society_id", str(c, "society_id"));
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("content", str(c, "content"));
        o.addProperty("addtime", str(c, "add_time"));
        o.addProperty("likenum", String.valueOf(c.getAsJsonArray("liked_by").size()));
        o.addProperty("ismylike", r.session != null && c.getAsJsonArray("liked_by").contains(new JsonPrimitive(r.session.uid())) ? 1 : 0);
        return o;
    }

    /** Params society_id, content (refused when empty or when the community takes no comments). err_msg = [the new comment]. */
    private Object addComment(ShopServer.Req r) {
        JsonObject p = st.find("posts", "id", r.p("society_id"));
        if (p == null) return reply(1, "内容不存在");
        if (!str(st.data.getAsJsonObject("society_config"), "iscomment").equals("1")) return reply(1, "评论已关闭");
        if (r.p("content").isEmpty()) return reply(1, "请输入评论内容");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextId("post_comments", "id")));
        c.addProperty("society_id", str(p, "id"));
        c.addProperty("uid", r.session.uid());
        c.addProperty("content", r.p("content"));
        c.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        c.add("liked_by", new JsonArray());
        st.data.getAsJsonArray("post_comments").add(c);
        JsonObject o = commentJson(r, c);
        o.addProperty("ismylike", "0");
        JsonArray a = new JsonArray();
        a.add(o);
        return ok(a);
    }

    /** Params society_id, comment_id: likes the comment, or unlikes it when liked. err_msg = {comment_id, islike, likenum, likenumstr}. */
    private Object commentLike(ShopServer.Req r) {
        JsonObject c = st.find("post_comments", "id", r.p("comment_id"));
        if (c == null || !str(c, "society_id").equals(r.p("society_id"))) return reply(1, "评论不存在");
        JsonArray by = c.getAsJsonArray("liked_by");
        JsonPrimitive me = new JsonPrimitive(r.session.uid());
        boolean liked = !by.remove(me);
        if (liked) by.add(me);
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", Integer.parseInt(str(c, "id")));
        o.addProperty("islike", liked ? 1 : 0);
        o.addProperty("likenum", by.size());
        o.addProperty("likenumstr", by.size());
        return ok(o);
    }

    /** Param society_id: counts a share. */
    private Object shared(ShopServer.Req r) {
        JsonObject p = st.find("posts", "id", r.p("society_id"));
        if (p == null) return reply(1, "内容不存在");
        p.addProperty("share_num", p.get("share_num").getAsInt() + 1);
        return ok("分享成功");
    }

    // ---- publishing ----

    /** Multipart part "file": kept in OrderApi's served store. err_msg = {url, vthumb}. */
    private Object upload(ShopServer.Req r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) return reply(1, "请选择文件");
        JsonObject o = new JsonObject();
        o.addProperty("url", files.keep(r, file));
        o.addProperty("vthumb", "");
        return ok(o);
    }

    /**
     * Params title, content, product / titles / talks (comma-joined ids), photos / videos (JSON arrays of
     * {furl, sort[, vthumb]}, URLs that uploadImg handed out). A post without title or without any file is refused.
     */
    private Object push(ShopServer.Req r) {
        JsonArray photos = jsonArray(r.p("photos")), videos = jsonArray(r.p("videos"));
        if (r.p("title").isEmpty()) return reply(1, "请填写标题");
        if (photos.isEmpty() && videos.isEmpty()) return reply(1, "请上传图片或视频");
        JsonArray files = new JsonArray();
        for (JsonElement e : videos.isEmpty() ? photos : videos) {
            String url = str(e.getAsJsonObject(), "furl");
            if (!this.files.kept(r, url)) return reply(1, "文件未上传");
            JsonObject f = new JsonObject();
            f.addProperty("type", videos.isEmpty() ? "1" : "2");
            f.addProperty("file_path", url);
            f.addProperty("thumb", videos.isEmpty() ? url : str(e.getAsJsonObject(), "vthumb"));
            files.add(f);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextId("posts", "id")));
        p.addProperty("uid", r.session.uid());
        p.addProperty("title", r.p("title"));
        p.addProperty("content", r.p("content"));
        p.addProperty("image", videos.isEmpty() ? str(files.get(0).getAsJsonObject(), "file_path") : "");
        p.addProperty("likes", 0);
        p.add("liked_by", new JsonArray());
        p.addProperty("society_type", videos.isEmpty() ? "0" : "1");
        p.add("files", files);
        p.add("titles", commaIds(r.p("titles"), "post_tags", "titleid"));
        p.add("talks", commaIds(r.p("talks"), "post_topics", "tid"));
        p.add("goods", commaIds(r.p("product"), "goods", "id"));
        p.addProperty("status", "1");
        p.addProperty("top_time", "0");
        p.addProperty("view_num", 0);
        p.addProperty("share_num", 0);
        p.addProperty("add_time", LocalDateTime.now().format(ShopState.TIME));
        st.data.getAsJsonArray("posts").add(p);
        return ok("发布成功");
    }

    // ---- an author's home, likes, follows ----

    /**
     * Params anchor_id (the author), page, status (3 the author's hidden posts, else shown ones). Pinned first,
     * then newest. err_msg = ZcMyListBean {list [{id, title, content, filetype, user_toptime, share_num,
     * comment_total, like_num, liked, datetime {day, month}, files}], userinfo {nickname, avatar, cover_img,
     * is_anchor, ismyself, is_subscribe, subscribe_btn, subscribecount, fanscount, getlike_num, outlike_num,
     * onshelfcount, offshelfcount}}.
     */
    private Object userPosts(ShopServer.Req r) {
        ShopState.User u = st.users.get(r.p("anchor_id"));
        if (u == null) return reply(1, "用户不存在");
        String me = r.session == null ? "" : r.session.uid();
        boolean self = me.equals(u.uid), hidden = self && r.p("status").equals("3");
        List<JsonObject> mine = st.list("posts").stream().filter(p -> str(p, "uid").equals(u.uid)).toList();
        List<JsonObject> posts = mine.stream().filter(p -> hidden != shown(p))
                .sorted(Comparator.comparingLong((JsonObject p) -> Long.parseLong(str(p, "top_time")))
                        .thenComparingInt(p -> Integer.parseInt(str(p, "id"))).reversed()).toList();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray list = new JsonArray();
        posts.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(p -> {
            JsonObject o = postJson(r, p);
            o.add("datetime", day(str(p, "add_time")));
            o.addProperty("filetype", fileType(p));
            o.addProperty("user_toptime", str(p, "top_time"));
            list.add(o);
        });
        JsonObject info = new JsonObject();
        info.addProperty("nickname", u.nickname);
        info.addProperty("avatar", u.avatar);
        info.addProperty("cover_img", "");
        info.addProperty("is_anchor", st.find("lives", "anchor_uid", u.uid) != null ? "1" : "0");
        info.addProperty("ismyself", self ? "1" : "0");
        info.addProperty("is_subscribe", follows(me, u.uid) ? "1" : "0");
        info.addProperty("subscribe_btn", self ? "0" : "1");
        info.addProperty("subscribecount", String.valueOf(followRows(f -> str(f, "uid").equals(u.uid)).size()));
        info.addProperty("fanscount", String.valueOf(followRows(f -> str(f, "author_uid").equals(u.uid)).size()));
        info.addProperty("getlike_num", String.valueOf(mine.stream().mapToInt(p -> p.get("likes").getAsInt()).sum()));
        info.addProperty("outlike_num", String.valueOf(st.list("posts").stream().filter(p -> likedBy(p, u.uid)).count()));
        info.addProperty("onshelfcount", String.valueOf(mine.stream().filter(SocietyApi::shown).count()));
        info.addProperty("offshelfcount", String.valueOf(mine.stream().filter(p -> !shown(p)).count()));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("userinfo", info);
        return ok(o);
    }

    /** Param society_id: the signed-in author's own post, changed by the action; another's or unknown is refused. */
    private Object ownPost(ShopServer.Req r, Consumer<JsonObject> action) {
        JsonObject p = st.find("posts", "id", r.p("society_id"));
        if (p == null) return reply(1, "内容不存在");
        if (!mine(r, p)) return reply(1, "只能操作自己发布的内容");
        action.accept(p);
        return ok("操作成功");
    }

    /** Param page. err_msg = ZcMyLikeListBean {like_count, list [{id, title, filetype, like_num, liked, share_num, view_num, files [{thumb, video_thumb}]}]}. */
    private Object myLikes(ShopServer.Req r) {
        List<JsonObject> liked = st.list("posts").stream().filter(p -> likedBy(p, r.session.uid()) && shown(p)).toList();
        int page = ShopPageApi.page(r.p("page"));
        JsonArray list = new JsonArray();
        liked.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(p -> {
            JsonObject o = postJson(r, p);
            o.addProperty("filetype", fileType(p));
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("like_count", String.valueOf(liked.size()));
        o.add("list", list);
        return ok(o);
    }

    /**
     * Params xtype (0 whom I follow, 1 my followers), page. err_msg = MySubscribeListBean {mynickname, subscribecount,
     * fanscount, list [{id (the follow), uid and anchor_id (the other user), nickname, avatar, ismutual}]}.
     */
    private Object followList(ShopServer.Req r) {
        String me = r.session.uid();
        boolean fans = r.p("xtype").equals("1");
        List<JsonObject> rows = followRows(f -> str(f, fans ? "author_uid" : "uid").equals(me));
        int page = ShopPageApi.page(r.p("page"));
        JsonArray list = new JsonArray();
        rows.stream().skip((long) (page - 1) * ShopPageApi.PAGE_SIZE).limit(ShopPageApi.PAGE_SIZE).forEach(f -> {
            String other = str(f, fans ? "uid" : "author_uid");
            ShopState.User u = st.users.get(other);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(f, "id"));
            o.addProperty("uid", other);
            o.addProperty("anchor_id", other);
            o.addProperty("nickname", u == null ? "" : u.nickname);
            o.addProperty("avatar", u == null ? "" : u.avatar);
            o.addProperty("ismutual", follows(other, me) && follows(me, other) ? "1" : "0");
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("mynickname", r.user().nickname);
        o.addProperty("subscribecount", String.valueOf(followRows(f -> str(f, "uid").equals(me)).size()));
        o.addProperty("fanscount", String.valueOf(followRows(f -> str(f, "author_uid").equals(me)).size()));
        o.add("list", list);
        return ok(o);
    }

    /**
     * Param anchor_id. err_msg = AnchorInfo {is_anchor, ismyself, anchor_idprefix, idcode, anchor_tag (the "anchors"
     * level_name), anchordesctitle / anchordesc (its intro_title / intro), live [the anchor's shows, on air first, then
     * coming, then ended: {id, title, status, start_time (unix seconds), view_num, is_preparetips (2 booked), products
     * [goods rows: image, price, ...]}], anchorPageSetBean {title_show ("0" the ID, else the tag), replay_show,
     * society_show, intro_show ("1" when the anchor has replays, shown posts, an intro)}}.
     */
    private Object anchorInfo(ShopServer.Req r) {
        ShopState.User u = st.users.get(r.p("anchor_id"));
        if (u == null) return reply(1, "用户不存在");
        JsonObject a = st.find("anchors", "uid", u.uid), o = new JsonObject(), set = new JsonObject();
        List<JsonObject> lives = st.list("lives").stream().filter(l -> str(l, "anchor_uid").equals(u.uid))
                .sorted(Comparator.comparingInt((JsonObject l) -> List.of(1, 0, 2).indexOf(l.get("status").getAsInt()))).toList();
        JsonArray live = new JsonArray();
        for (JsonObject l : lives) {
            JsonObject j = new JsonObject();
            for (String k : new String[]{"id", "title", "view_num"}) j.addProperty(k, str(l, k));
            j.addProperty("status", str(l, "status"));
            j.addProperty("start_time", MemberApi.epoch(str(l, "start_time")));
            j.addProperty("is_preparetips", LiveApi.booked(l, r.user()) ? 2 : 0);
            JsonArray products = new JsonArray();
            ShopPageApi.goods(st, l.getAsJsonArray("product_ids")).forEach(g -> products.add(ShopPageApi.productJson(g)));
            j.add("products", products);
            live.add(j);
        }
        String tag = a == null ? "" : str(a, "level_name"), intro = a == null ? "" : str(a, "intro");
        o.addProperty("is_anchor", lives.isEmpty() ? "0" : "1");
        o.addProperty("ismyself", r.session != null && r.session.uid().equals(u.uid) ? "1" : "0");
        o.addProperty("anchor_idprefix", "ID");
        o.addProperty("idcode", u.uid);
        o.addProperty("anchor_tag", tag);
        o.addProperty("anchordesctitle", a == null ? "" : str(a, "intro_title"));
        o.addProperty("anchordesc", intro);
        o.add("live", live);
        set.addProperty("title_show", tag.isEmpty() ? "0" : "1");
        set.addProperty("replay_show", replayRows(u.uid).isEmpty() ? "0" : "1");
        set.addProperty("society_show", st.list("posts").stream().anyMatch(p -> str(p, "uid").equals(u.uid) && shown(p)) ? "1" : "0");
        set.addProperty("intro_show", intro.isEmpty() ? "0" : "1");
        o.add("anchorPageSetBean", set);
        return ok(o);
    }

    /**
     * Params anchor_id, page. err_msg = RecordBean {record_list [the anchor's ended shows with replays, newest first:
     * {id, anchor_id, title, cover_img, view_num, datetime {day, month, istoday}, record_replay [{filesrc, vatime_str}],
     * recordvideo [a clip of each goods in its clips: {name, image, filesrc}], recordvideo_count}]}, one page.
     */
    private Object replays(ShopServer.Req r) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject l : replayRows(r.p("anchor_id"))) {
            JsonObject j = new JsonObject(), day = day(str(l, "start_time"));
            for (String k : new String[]{"id", "title", "view_num"}) j.addProperty(k, str(l, k));
            j.addProperty("anchor_id", str(l, "anchor_uid"));
            j.addProperty("cover_img", str(l, "cover"));
            day.addProperty("istoday", str(l, "start_time").startsWith(java.time.LocalDate.now().toString()) ? "1" : "0");
            j.add("datetime", day);
            j.add("record_replay", l.get("replays"));
            JsonArray clips = new JsonArray();
            for (JsonElement e : l.has("clips") ? l.getAsJsonArray("clips") : new JsonArray()) {
                JsonObject g = st.find("goods", "id", str(e.getAsJsonObject(), "product_id")), c = new JsonObject();
                if (g == null) continue;
                c.addProperty("name", str(g, "name"));
                c.addProperty("image", str(g, "image"));
                c.addProperty("filesrc", str(e.getAsJsonObject(), "filesrc"));
                clips.add(c);
            }
            j.add("recordvideo", clips);
            j.addProperty("recordvideo_count", String.valueOf(clips.size()));
            rows.add(j);
        }
        JsonObject o = new JsonObject();
        o.add("record_list", AnchorApi.page(rows, r.p("page")).get("list"));
        return ok(o);
    }

    /** The anchor's ended shows that have replays, newest first. */
    private List<JsonObject> replayRows(String anchor) {
        return st.list("lives").stream().filter(l -> str(l, "anchor_uid").equals(anchor) && str(l, "status").equals("2") && l.has("replays"))
                .sorted(Comparator.comparing((JsonObject l) -> str(l, "start_time")).reversed()).toList();
    }

    // ---- short videos ----

    /**
     * Params opt ("" the video society_id, or the newest when empty; "up" the next older video after society_id),
     * society_id. err_msg = VedioSocietyBean {info [one video: id, uid, title, nickname, avatar, society_type,
     * like_num, liked, share_num, comment_total, is_subscribe, myself, files, goods_id, goods_list, live []],
     * iscomment, userinfo {avatar}}; info is empty past the last video.
     */
    private Object videos(ShopServer.Req r) {
        List<JsonObject> all = st.list("posts").stream().filter(p -> shown(p) && str(p, "society_type").equals("1"))
                .sorted(Comparator.comparingInt((JsonObject p) -> Integer.parseInt(str(p, "id"))).reversed()).toList();
        String id = r.p("society_id");
        JsonObject v = null;
        for (int i = 0; i < all.size() && v == null; i++) {
            if (id.isEmpty() || str(all.get(i), "id").equals(id))
                v = r.p("opt").equals("up") ? (i + 1 < all.size() ? all.get(i + 1) : null) : all.get(i);
        }
        if (v == null && !r.p("opt").equals("up")) return reply(1, "视频不存在");
        JsonArray info = new JsonArray();
        if (v != null) {
            JsonObject o = postJson(r, v);
            o.addProperty("nickname", str(o, "fbname"));
            o.addProperty("avatar", str(o, "fbtximg"));
            o.addProperty("is_subscribe", r.session != null && follows(r.session.uid(), str(v, "uid")) ? 1 : 0);
            o.addProperty("myself", mine(r, v) ? "1" : "0");
            o.add("goods_list", goodsList(v));
            o.addProperty("goods_id", ids(v, "goods").isEmpty() ? "" : ids(v, "goods").get(0));
            o.add("live", new JsonArray());
            o.addProperty("live_status", "0");
            info.add(o);
        }
        JsonObject o = new JsonObject(), reader = new JsonObject();
        ShopState.User u = r.user();
        reader.addProperty("avatar", u == null ? "" : u.avatar);
        o.add("info", info);
        o.addProperty("iscomment", str(st.data.getAsJsonObject("society_config"), "iscomment"));
        o.add("userinfo", reader);
        return ok(o);
    }

    // ---- building blocks ----

    /** The post's goods: [{product_id, name, image, price}]. */
    private JsonArray goodsList(JsonObject p) {
        JsonArray goods = new JsonArray();
        for (String id : ids(p, "goods")) {
            JsonObject g = st.find("goods", "id", id);
            if (g == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("product_id", id);
            o.addProperty("name", str(g, "name"));
            o.addProperty("image", str(g, "image"));
            o.addProperty("price", str(g, "price"));
            goods.add(o);
        }
        return goods;
    }

    private static boolean shown(JsonObject p) { return !str(p, "status").equals("3"); }

    private static boolean mine(ShopServer.Req r, JsonObject p) { return r.session != null && str(p, "uid").equals(r.session.uid()); }

    private static boolean likedBy(JsonObject p, String uid) {
        return p.getAsJsonArray("liked_by").contains(new JsonPrimitive(uid));
    }

    private boolean follows(String uid, String author) {
        return !followRows(f -> str(f, "uid").equals(uid) && str(f, "author_uid").equals(author)).isEmpty();
    }

    private List<JsonObject> followRows(Predicate<JsonObject> filter) {
        return st.list("post_follows").stream().filter(filter).toList();
    }

    private List<JsonObject> commentsOf(String postId) {
        return st.list("post_comments").stream().filter(c -> str(c, "society_id").equals(postId)).toList();
    }

    /** {day, month} of a "yyyy-MM-dd HH:mm:ss" time. */
    private static JsonObject day(String time) {
        JsonObject day = new JsonObject();
        day.addProperty("day", time.length() >= 10 ? time.substring(8, 10) : "");
        day.addProperty("month", time.length() >= 7 ? time.substring(5, 7) : "");
        return day;
    }

    /** "1" a picture post, "2" a video post (the filetype of the author's-home and liked lists). */
    private static String fileType(JsonObject p) { return str(p, "society_type").equals("1") ? "2" : "1"; }

    /** The post's files, a bare seed file name made a URL under this server's /uploads/. */
    private JsonArray files(ShopServer.Req r, JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"file_path", "thumb"}) {
                String v = str(f, k);
                f.addProperty(k, v.isEmpty() || v.contains("://") ? v : r.base() + "/uploads/" + v);
            }
            f.addProperty("video_thumb", str(f, "thumb"));
            out.add(f);
        }
        return out;
    }

    private static List<String> ids(JsonObject p, String key) {
        JsonArray a = p.getAsJsonArray(key);
        return a == null ? List.of() : a.asList().stream().map(JsonElement::getAsString).toList();
    }

    /** The comma-joined ids that name a row of the section. */
    private JsonArray commaIds(String joined, String section, String key) {
        JsonArray a = new JsonArray();
        for (String id : joined.split(","))
            if (!id.isBlank() && st.find(section, key, id.trim()) != null) a.add(id.trim());
        return a;
    }

    private static JsonArray jsonArray(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private int nextId(String section, String key) {
        return st.list(section).stream().mapToInt(o -> Integer.parseInt(str(o, key))).max().orElse(0) + 1;
    }

    private static int pageSize(ShopServer.Req r) {
        try {
            return Math.max(1, Integer.parseInt(r.p("pagesize")));
        } catch (NumberFormatException e) {
            return ShopPageApi.PAGE_SIZE;
        }
    }
}
