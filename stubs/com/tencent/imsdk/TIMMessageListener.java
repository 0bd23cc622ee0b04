// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** False lets the next listener see the messages too. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
