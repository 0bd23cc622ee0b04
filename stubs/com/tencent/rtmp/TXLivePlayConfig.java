// Stand-in for the Tencent LiteAV live player (com.tencent.rtmp), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.rtmp;

/** The play settings the app sets; kept, nothing reads them. */
public class TXLivePlayConfig {
    boolean mAutoAdjustCacheTime;
    float mMinAutoAdjustCacheTime;

    public void setAutoAdjustCacheTime(boolean auto) {
        mAutoAdjustCacheTime = auto;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        mMinAutoAdjustCacheTime = seconds;
    }
}
