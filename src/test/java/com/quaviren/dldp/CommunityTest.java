/*
 * Exercises the community feed end to end under Robolectric: each test signs in, opens the feed,
 * then goes into a post's detail, the publish screen, an author's home, the short video page or
 * the full comment list, and asserts what comes back from the server. Activities started by taps
 * are not launched by Robolectric; the tests take the recorded intent and build the target
 * activity from it, so every screen after the first is created by hand. Private helpers share no
 * state between tests; the sign-in session and any open live room are reset after each test.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.activity.CommentActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.PublishZcPostActivity;
import com.quaviren.dldp.activity.SubscribeListActivity;
import com.quaviren.dldp.activity.TopicActivity;
import com.quaviren.dldp.activity.ZcLikeActivity;
import com.quaviren.dldp.activity.ZcPostDetailActivity;
import com.quaviren.dldp.activity.ZcUserHomeActivity;
import com.quaviren.dldp.activity.zcvedio.ZcVedioActivity;
import com.quaviren.dldp.dialog.MaterialDownloadDialog;
import com.quaviren.dldp.entity.society.SocietyDetailBean;
import com.quaviren.dldp.fragment.ZcCommunityFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

/** 种草社区：帖子列表、详情（点赞、评论、关注、分享的码）、发布（图片由服务器提供）、话题、作者主页、关注列表、短视频与全部评论 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTest {

    /**
     * Runs after every test, so each test starts signed out. The live room is closed before
     * signing out; only the anchor home test opens one.
     */
    @After
    public void signOut() throws Exception {
        LiveTest.closeRoom();
        signOutOfApp();
    }

    /**
     * 已登录（种子用户 10002）、店铺首页已打开（它读取店铺设置，如短视频为首页）时的社区列表：ZcCommunityFragment
     * 在这里没有宿主页，放进一个空的 FragmentActivity
     */
    private static ZcCommunityFragment openFeed() {
        return openFeed("10002", "小李");
    }

    /**
     * Signs in with the given identity and opens the shop page with that session before the feed
     * is created. The feed is then hosted in a bare FragmentActivity. It returns only once a
     * seeded post title is listed, so callers can find rows without waiting again.
     */
    private static ZcCommunityFragment openFeed(String uid, String nickname) {
        ShopPageTest.shopPage(ShopPageTest.signInWithWechat(uid, nickname));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZcCommunityFragment feed = new ZcCommunityFragment();
        // commitNow rather than commit, so the fragment's view exists before feedList calls
        // getView on the next line; an asynchronous commit would leave it null here.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        waitForText(feedList(feed), "今天的橙子很甜");
        return feed;
    }

    /** 等到 view 里出现这段文字 */
    private static TextView waitForText(View view, String text) {
        // The text is looked up again after the wait, and assertNotNull carries the text as its
        // message. If it never appears, the failure names the missing text instead of a later null
        // dereference.
        idleUntil(() -> ShopPageTest.findText(view, text) != null);
        TextView found = ShopPageTest.findText(view, text);
        assertNotNull(text, found);
        return found;
    }

    /** 列表里含这段文字的那一行 */
    private static View rowOf(RecyclerView list, String text) {
        View row = waitForText(list, text);
        // Climbs from the matched TextView until its parent is the RecyclerView itself, giving the
        // item view that owns the click listener. For a title nested in a layout inside a card, it
        // climbs twice. waitForText searched inside this list, so the climb always reaches it.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static RecyclerView feedList(ZcCommunityFragment feed) {
        return feed.getView().findViewById(R.id.rcv_recommend_list);
    }

    /** 点列表里的帖子，打开它的详情并等它加载完 */
    private static ZcPostDetailActivity openPost(ZcCommunityFragment feed, String title) {
        // The tap only records the started intent on the host activity. The detail is then built
        // from that intent, which carries whatever extras the feed put on it.
        tap(rowOf(feedList(feed), title));
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        // Fails early if the row opened some other screen, rather than failing later on a missing
        // view id.
        assertEquals(ZcPostDetailActivity.class.getName(), intent.getComponent().getClassName());
        ZcPostDetailActivity detail = Robolectric.buildActivity(ZcPostDetailActivity.class, intent).setup().get();
        // An empty author name means the detail response has not arrived yet. Later reads of
        // counts and lists rely on it having loaded.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_user_name)).getText().length() > 0);
        return detail;
    }

    private static void comment(ZcPostDetailActivity detail, String text) {
        EditText box = detail.findViewById(R.id.et_detail_comment);
        box.requestFocus();
        // Focus is set on the view and also recorded on the shadow activity, so code asking the
        // activity for its focused view gets the box.
        shadowOf(detail).setCurrentFocus(box);
        box.setText(text);
        // Sends the editor action the keyboard's send key would produce. That triggers the box's
        // action listener without a real keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void feedShowsThePostsAndTheDetailTakesALikeAndAComment() {
        ZcCommunityFragment feed = openFeed();
        ZcPostDetailActivity detail = openPost(feed, "今天的橙子很甜");
        TextView likes = detail.findViewById(R.id.tv_detail_like_num);
        int before = Integer.parseInt(likes.getText().toString());
        tap(detail.findViewById(R.id.iv_detail_like));
        idleUntil(() -> likes.getText().toString().equals(String.valueOf(before + 1)));
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        comment(detail, "看起来很好吃");
        RecyclerView comments = detail.findViewById(R.id.rcv_detail_comment);
        waitForText(comments, "看起来很好吃");

        ZcPostDetailActivity again = openPost(feed, "今天的橙子很甜");
        TextView likesAgain = again.findViewById(R.id.tv_detail_like_num);
        idleUntil(() -> likesAgain.getText().toString().equals(String.valueOf(before + 1)));
        assertEquals(String.valueOf(before + 1), likesAgain.getText().toString());
        RecyclerView commentsAgain = again.findViewById(R.id.rcv_detail_comment);
        waitForText(commentsAgain, "看起来很好吃");
        assertNotNull(ShopPageTest.findText(commentsAgain, "小李"));
    }

    @Test
    public void sharingAPostShowsItsCodeAndCountsTheShare() {
        ZcCommunityFragment feed = openFeed();
        ZcPostDetailActivity detail = openPost(feed, "今天的橙子很甜");
        // The share count is read before sharing, to compare against a new detail opened after the
        // share is confirmed.
        int before = Integer.parseInt(((TextView) detail.findViewById(R.id.tv_detail_share_num)).getText().toString());
        tap(detail.findViewById(R.id.iv_detail_share));
        shadowOf(Looper.getMainLooper()).idle();
        // 分享卡片上是帖子的码：get_share_qrcode 给出的图片（服务器画的横幅卡片，不是方形的占位图）
        ImageView code = detail.findViewById(R.id.img_share_zc);
        idleUntil(() -> code.getDrawable() != null && code.getDrawable().getIntrinsicWidth() > code.getDrawable().getIntrinsicHeight());
        assertTrue(code.getDrawable().getIntrinsicWidth() > code.getDrawable().getIntrinsicHeight());
        // The count is only expected to change after the share button on the card is tapped, not
        // when the card is opened.
        tap(detail.findViewById(R.id.tv_bt_share));
        idle();
        ZcPostDetailActivity again = openPost(feed, "今天的橙子很甜");
        assertEquals(String.valueOf(before + 1), ((TextView) again.findViewById(R.id.tv_detail_share_num)).getText().toString());
    }

    @Test
    public void aPostWithAPhotoShowsInTheFeedAndOnTheAuthorsHomeAndAnEmptyPostIsRefused() throws Exception {
        ZcCommunityFragment feed = openFeed();
        tap(feed.getView().findViewById(R.id.iv_publish_recommend));
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        PublishZcPostActivity publish = Robolectric.buildActivity(PublishZcPostActivity.class, intent).setup().get();
        tap(publish.findViewById(R.id.btn_publish));
        assertEquals(publish.getString(R.string.msg_tip_publish), ShadowToast.getTextOfLatestToast());

        // 添加图片：选图弹窗里点“照片”，图库返回一张图片
        RecyclerView photos = publish.findViewById(R.id.rcv_sel_img);
        tap(photos.getChildAt(0).findViewById(R.id.fiv));
        // Lets the dialog fragment transaction run; without it findFragmentByTag below would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("PhotoItemSelectedDialog");
        tap(picker.getDialog().findViewById(R.id.picture_tv_photo));
        File photo = File.createTempFile("orange", ".jpg");
        // A real, decodable 8x8 JPEG is written, because the upload reads the file's bytes and
        // they are compared byte for byte later.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both path fields point at the same file, so whichever one the upload reads finds it.
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // Delivers the gallery result straight through the picture library's static result
        // listener, as the real gallery would after a pick.
        PictureSelectionConfig.listener.onResult(List.of(media));

        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("新摘的橙子");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("今天刚到货");
        tap(publish.findViewById(R.id.btn_publish));
        // The publish screen finishing is the sign of a successful upload; the success toast is
        // checked after it.
        idleUntil(publish::isFinishing);
        assertTrue(publish.isFinishing());
        assertEquals(publish.getString(R.string.msg_publish_success), ShadowToast.getTextOfLatestToast());

        ((SmartRefreshLayout) feed.getView().findViewById(R.id.srl_recommend)).autoRefresh();
        waitForText(feedList(feed), "新摘的橙子");
        ZcPostDetailActivity detail = openPost(feed, "新摘的橙子");
        // 帖子的图片：服务器按它的地址提供刚上传的文件
        String url = ((SocietyDetailBean.InfoBean) ReflectionHelpers.getField(detail, "infoBean")).getFiles().get(0).getFile_path();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
        // 下载素材：帖子的图片存进相册，弹出下载完成
        idleUntil(() -> !((List<?>) ReflectionHelpers.getField(detail, "picDatas")).isEmpty());
        tap(detail.findViewById(R.id.tv_detail_download));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDownloadDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDownloadDialog);
        ZcUserHomeActivity home = openAuthorsHome(detail);
        RecyclerView posts = home.findViewById(R.id.rcv_zc);
        waitForText(posts, "新摘的橙子");
    }

    /** 详情页点作者头像，按路径打开作者主页（带 uid） */
    private static ZcUserHomeActivity openAuthorsHome(ZcPostDetailActivity detail) {
        // The avatar tap starts the home screen through the app's own start path, so the intent is
        // taken from nextStartedByApp, not from the detail's shadow.
        tap(detail.findViewById(R.id.img_user_pic));
        return Robolectric.buildActivity(ZcUserHomeActivity.class, nextStartedByApp()).setup().get();
    }

    /** 直播间点主播头像，弹窗里点主页：主播主页显示主播、正在直播的场次与作品，精彩回放列出已结束场次的回放 */
    @Test
    public void theAnchorsHomeFromALiveShowShowsTheShowThePostsAndTheReplays() {
        // The room comes from LiveTest. The anchor icon opens a dialog, and its detail_ view
        // starts the anchor's home.
        LiveWatchActivity room = LiveTest.room();
        LiveTest.click(room, R.id.iv_live_icon);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.detail_));
        ZcUserHomeActivity home = Robolectric.buildActivity(ZcUserHomeActivity.class, nextStartedByApp()).setup().get();
        waitForText(home.findViewById(R.id.rcv_zc), "今天的橙子很甜");
        assertEquals("店主小王", text(home, R.id.tv_user_name));
        assertEquals("中级主播", text(home, R.id.tv_user_account));
        assertEquals("橙子产地直播", text(home, R.id.tv_live_name));
        assertEquals("观看人数 : 268", text(home, R.id.tv_watch_num));

        // cl_label1 switches the home to the replays tab; rows are only looked for after the
        // switch.
        LiveTest.click(home, R.id.cl_label1);
        RecyclerView replays = home.findViewById(R.id.rcv_recode_live);
        View replay = rowOf(replays, "毛巾专场");
        assertEquals("1宝贝", text(replay, R.id.tv_baby_goods));
        assertEquals("01:02:00", text(replay, R.id.tv_baby_num));
    }

    private static String text(Activity screen, int id) {
        // Looks in the whole window's decor view, so views outside the content frame are found
        // too.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        // Scoped to the given view, so within a replay row it reads that row's own fields and not
        // a same-id view in another row.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void followingTheAuthorPutsThemInTheFollowList() {
        ZcPostDetailActivity detail = openPost(openFeed(), "今天的橙子很甜");
        TextView follow = detail.findViewById(R.id.tv_user_subscribe);
        idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        tap(follow);
        String followed = detail.getString(R.string.msg_alguanzhu);
        idleUntil(() -> followed.contentEquals(follow.getText()));
        assertEquals(followed, follow.getText().toString());
        ZcUserHomeActivity home = openAuthorsHome(detail);
        RecyclerView posts = home.findViewById(R.id.rcv_zc);
        waitForText(posts, "今天的橙子很甜");
        // ll_watch on the author's home opens the follow list, which must list the followed
        // author's name.
        tap(home.findViewById(R.id.ll_watch));
        SubscribeListActivity list = Robolectric.buildActivity(SubscribeListActivity.class, nextStartedByApp()).setup().get();
        RecyclerView rcv = list.findViewById(R.id.rcv);
        waitForText(rcv, "店主小王");
    }

    @Test
    public void aPostLikedInTheFeedShowsInTheLikedList() {
        ZcCommunityFragment feed = openFeed();
        View row = rowOf(feedList(feed), "橙子采摘现场");
        // The like is given from the feed row, with no detail page opened.
        tap(row.findViewById(R.id.ll_item_like));
        // Waits for a "1" anywhere in the list. This assumes the liked post started with no likes,
        // and any other "1" in the list would also satisfy it.
        waitForText(feedList(feed), "1");
        // The home is reached through a different post's author. The liked list comes from the
        // signed-in session, not from the post used to get there.
        ZcUserHomeActivity home = openAuthorsHome(openPost(feed, "今天的橙子很甜"));
        tap(home.findViewById(R.id.ll_like));
        ZcLikeActivity liked = Robolectric.buildActivity(ZcLikeActivity.class, nextStartedByApp()).setup().get();
        waitForText(liked.findViewById(R.id.rcv), "橙子采摘现场");
    }

    @Test
    public void aNewTopicIsAddedAndOfferedWhenPublishing() {
        ZcCommunityFragment feed = openFeed();
        tap(feed.getView().findViewById(R.id.iv_publish_recommend));
        PublishZcPostActivity publish = Robolectric.buildActivity(PublishZcPostActivity.class,
                shadowOf(feed.getActivity()).getNextStartedActivity()).setup().get();
        tap(publish.findViewById(R.id.cl_publish_talk));
        EditText search = publish.findViewById(R.id.et_search_key);
        search.setText("新品试吃");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForText(publish.findViewById(R.id.linear_), "创建新话题:新品试吃");
        tap(publish.findViewById(R.id.linear_));
        waitForText(publish.findViewById(R.id.rcv_talk_title), "新品试吃");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAuthorPinsAndDeletesTheirOwnPost() {
        ZcCommunityFragment feed = openFeed();
        // The post opened belongs to the signed-in user, so the home reached is their own and
        // offers the pin and delete actions.
        ZcUserHomeActivity home = openAuthorsHome(openPost(feed, "小李的早餐"));
        RecyclerView posts = home.findViewById(R.id.rcv_zc);
        tap(rowOf(posts, "小李的早餐").findViewById(R.id.iv_more));
        // tv_edit is the action that pins here, judged by the pin success toast checked next.
        tap(home.findViewById(R.id.tv_edit));
        idleUntil(() -> home.getString(R.string.msg_topsuccess).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(home.getString(R.string.msg_topsuccess), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> rowOf(posts, "小李的早餐").findViewById(R.id.tv_zhidinging).isShown());   // the reloaded list tags it pinned

        // The row is looked up again because the list was reloaded after pinning, and the earlier
        // row view may no longer belong to it.
        tap(rowOf(posts, "小李的早餐").findViewById(R.id.iv_more));
        tap(home.findViewById(R.id.tv_delete));
        // The deletion is judged by the title disappearing from the list, then by the toast.
        idleUntil(() -> ShopPageTest.findText(posts, "小李的早餐") == null);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertNull(ShopPageTest.findText(posts, "小李的早餐"));
    }

    /** 全屏模式下点列表里的视频帖，按路径打开短视频页 */
    private static ZcVedioActivity openVideo(ZcCommunityFragment feed) {
        // This row is a video post, so the tap opens the video page instead of the detail page
        // that openPost asserts.
        tap(rowOf(feedList(feed), "橙子采摘现场"));
        ZcVedioActivity video = Robolectric.buildActivity(ZcVedioActivity.class, nextStartedByApp()).setup().get();
        waitForText(video.getWindow().getDecorView(), "橙子采摘现场");
        return video;
    }

    @Test
    public void aShortVideoTakesACommentAndItsCommentListShowsIt() {
        ZcVedioActivity video = openVideo(openFeed());
        tap(video.findViewById(R.id.iv_comment));
        idleUntil(() -> video.findViewById(R.id.ll_comment).getVisibility() == View.VISIBLE);
        ((EditText) video.findViewById(R.id.et_detail_comment)).setText("拍得真好");
        tap(video.findViewById(R.id.bt_pinglun));
        RecyclerView comments = video.findViewById(R.id.rcv_comment);
        waitForText(comments, "拍得真好");

        ARouter.getInstance().build("/app/commentactivity")
                .withString("society_id", "2").withString("comment_total", "1").navigation();
        CommentActivity all = Robolectric.buildActivity(CommentActivity.class, nextStartedByApp()).setup().get();
        RecyclerView list = all.findViewById(R.id.rcv_comment);
        waitForText(list, "拍得真好");
    }

    /** 店铺设置短视频为首页（show_user_look）时，已登录用户在短视频里点赞、看商品，不被送去登录 */
    @Test
    public void aShortVideoTakesTheSignedInUsersLikeAndItsGoodsOpenTheGoodsDetail() {
        ZcVedioActivity video = openVideo(openFeed("10003", "小张"));
        TextView likes = video.findViewById(R.id.tv_likecount);
        int before = Integer.parseInt(likes.getText().toString());
        tap(video.findViewById(R.id.rl_like));
        idleUntil(() -> String.valueOf(before + 1).contentEquals(likes.getText()));
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        assertFalse(video.isFinishing());

        tap(video.findViewById(R.id.iv_goods));
        RecyclerView goods = video.findViewById(R.id.rcv_sp_list);
        View row = rowOf(goods, "赣南脐橙");
        tap(row.findViewById(R.id.button));
        // The product page is started directly from the video activity, so its intent is read from
        // that activity, and the product id is checked as a string extra.
        Intent detail = nextStarted(video);
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndAnUnknownPostShowsNothing() {
        ShopPageTest.signInWithWechat();
        ARouter.getInstance().build("/app/commentactivity")
                .withString("society_id", "1").withString("comment_total", "0").navigation();
        CommentActivity all = Robolectric.buildActivity(CommentActivity.class, nextStartedByApp()).setup().get();
        tap(all.findViewById(R.id.bt_pinglun));
        idleUntil(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        ZcPostDetailActivity unknown = Robolectric.buildActivity(ZcPostDetailActivity.class,
                new Intent().putExtra("society_id", "999")).setup().get();
        idle();
        assertEquals("", ((TextView) unknown.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** 话题选择页：应用里没有页面打开它（既无入口也无路径），它不读参数，直接打开：列出话题，搜不到的话题提示创建 */
    @Test
    public void topicsAreListedAndAnUnknownOneIsOfferedToCreate() {
        ShopPageTest.signInWithWechat();
        // Built with no intent at all, since the page reads no extras.
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        waitForText(topics.findViewById(R.id.rcv_tag_talk), "当季水果");
        EditText search = topics.findViewById(R.id.et_search_key);
        search.setText("露营");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Asserted right after the send action, with no wait, so the create prompt must already be
        // set when onEditorAction returns.
        assertEquals("创建新话题:露营", ((TextView) topics.findViewById(R.id.talk_)).getText().toString());
    }
}
