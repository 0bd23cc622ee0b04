// Stand-in for xUtils 2 (com.lidroid.xutils), not served by the registry: only the members the app calls.
package com.lidroid.xutils;

/** The app has no @ViewInject fields, so there is nothing to inject. */
public class ViewUtils {
    private ViewUtils() {}

    /**
     * Injects nothing in this stub, unlike xUtils, which binds annotated view fields and click
     * handlers of the target.
     */
    public static void inject(Object target) {
    }
}
