// Stand-in for the Tencent LiteAV live player (com.tencent.rtmp), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** A renderer that keeps its state (view, config, listener, URL, playing or paused) and draws nothing. */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private ITXLivePlayListener listener;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** 0 when started, -1 without a URL (as the SDK answers). */
    public int startPlay(String url, int type) {
        // Any non-empty URL and any play type start here, where the SDK also refuses a URL or type
        // it cannot play.
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

}
