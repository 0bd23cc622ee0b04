// Stand-in for the Baidu location SDK (com.baidu.location), not served by the registry: only the members the app calls.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    /** Interval between fixes in ms; below 1000 means a single fix. Kept, not acted upon. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
