// Stand-in for the Baidu location SDK (com.baidu.location), not served by the registry: only the members the app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A device stand-in: start() and requestLocation() (while started) deliver, on the main thread, a
 * fix read from system properties to every registered listener. Properties (defaults):
 * baidu.location.latitude (39.9042), .longitude (116.4074), .province (Beijing), .city (Beijing),
 * .district (Dongcheng), .address (Beijing Dongcheng), .type (161 = network fix),
 * .pois ("name@address;name@address", none).
 */
public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            deliver();
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a fix was requested, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        final BDLocation location = currentLocation();
        final List<BDLocationListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDLocationListener l : targets) {
                l.onReceiveLocation(location);
            }
        });
    }

    private static BDLocation currentLocation() {
        BDLocation loc = new BDLocation();
        loc.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        loc.locType = Integer.parseInt(prop("type", "161"));
        loc.latitude = Double.parseDouble(prop("latitude", "39.9042"));
        loc.longitude = Double.parseDouble(prop("longitude", "116.4074"));
        // Radius and country are fixed here, and street and city code stay empty; the Baidu client
        // fills these from the actual fix.
        loc.radius = 30f;
        loc.countryCode = "0";
        loc.country = "China";
        loc.province = prop("province", "Beijing");
        loc.city = prop("city", "Beijing");
        loc.district = prop("district", "Dongcheng");
        loc.addrStr = prop("address", "Beijing Dongcheng");
        for (String entry : prop("pois", "").split(";")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.split("@", 2);
            loc.poiList.add(new Poi(String.valueOf(loc.poiList.size()), parts[0].trim(), 1d,
                    parts.length > 1 ? parts[1].trim() : ""));
        }
        return loc;
    }

    private static String prop(String key, String def) {
        return System.getProperty("baidu.location." + key, def);
    }
}
