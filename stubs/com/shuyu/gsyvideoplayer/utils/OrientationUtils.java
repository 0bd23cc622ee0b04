// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private Activity mActivity;
    private StandardGSYVideoPlayer mVideoPlayer;
    private boolean mEnable = true;
    private boolean mIsLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
    }

    public void setEnable(boolean enable) {
        // Only a stored flag here: no orientation sensor is watched, unlike GSYVideoPlayer, where
        // it turns automatic rotation on or off.
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    /** 点击切换横竖屏 */
    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        mIsLand = !mIsLand;
        mActivity.setRequestedOrientation(mIsLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** 回到竖屏，返回切换前是否横屏 */
    public int backToProtVideo() {
        if (mIsLand && mActivity != null) {
            mIsLand = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 1;
        }
        return 0;
    }

    public void releaseListener() {
        mEnable = false;
        mActivity = null;
        mVideoPlayer = null;
    }
}
