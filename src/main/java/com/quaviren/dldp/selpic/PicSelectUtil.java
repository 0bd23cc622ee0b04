/*
 * Builds the picture selector's style objects, applying one dark grey colour to the status bar,
 * title bar and navigation bar.
 */
package com.quaviren.dldp.selpic;

import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 图片选择器的主题样式(仿微信)
 */
public class PicSelectUtil {

    public static PictureParameterStyle getWeChatStyle(Context context) {
        // Starts from the library's new-style defaults and overrides only the fields set below.
        PictureParameterStyle style = PictureParameterStyle.ofNewStyle();
        style.isChangeStatusBarFontColor = false;
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        return style;
    }

    public static PictureCropParameterStyle getCropParameterStyle(Context context, boolean isChangeStatusBarFontColor) {
        // The arguments are passed by position: three uses of the dark grey, then white, then the
        // caller's status bar font flag.
        return new PictureCropParameterStyle(Color.parseColor("#393a3e"), Color.parseColor("#393a3e"),
                Color.parseColor("#393a3e"), Color.WHITE, isChangeStatusBarFontColor);
    }
}
