// Stand-in for the Tencent LiteAV live player (com.tencent.rtmp), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.rtmp;

/** The event codes the app compares with. */
public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
}
