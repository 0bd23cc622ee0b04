// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

import java.util.HashSet;
import java.util.Set;

/** The groups the logged-in user has joined. */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    final Set<String> joined = new HashSet<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Fails (6014) when not logged in. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager.later(() -> {
            if (TIMManager.getInstance().identifier == null) {
                callBack.onError(6014, "not logged in");
                return;
            }
            // Any group id is joined here and the reason is ignored; the SDK refuses a group that
            // does not exist.
            joined.add(groupId);
            callBack.onSuccess();
        });
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMManager.later(() -> {
            if (joined.remove(groupId)) {
                callBack.onSuccess();
            } else {
                callBack.onError(10007, "not a group member");
            }
        });
    }
}
