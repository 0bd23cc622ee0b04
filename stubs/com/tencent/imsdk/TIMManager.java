// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-process IM: init, login with any identifier and signature, the message listeners kept. As with
 * the SDK, results come back later on the main thread.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private boolean initialised;
    String identifier;
    final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        initialised = true;
        return true;
    }

    /** Fails (6013) before init and without an identifier or signature. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        later(() -> {
            if (!initialised) {
                callBack.onError(6013, "sdk not initialized");
            } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
                callBack.onError(6017, "invalid identifier or user sig");
            } else {
                this.identifier = identifier;
                callBack.onSuccess();
            }
        });
    }

    static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
