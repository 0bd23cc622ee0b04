// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.instapaper;

/** Referenced only by name (platforms hidden from the share menu). */
public class Instapaper {
    public static final String NAME = "Instapaper";

    private Instapaper() {}
}
