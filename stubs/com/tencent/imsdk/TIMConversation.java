// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

/** A conversation with a user or a group. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Sends as the logged-in user; a group message needs the group joined (10007 otherwise). As with
     * the SDK, the sender's own listeners do not get its message back (the room shows it itself), and
     * no other member runs in this process, so nothing is delivered here.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.later(() -> {
            TIMManager im = TIMManager.getInstance();
            if (im.identifier == null) {
                callBack.onError(6014, "not logged in");
                return;
            }
            if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().joined.contains(peer)) {
                callBack.onError(10007, "not a group member");
                return;
            }
            msg.sender = im.identifier;
            msg.conversation = this;
            callBack.onSuccess(msg);
        });
    }
}
