// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.pocket;

/** Referenced only by name (platforms hidden from the share menu). */
public class Pocket {
    public static final String NAME = "Pocket";

    private Pocket() {}
}
