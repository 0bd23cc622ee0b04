// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/** The users' profiles (nickname, avatar), as each set its own. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, HashMap<String, Object>> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Fails (6014) when not logged in. */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        TIMManager.later(() -> {
            String me = TIMManager.getInstance().identifier;
            if (me == null) {
                callBack.onError(6014, "not logged in");
                return;
            }
            // Any keys are stored here as given, and a later call adds to or overwrites the
            // earlier ones.
            profiles.computeIfAbsent(me, k -> new HashMap<>()).putAll(profile);
            callBack.onSuccess();
        });
    }

    TIMUserProfile profile(String identifier) {
        Map<String, Object> p = profiles.getOrDefault(identifier, new HashMap<>());
        // An unset nickname falls back to the identifier here, where the SDK's profile leaves it
        // empty.
        return new TIMUserProfile(String.valueOf(p.getOrDefault(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, identifier)),
                String.valueOf(p.getOrDefault(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, "")));
    }
}
