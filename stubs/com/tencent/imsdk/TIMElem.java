// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

/** One element of a message. */
public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
