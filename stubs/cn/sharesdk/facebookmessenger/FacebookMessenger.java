// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.facebookmessenger;

/** Referenced only by name (platforms hidden from the share menu). */
public class FacebookMessenger {
    public static final String NAME = "FacebookMessenger";

    private FacebookMessenger() {}
}
