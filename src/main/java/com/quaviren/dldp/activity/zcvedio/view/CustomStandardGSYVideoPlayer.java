/*
 * Adapts a GSYVideoPlayer for in-list short videos. The back and fullscreen buttons are hidden
 * once at construction, and the inner video view is restarted whenever playback completes.
 */
package com.quaviren.dldp.activity.zcvedio.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 短视频列表用的播放器：不显示返回/全屏按钮，播完从头循环
 */
public class CustomStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public CustomStandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public CustomStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBackButton().setVisibility(GONE);
        getFullscreenButton().setVisibility(GONE);
        // The completion callback restarts the same view, so a finished clip plays again from the
        // start.
        mVideoView.setOnCompletionListener(mp -> mVideoView.start());
    }
}
