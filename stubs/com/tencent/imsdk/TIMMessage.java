// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its elements, and once sent its sender and conversation. */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    String sender = "";
    TIMConversation conversation;

    /** 0 when added; 1 for a null element (as the SDK answers). */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** The sender's profile as it set it (TIMFriendshipManager.modifySelfProfile). */
    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        // Answers at once and never fails, where the SDK may fetch the profile from its server.
        callBack.onSuccess(TIMFriendshipManager.getInstance().profile(sender));
    }
}
