// Stand-in for the Baidu location SDK (com.baidu.location), not served by the registry: only the members the app calls.
package com.baidu.location;

/** A point of interest near the fix. */
public class Poi {
    private final String id;
    private final String name;
    private final double rank;
    private final String addr;

    public Poi(String id, String name, double rank, String addr) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
