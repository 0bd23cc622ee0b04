// Stand-in for the Tencent LiteAV live player (com.tencent.rtmp), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.rtmp;

import android.os.Bundle;

/** The player's events (TXLiveConstants codes) and network status. */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
