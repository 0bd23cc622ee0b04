// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.system.bluetooth;

/** Referenced only by name (platforms hidden from the share menu). */
public class Bluetooth {
    public static final String NAME = "Bluetooth";

    private Bluetooth() {}
}
