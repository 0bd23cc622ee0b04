// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.alipay.share;

/** Referenced only by name (platforms hidden from the share menu). */
public class Alipay {
    public static final String NAME = "Alipay";

    private Alipay() {}
}
