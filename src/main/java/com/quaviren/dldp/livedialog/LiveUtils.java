/*
 * Shows a live stream in a small draggable window that floats above other apps, once the overlay
 * permission is granted. showLiveWindow checks that permission by API level and ROM, sends the
 * user to the settings screen when it is missing, and otherwise calls initLive. initLive builds
 * the window, starts an FLV player configured by setLiveConfig, and installs touch and close
 * handlers. All state lives in static fields shared by initLive, the touch handler, the play
 * listener and remove, so one overlay and one player are tracked at a time. A tap opens the watch
 * or login screen, a drag moves the window, and the close icon, a network disconnect or the end of
 * the stream call remove.
 */
package com.quaviren.dldp.livedialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.baidu.mapapi.BMapManager;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveUtils {

    /**
     * Video surface from the inflated layout; remove destroys it and each initLive replaces it.
     */
    private static TXCloudVideoView playerView;
    private static WindowManager windowManager;
    private static int statusBarHeight = -1;
    private static FrameLayout toucherLayout;
    /**
     * Window layout: initLive sets its position and size, and the touch handler shifts x and y
     * while dragging before handing it back to the window manager.
     */
    private static WindowManager.LayoutParams params;
    /**
     * Sizes are in dp and are converted to pixels through DensityUtil.dp2px in initLive.
     */
    private static int window_w = 105; // 悬浮窗的宽高
    private static int window_h = 190;

    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE moves the window by the
     * difference from these and then stores the new point.
     */
    private static float lastX;
    private static float lastY;
    /**
     * True while no layout is attached, so initLive adds the view instead of updating it; initLive
     * clears it after addView and remove sets it back after a successful removeView.
     */
    private static boolean isInit = true;
    private static boolean isMoved = false; // 判断移动或者点击
    /**
     * Player for the current overlay; replaced on each initLive and stopped in remove.
     */
    private static TXLivePlayer mLivePlayer;
    private final static int totalTime = 1000; //毫秒
    /**
     * Set by initLive to 2 dp in pixels; a release closer than this to the press point on both
     * axes counts as a tap.
     */
    private static int offset; //最小距离
    /**
     * Press point from ACTION_DOWN, left unchanged during the drag so ACTION_UP can compare the
     * total travel with offset.
     */
    private static float start_X; //最初位置
    private static float start_Y; //最初位置

    /**
     * Only requests the permission and never opens a window: from API 23 it checks
     * Settings.canDrawOverlays and, if that fails, shows a toast and opens the overlay settings
     * screen for a result with request code 0. Below API 23 it acts only when MIUI.rom() is true
     * and PermissionUtils.hasPermission is false.
     */
    public static void permisssss(Activity context) {
        // 判断版本（6.0及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 是否有悬浮窗权限
            boolean isCanDraw = Settings.canDrawOverlays(BMapManager.getContext());
            // 如果没有
            if (!isCanDraw) {
                Toast.makeText(MyApplication.getInstance(), "请开启悬浮窗权限", Toast.LENGTH_LONG).show();
                // MEIZU FLYME 另外处理
                if (!MEIZU.isMeizuFlymeOS()) {
                    // The settings screen is opened for this app's package; when
                    // MEIZU.isMeizuFlymeOS() is true the intent is sent without the package URI.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                    context.startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    context.startActivityForResult(intent, 0);
                }
            }
        }
        // 6.0以下
        else {
            // 判断Miui
            if (MIUI.rom()) {
                // 没有权限，去获取权限
                if (!PermissionUtils.hasPermission(BMapManager.getContext())) {
                    MIUI.req(BMapManager.getContext());
                }
            }
        }
    }

    /**
     * Runs the same checks as permisssss but calls initLive once the permission is present; below
     * API 23 on a ROM where MIUI.rom() is false, it calls initLive with no check. When the
     * permission is missing this call shows nothing, and the window appears only on a later call.
     */
    public static void showLiveWindow(Activity context, String path, String live_id, String cover_img) {
        // 判断版本（6.0及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 是否有悬浮窗权限
            boolean isCanDraw = Settings.canDrawOverlays(BMapManager.getContext());
            // 如果没有
            if (!isCanDraw) {
                Toast.makeText(MyApplication.getInstance(), "请开启悬浮窗权限", Toast.LENGTH_LONG).show();
                // MEIZU FLYME 另外处理
                if (!MEIZU.isMeizuFlymeOS()) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                    context.startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    context.startActivityForResult(intent, 0);
                }
            }
            // 有权限
            else {
                initLive(context, path, live_id, cover_img);
            }
        }
        // 6.0以下
        else {
            // 判断Miui
            if (MIUI.rom()) {
                // 有权限，直接开启悬浮窗
                if (PermissionUtils.hasPermission(BMapManager.getContext())) {
                    initLive(context, path, live_id, cover_img);
                }
                // 没有权限，去获取权限
                else {
                    MIUI.req(BMapManager.getContext());
                }
            }
            // 6.0以下且不是小米
            else {
                initLive(context, path, live_id, cover_img);
            }
        }
    }

    /**
     * Builds the overlay, starts FLV playback of path and wires up the drag, tap and close
     * handlers. Any earlier overlay and player are removed and stopped before the new ones replace
     * the static ones.
     */
    @SuppressLint("CheckResult")
    public static void initLive(Context context, String path, String live_id, String cover_img) {
        // Any exception while building the window is printed and ends the method.
        try {
            // The previous overlay is detached and its player stopped first, because the static
            // fields below are about to be overwritten and would lose track of them.
            remove(context);
            // 获取windowManager
            windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            params = new WindowManager.LayoutParams();
            // API 26 and later use TYPE_APPLICATION_OVERLAY for windows over other apps, and older
            // levels use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= 26) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // With LEFT|TOP gravity, x and y are the offset in pixels of the window's top-left
            // corner from the screen's top-left, which the drag code relies on.
            params.gravity = Gravity.LEFT | Gravity.TOP;

            int resourceId = context.getResources().getIdentifier(
                    "status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources()
                        .getDimensionPixelSize(resourceId);
            }
            offset = DensityUtil.dp2px(context, 2);
            // 设置悬浮窗口长宽数据
            params.x = getScreenWidth(context) - DensityUtil.dp2px(context, window_w - 10);
            params.y = getScreenHeight(context) - DensityUtil.dp2px(context, window_h + 55);
            params.width = DensityUtil.dp2px(context, window_w);
            params.height = DensityUtil.dp2px(context, window_h);

            // The frame is what gets attached to the window and receives touches, with the
            // inflated card inside it.
            toucherLayout = new FrameLayout(context);
            // The player has to exist before setLiveConfig, which configures it and registers the
            // listener that calls remove.
            mLivePlayer = new TXLivePlayer(context);
            setLiveConfig(context);

            View actionView = LayoutInflater.from(context).inflate(R.layout.live_watch_dialog, null);// 获取悬浮球布局

            // The root of live_watch_dialog is used as a CardView, and both the card and the
            // status badge are tinted with Constant.getMaincolor().
            CardView cardView = (CardView) actionView;
            cardView.setCardBackgroundColor(Constant.getMaincolor());
            ImageView iv_gif = (ImageView) actionView.findViewById(R.id.iv_gif);
            ImageView iv_close = (ImageView) actionView.findViewById(R.id.iv_close);
            ImageView iv_bg = (ImageView) actionView.findViewById(R.id.iv_bg);
            LinearLayout ll_livestatus = (LinearLayout) actionView.findViewById(R.id.ll_livestastus);
            Glide.with(MyApplication.getInstance()).load(cover_img).into(iv_bg);
            Glide.with(MyApplication.getInstance()).load(context.getDrawable(R.drawable.live_gi)).into(iv_gif);
            Drawable drawable = context.getDrawable(R.drawable.circle30_bg_red);
            ll_livestatus.setBackground(DrawableTintUtil.tintDrawable(drawable, Constant.getMaincolor()));

            // The player is bound to tx_cloud_view inside the card before path starts playing as
            // an FLV live stream.
            playerView = actionView.findViewById(R.id.tx_cloud_view);
            mLivePlayer.setPlayerView(playerView);
            mLivePlayer.startPlay(path, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            toucherLayout.addView(actionView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 16));
            lp.gravity = Gravity.RIGHT | Gravity.TOP;
            lp.rightMargin = DensityUtil.dp2px(context, 3);
            lp.topMargin = DensityUtil.dp2px(context, 3);
            try {
                // isInit is true when no layout is attached, so the new frame is added; otherwise
                // the attached window's layout is updated. Exceptions from either call are
                // ignored.
                if (isInit) {
                    windowManager.addView(toucherLayout, params);
                    isInit = false;
                } else {
                    windowManager.updateViewLayout(toucherLayout, params);
                }
            } catch (Exception e) {
            }
            toucherLayout.measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            // ACTION_DOWN records the start point, ACTION_MOVE drags the window, and ACTION_UP
            // treats the gesture as a tap when it ends within offset of the start point.
            toucherLayout.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: // 手按下
                            isMoved = false;
                            // 获取相对屏幕的坐标，即以屏幕左上角为原点
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            start_X = event.getRawX();
                            start_Y = event.getRawY();
                            break;

                        case MotionEvent.ACTION_MOVE: // 手移动
                            isMoved = true;
                            float x = event.getRawX();
                            float y = event.getRawY();
                            // Moves the window by the finger's travel since the last event; for
                            // example, raw x going from 300 to 320 adds 20 pixels to params.x.
                            params.x += (int) (x - lastX);
                            params.y += (int) (y - lastY);
                            // Caps the window's top at y = 1500 pixels; there is no lower bound on
                            // y and no clamp on x.
                            if (params.y > 1500) {
                                params.y = 1500;
                            }
                            // Exceptions from updateViewLayout, such as when the window is no
                            // longer attached, are ignored.
                            try {
                                if (toucherLayout != null) {
                                    windowManager.updateViewLayout(toucherLayout, params);
                                }
                            } catch (Exception e) {
                            }
                            // Storing this point makes the next move relative to it rather than to
                            // the start point.
                            lastX = x;
                            lastY = y;
                            break;

                        case MotionEvent.ACTION_UP: // 抬起
                            x = event.getRawX();
                            y = event.getRawY();

                            // With offset at 6 pixels, for example, a release 4 pixels right and 3
                            // pixels down from the press is a tap, while 7 or more on either axis
                            // makes it a drag.
                            if (Math.abs(x - start_X) < offset && Math.abs(y - start_Y) < offset) {
                                isMoved = false;
                                try {
                                    // A logged-in user goes to LiveWatchActivity with live_id and
                                    // cover_img. Otherwise RegisterActivity opens when
                                    // Constant.newLogin is set, or LoginActivity if not, in a new
                                    // task that clears the existing one.
                                    if (Constant.isLogin) {
                                        Intent intent = new Intent(context, LiveWatchActivity.class);
                                        intent.putExtra("live_id", live_id);
                                        intent.putExtra("cover_img", cover_img);
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent;
                                        if (Constant.newLogin) {
                                            intent = new Intent(context, RegisterActivity.class);
                                        } else {
                                            intent = new Intent(context, LoginActivity.class);
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                isMoved = true;
                            }
                            break;
                    }
                    // ACTION_DOWN and a tap release return false, while a move or a drag release
                    // returns true.
                    return isMoved;

                }
            });

            // The close icon tears down the window and player in the same way as the disconnect
            // and end-of-stream events.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(context);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the frame if one was built, then stops the current player and destroys its video
     * view; exceptions from removeView are ignored. The fields are not cleared, so a later call
     * repeats removeView, whose exception is swallowed, and stops the same player again.
     */
    public static void remove(Context context) {
        try {
            if (windowManager != null) {
                if (toucherLayout != null) {
                    windowManager.removeView(toucherLayout);
                    isInit = true;
                }
            }
        } catch (Exception e) {
        }
        if (mLivePlayer != null)
            mLivePlayer.stopPlay(true);
        if (playerView != null)
            playerView.onDestroy();
    }

    /**
     * Screen width in pixels from the display metrics; initLive subtracts dp offsets from it and
     * from the height below.
     */
    private static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Lets the player adjust its cache time on its own with a minimum of 1, and closes the overlay
     * when the stream disconnects or ends.
     */
    private static void setLiveConfig(Context context) {
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        mLivePlayer.setConfig(mPlayConfig);
        // The listener captures context so that remove can run from a play event; all other events
        // are ignored.
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // 断网或播放结束时关闭悬浮窗
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    remove(context);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    remove(context);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }

        });
    }
}
