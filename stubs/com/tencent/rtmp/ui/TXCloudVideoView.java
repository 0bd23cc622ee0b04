// Stand-in for the Tencent LiteAV live player (com.tencent.rtmp), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's view: an empty frame. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, where the SDK's view frees its renderer.
     */
    public void onDestroy() {
    }
}
