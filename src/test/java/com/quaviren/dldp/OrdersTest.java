/*
 * Robolectric tests take the seeded orders of the default signed-in user through the personal
 * centre: order tabs, cancelling, confirming receipt, detail and tracking pages, reviews, return
 * requests with a photo, cancelling and posting back returns, and rights cases.
 * openFromPersonalTab is the usual entry point: it binds LoadUrlService for MainActivity, opens
 * the personal tab, taps an entry and builds the screen that entry starts. Rows are found by any
 * TextView whose text contains a given string, waiting through backend loads and list reloads.
 * Tests change backend state and then rebuild or reload screens to observe it, so the steps in
 * each test depend on their order.
 */
package com.quaviren.dldp;

import static com.quaviren.dldp.ShopPageTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.activity.AllOrderSqwqActivity;
import com.quaviren.dldp.activity.LookReturnActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderDetailsXxmdActivity;
import com.quaviren.dldp.activity.OrderOrGoodsWlcxActivity;
import com.quaviren.dldp.activity.PersonalCenterShglActivity;
import com.quaviren.dldp.activity.PersonalCenterWdthActivity;
import com.quaviren.dldp.activity.PersonalCenterWdwqXxActivity;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.service.LoadUrlService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** 订单与售后（小李 10002 的种子订单）：按标签列出、取消待付款、确认收货、详情与物流、评价、申请退货（带图）、查看与取消、寄回退货、维权 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTest {

    /**
     * Runs after every test so that each one starts signed out.
     */
    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void cancelUnpaidOrderMovesItOutOfTheUnpaidTab() {
        // Opens the orders screen on the unpaid tab through the personal centre.
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_dfk, AllOrderActivity.class);
        ListView unpaid = orders.findViewById(R.id.view_all_order_dfk_list);
        View row = row(unpaid, "20240307100007");
        tap(row.findViewById(R.id.adapter_all_order_cancle));
        // Waits until the row has gone and a toast has shown, so the cancellation round trip has
        // finished before the next step.
        idleUntil(() -> shown(unpaid, "20240307100007") == null && ShadowToast.getTextOfLatestToast() != null);
        assertNull(shown(unpaid, "20240307100007"));

        tap(orders.findViewById(R.id.all_order_qb));
        ListView all = orders.findViewById(R.id.view_all_order_qb_list);
        // The order stays in the all-orders tab, and its status view now reads that the order is
        // closed.
        assertEquals("订单关闭", ((TextView) row(all, "20240307100007").findViewById(R.id.adapter_all_order_payMoney)).getText().toString());
    }

    @Test
    public void confirmReceiptMovesASentOrderToCompleted() {
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_yfh, AllOrderActivity.class);
        ListView sent = orders.findViewById(R.id.view_all_order_dsh_list);
        // On the shipped tab this button confirms receipt; the same view id reads 评论 once the
        // order is completed.
        tap(row(sent, "20240308100008").findViewById(R.id.adapter_all_order_2));
        idleUntil(() -> shown(sent, "20240308100008") == null);
        assertNull(shown(sent, "20240308100008"));

        tap(orders.findViewById(R.id.all_order_ywc));
        View done = row(orders.findViewById(R.id.view_all_order_ywc_list), "20240308100008");
        assertEquals("评论", ((TextView) done.findViewById(R.id.adapter_all_order_2)).getText().toString());
    }

    @Test
    public void detailPagesShowTheLinesAndTheParcelTrace() {
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_qb, AllOrderActivity.class);
        tap(row(orders.findViewById(R.id.view_all_order_qb_list), "20240306100006").findViewById(R.id.adapter_all_order_2));
        // The detail button on the list opens a web page; its URL extra carries the order id (6)
        // rather than the order number.
        assertTrue(nextStarted(orders).getStringExtra("URL").endsWith("/api/PERSONAL_CENTER_DDXQ?order_id=6"));

        // Display.goOrderDetail starts the native detail screen directly from an order number.
        new Display(orders).goOrderDetail("20240305100005");
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, nextStarted(orders)).setup().get();
        idleUntil(() -> findText(detail.getWindow().getDecorView(), "赣南脐橙") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "赣南脐橙"));
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.activity_order_details_tv_status)).getText().toString());

        tap(detail.findViewById(R.id.activity_order_details_ly_wlxx));
        // The logistics row opens the tracking screen, which loads the parcel's trace from the
        // backend.
        Activity trace = Robolectric.buildActivity(OrderOrGoodsWlcxActivity.class, nextStarted(detail)).setup().get();
        idleUntil(() -> findText(trace.getWindow().getDecorView(), "【圆通速递】已签收，感谢使用") != null);
        assertNotNull(findText(trace.getWindow().getDecorView(), "【圆通速递】已签收，感谢使用"));
    }

    @Test
    public void applyForAReturnWithAPhotoThenSeeAndCancelIt() throws Exception {
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_ywc, AllOrderActivity.class);
        // The return button on the first goods line of a completed order; firstLine waits until it
        // is visible.
        tap(firstLine(orders.findViewById(R.id.view_all_order_ywc_list), "20240305100005", R.id.adapter_all_order_item_tuihuo));
        AllOrderApplyReturnActivity apply = Robolectric.buildActivity(AllOrderApplyReturnActivity.class, nextStarted(orders)).setup().get();
        idleUntil(() -> "赣南脐橙".contentEquals(((TextView) apply.findViewById(R.id.product_name)).getText()));

        tap(apply.findViewById(R.id.activity_all_order_sqth_thyy));
        // The reason picker is the latest dialog; its first ListView holds the reasons.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView reasons = (ListView) findFirst(picker, ListView.class);
        // Position 1 is the reason that the return page later shows as 商品质量问题.
        reasons.performItemClick(reasons, 1, 1);
        tap(findText(picker, "确定"));
        EditText phone = apply.findViewById(R.id.activity_all_order_sqth_sjhm);
        // Ten digits, so this number is refused at submit time.
        phone.setText("1380000000");
        ((EditText) apply.findViewById(R.id.activity_all_order_sqth_thsm)).setText("橙子压坏了");
        RecyclerView photos = apply.findViewById(R.id.rcv_sel_img);
        idleUntil(() -> photos.getChildCount() > 0);
        // Tapping the first photo slot opens the picker; the test then delivers the result
        // directly through PictureSelectionConfig.listener, the static callback the picker calls.
        tap(photos.getChildAt(0).findViewById(R.id.fiv));
        PictureSelectionConfig.listener.onResult(List.of(photo()));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的点击去抖：上一次点击后主线程放行
        tap(apply.findViewById(R.id.activity_all_order_sqth_btn_tj));
        CouponsWalletTest.awaitToast("请填写正确的手机号");   // 图片已上传，手机号少一位被拒；改正后再提交
        // Eleven digits are accepted.
        phone.setText("13800000002");
        tap(apply.findViewById(R.id.activity_all_order_sqth_btn_tj));
        // Waits for the confirm dialog that appears once the request has been accepted.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        // After confirming, the app opens the after-sale management screen.
        PersonalCenterShglActivity afterSale = Robolectric.buildActivity(PersonalCenterShglActivity.class, nextStarted(apply)).setup().get();
        tap(afterSale.findViewById(R.id.activity_personal_center_shgl_wdth));
        PersonalCenterWdthActivity returns = Robolectric.buildActivity(PersonalCenterWdthActivity.class, nextStarted(afterSale)).setup().get();
        ListView list = returns.findViewById(R.id.activity_personal_center_wdth_list);
        View mine = row(list, "订单号：20240305100005");
        assertEquals("申请中", ((TextView) mine.findViewById(R.id.adapter_personal_center_wdth_status)).getText().toString());

        // Passes the row's index among the laid-out children, which is its position only while the
        // list has not been scrolled.
        list.performItemClick(mine, list.indexOfChild(mine), 0);
        LookReturnActivity look = Robolectric.buildActivity(LookReturnActivity.class, nextStarted(returns)).setup().get();
        idleUntil(() -> findText(look.getWindow().getDecorView(), "退货原因:  商品质量问题") != null);
        // One image, the photo uploaded with the request.
        assertEquals(1, ((RecyclerView) look.findViewById(R.id.img_rv)).getAdapter().getItemCount());
        tap(look.findViewById(R.id.thxq_btn_cancel_return));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Cancelling the return finishes the look screen.
        idleUntil(look::isFinishing);
        assertEquals("已取消退货", ShadowToast.getTextOfLatestToast());

        // Reloads the returns list in the activity that is still alive, instead of building a new
        // one.
        returns.getReturnList();
        idleUntil(() -> "退货取消".contentEquals(((TextView) row(list, "订单号：20240305100005").findViewById(R.id.adapter_personal_center_wdth_status)).getText()));
        assertEquals("退货取消", ((TextView) row(list, "订单号：20240305100005").findViewById(R.id.adapter_personal_center_wdth_status)).getText().toString());
    }

    @Test
    public void approvedReturnIsPostedBackWithCarrierAndNumber() {
        PersonalCenterShglActivity afterSale = openFromPersonalTab(R.id.fragment_personalcenter_ly_shgl, PersonalCenterShglActivity.class);
        tap(afterSale.findViewById(R.id.activity_personal_center_shgl_wdth));
        PersonalCenterWdthActivity returns = Robolectric.buildActivity(PersonalCenterWdthActivity.class, nextStarted(afterSale)).setup().get();
        ListView list = returns.findViewById(R.id.activity_personal_center_wdth_list);
        // The seeded order 20240309100009 already has an approved return.
        View approved = row(list, "订单号：20240309100009");
        list.performItemClick(approved, list.indexOfChild(approved), 0);
        LookReturnActivity look = Robolectric.buildActivity(LookReturnActivity.class, nextStarted(returns)).setup().get();
        TextView company = look.findViewById(R.id.thxq_return_express_company);
        // Waits for the company field, which fills only once the return's data has loaded.
        idleUntil(() -> "顺丰速运".contentEquals(company.getText()));
        // 订单 43.80 = 商品 39.80 + 运费 8.00 − 券 4.00：商品按 8.99 折付款，退 1 件与运费
        assertEquals("8.99折", ((TextView) look.findViewById(R.id.activity_personal_center_thwq_xx_tv_yh)).getText().toString());
        // The total is the product refund plus the freight: 19.9 + 8.0 = 27.9.
        assertEquals("退货总费用：￥27.9 = 产品退款19.9 + 运费8.0", ((TextView) look.findViewById(R.id.thxq_return_money)).getText().toString());

        tap(look.findViewById(R.id.thxq_btn_post_express_msg));
        // An empty tracking number is refused at once, without any backend call, so no idling is
        // needed.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) look.findViewById(R.id.thxq_et_return_express_number)).setText("SF2000000001");
        tap(look.findViewById(R.id.thxq_btn_post_express_msg));
        // Posting the carrier and number succeeds and finishes the screen; the reload then shows
        // the return as in progress.
        idleUntil(look::isFinishing);
        returns.getReturnList();
        idleUntil(() -> "退货中".contentEquals(((TextView) row(list, "订单号：20240309100009").findViewById(R.id.adapter_personal_center_wdth_status)).getText()));
        assertEquals("退货中", ((TextView) row(list, "订单号：20240309100009").findViewById(R.id.adapter_personal_center_wdth_status)).getText().toString());
    }

    @Test
    public void returnWithoutAReasonIsRefused() {
        ShopPageTest.signInWithWechat();
        // Starts the form directly with the order number and the QUAVIREN_ID extra (901),
        // bypassing the order list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrderApplyReturnActivity.class)
                .putExtra("ORDER_NO", "20240309100009").putExtra("QUAVIREN_ID", "901");
        AllOrderApplyReturnActivity apply = Robolectric.buildActivity(AllOrderApplyReturnActivity.class, intent).setup().get();
        idleUntil(() -> "竹纤维毛巾".contentEquals(((TextView) apply.findViewById(R.id.product_name)).getText()));
        ((EditText) apply.findViewById(R.id.activity_all_order_sqth_sjhm)).setText("13800000002");
        ((EditText) apply.findViewById(R.id.activity_all_order_sqth_thsm)).setText("不要了");
        tap(apply.findViewById(R.id.activity_all_order_sqth_btn_tj));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text includes literal double quotes around the message.
        assertEquals("\"请选择退货原因\"", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishingAFinishedOrderSaysItIsFinished() {
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_ywc, AllOrderActivity.class);
        // On a completed order the status view is tappable and only answers with a toast.
        tap(row(orders.findViewById(R.id.view_all_order_ywc_list), "20240309100009").findViewById(R.id.adapter_all_order_payMoney));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("此订单已经交易完成!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewAReceivedOrderOnce() {
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_ywc, AllOrderActivity.class);
        tap(row(orders.findViewById(R.id.view_all_order_ywc_list), "20240305100005").findViewById(R.id.adapter_all_order_2));
        Intent review = nextStarted(orders);
        // The first review succeeds and finishes the screen.
        AllOrderPlActivity first = rateAndSubmit(review);
        idleUntil(first::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // A fresh review screen built from the same intent is refused, because the order has
        // already been reviewed.
        rateAndSubmit(review);
        idleUntil(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该订单已评价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightsCaseIsOpenedOnceAndShown() {
        AllOrderActivity orders = openFromPersonalTab(R.id.fragment_personalcenter_ywc, AllOrderActivity.class);
        ListView done = orders.findViewById(R.id.view_all_order_ywc_list);
        // The rights button on the order's first goods line opens the rights form.
        tap(firstLine(done, "20240309100009", R.id.adapter_all_order_item_weiquan));
        Intent apply = nextStarted(orders);
        AllOrderSqwqActivity sqwq = Robolectric.buildActivity(AllOrderSqwqActivity.class, apply).setup().get();
        ((EditText) sqwq.findViewById(R.id.activity_all_order_sqwq_reason)).setText("毛巾有异味");
        ((EditText) sqwq.findViewById(R.id.activity_all_order_sqwq_phone)).setText("13800000002");
        tap(sqwq.findViewById(R.id.activity_all_order_sqwq_btn_tj));
        // Submitting successfully finishes the form.
        idleUntil(sqwq::isFinishing);

        // After the list reloads, the same line offers the view-rights button instead; firstLine
        // waits for it to become visible.
        tap(firstLine(done, "20240309100009", R.id.adapter_all_order_item_chakanweiquan));
        PersonalCenterWdwqXxActivity shown = Robolectric.buildActivity(PersonalCenterWdwqXxActivity.class, nextStarted(orders)).setup().get();
        TextView status = shown.findViewById(R.id.activity_personal_center_wdwq_xx_status);
        idleUntil(() -> "申请中".contentEquals(status.getText()));
        assertEquals("申请中", status.getText().toString());
        assertEquals("毛巾有异味", ((TextView) shown.findViewById(R.id.activity_personal_center_wdwq_xx_reason)).getText().toString());

        // A second form built from the same intent is refused, because a rights case is already
        // open for the item.
        AllOrderSqwqActivity again = Robolectric.buildActivity(AllOrderSqwqActivity.class, apply).setup().get();
        ((EditText) again.findViewById(R.id.activity_all_order_sqwq_reason)).setText("还是有异味");
        ((EditText) again.findViewById(R.id.activity_all_order_sqwq_phone)).setText("13800000002");
        tap(again.findViewById(R.id.activity_all_order_sqwq_btn_tj));
        idleUntil(() -> "该商品已在维权中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该商品已在维权中", ShadowToast.getTextOfLatestToast());
    }

    /** Nothing in the app opens the pickup branches; started with the extra it reads, it lists the store's branch and opens its address page. */
    @Test
    public void pickupBranchesShowTheStoresBranch() {
        ShopPageTest.signInWithWechat();
        // Started with STORE_ID 1, the extra the branch list reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsXxmdActivity.class).putExtra("STORE_ID", "1");
        OrderDetailsXxmdActivity branches = Robolectric.buildActivity(OrderDetailsXxmdActivity.class, intent).setup().get();
        View branch = row(branches.findViewById(R.id.order_details_listView), "杭州市西湖区文三路100号");
        tap(branch.findViewById(R.id.order_details_xxmd_adapter_ly_all));
        // The branch's address page is a web URL that carries the store id.
        assertTrue(nextStarted(branches).getStringExtra("URL").endsWith("/api/PERSONAL_CENTER_XXMD_MAP?quaviren_id=1"));
    }

    /** Signs in as 小李, opens MainActivity's personal tab and taps the entry; the screen it opens, built. */
    static <T extends Activity> T openFromPersonalTab(int entry, Class<T> screen) {
        ShopPageTest.signInWithWechat();
        // Makes bindService for LoadUrlService return the binder of a service built by
        // Robolectric, so that MainActivity's binding connects.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LoadUrlService.class),
                Robolectric.setupService(LoadUrlService.class).onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bottom tab 04 opens the personal tab.
        tap(main.findViewById(R.id.activity_main_bottom_04));
        // A one-element array, because the lambda can only capture effectively final variables.
        View[] button = new View[1];
        idleUntil(() -> {
            // Looks only in the visible fragment that has a view, since hidden tabs can hold views
            // with the same id.
            for (Fragment tab : main.getSupportFragmentManager().getFragments())
                if (!tab.isHidden() && tab.getView() != null) button[0] = tab.getView().findViewById(entry);
            return button[0] != null;
        });
        tap(button[0]);
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The review screen from the intent, all three scores given (taps on the stars), submitted. */
    private static AllOrderPlActivity rateAndSubmit(Intent review) {
        AllOrderPlActivity pl = Robolectric.buildActivity(AllOrderPlActivity.class, review).setup().get();
        // All three score views are set to 5 before submitting.
        for (int id : new int[]{R.id.rsv_rating1, R.id.rsv_rating2, R.id.rsv_rating3}) {
            ((RatingStarView) pl.findViewById(id)).setRating(5);
        }
        tap(pl.findViewById(R.id.activity_all_order_sqth_btn_fbpl));
        return pl;
    }

    /** The button of the first goods line of the order's row, once it shows (the list reloads after a change). */
    private static View firstLine(ListView list, String orderNo, int button) {
        // An array holder, because the lambda below assigns the result.
        View[] found = new View[1];
        idleUntil(() -> {
            View order = shown(list, orderNo);
            // While the list reloads, the order row or its inner goods list may be missing or
            // empty; the wait then simply continues.
            ListView lines = order == null ? null : order.findViewById(R.id.adapter_all_order_list);
            found[0] = lines == null || lines.getChildCount() == 0 ? null : lines.getChildAt(0).findViewById(button);
            // Buttons are hidden according to the order's state, so the wait needs the button to
            // be visible and not only present.
            return found[0] != null && found[0].getVisibility() == View.VISIBLE;
        });
        return found[0];
    }

    /** The list row showing text (an order number or a label), waiting for it. */
    static View row(ListView list, String text) {
        // Waits, then looks the row up again, because the list may have rebuilt its rows in the
        // meantime.
        idleUntil(() -> shown(list, text) != null);
        return shown(list, text);
    }

    /** The row on screen showing the text, or null. */
    private static View shown(ListView list, String text) {
        // Only rows currently laid out are searched; ListView recycles views, so rows scrolled off
        // screen are not found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (containing(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text contains the string, so a label such as
     * 订单号： ahead of the number still matches.
     */
    private static TextView containing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = containing(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Depth-first search for the first view of the type; the root itself counts.
     */
    private static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    /** A picked photo, as PictureSelector hands it back. */
    private static LocalMedia photo() throws Exception {
        // A temporary file holding four bytes stands in for the picked image.
        File f = File.createTempFile("return", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia m = new LocalMedia();
        // The same path is set in all three path fields that LocalMedia carries, so whichever one
        // the upload reads finds the file.
        m.setPath(f.getPath());
        m.setAndroidQToPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/jpeg");
        return m;
    }
}
