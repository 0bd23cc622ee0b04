// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    /**
     * With no setter here the text always stays empty, where the SDK's setText fills it.
     */
    private String text = "";

    public TIMTextElem() {
        type = TIMElemType.Text;
    }

    public String getText() {
        return text;
    }
}
