/*
 * Shares a Bitmap to WeChat. It first saves the image into the system gallery, which yields a
 * content Uri string, then sends that Uri to a fixed WeChat share activity.
 */
package com.quaviren.dldp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 分享到微信
 */
public class PlatformUtil {

    public static final String PACKAGE_WECHAT = "com.tencent.mm";

    /**
     * Puts the picture into the gallery and hands it to WeChat's share screen; without WeChat
     * installed it only tells the user.
     */
    public static void sharePicWechat(Context context, Bitmap bitmap) {
        // getLaunchIntentForPackage is null when the package has no launchable activity, which is
        // treated as not installed.
        if (context.getPackageManager().getLaunchIntentForPackage(PACKAGE_WECHAT) == null) {
            ToastTools.showShort("您还没有安装微信");
            return;
        }
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        if (path == null) {
            ToastTools.showShort("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // NEW_TASK is needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
