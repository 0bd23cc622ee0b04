/*
 * Application subclass that sets up ARouter and a Baidu location client at start and keeps a
 * static reference to itself. Each location result is written into the static fields of Constant
 * and into mlist.
 */
package com.quaviren.dldp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：持有百度定位客户端，定位结果写入 Constant 与 mlist
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate; calling getContext before then throws because this is still null.
     */
    private static MyApplication instance;
    /** 最近一次定位的周边 POI */
    public static List<Poi> mlist = new ArrayList<>();
    public LocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        mLocationClient = new LocationClient(getApplicationContext());
        // Only registers the listener: start() is not called here, so no result arrives until the
        // client is started.
        mLocationClient.registerLocationListener(new MyLocationListener());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string is returned when the version cannot be read.
            return "";
        }
    }

    /** 页面已销毁（或正在结束）时不再加载图片 */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result leaves the previous coordinates and area in place.
            if (location == null) {
                return;
            }
            Constant.latitude = location.getLatitude();
            Constant.lontitude = location.getLongitude();
            Constant.area = location.getCity();
            if (location.getPoiList() != null) {
                // Replaced only when a POI list comes back, so a fix without POIs keeps the
                // previous list.
                mlist = location.getPoiList();
            }
            Logs.i("TAG", "定位：" + Constant.area + " " + Constant.latitude + "," + Constant.lontitude);
        }
    }
}
