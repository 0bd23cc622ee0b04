// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.whatsapp;

/** Referenced only by name (platforms hidden from the share menu). */
public class WhatsApp {
    public static final String NAME = "WhatsApp";

    private WhatsApp() {}
}
