/*
 * Opens the app: it asks for storage, location and phone-state permissions, and once they are
 * granted it starts the location client held by MyApplication. It then imports the area list from
 * the area.txt asset into a SQLite database on a background thread, on the first run only. A
 * delayed handler message opens LoginActivity one second later. The import and the handler do not
 * wait on each other, so the login screen can open while rows are still being inserted.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.MyHelper;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

/**
 * 启动页
 */
public class SplashActivity extends BABaseActivity {
    /**
     * Holds the client taken from MyApplication in startLocation; this activity configures and
     * starts that client but does not create it.
     */
    private LocationClient mLocationClient;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        // The rest of startup is in permissionSuccess rather than here, so it runs only after this
        // permission request.
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        startLocation();
        // The import thread is started and not joined. The IS_FIRST_LOAD_CITY preference defaults
        // to true and is cleared only when loadCity handles the last row, so an import that stops
        // part way runs again on the next launch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (SharedPreferenceUtil.getInfoFromShared("IS_FIRST_LOAD_CITY", true)) {
                    loadCity();
                }

            }
        }).start();

        // Message 1 is handled by mHandler below; it fires after 1000 ms whether or not the import
        // has finished.
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 开启定位功能
     */
    private void startLocation() {
        Logs.i("TAG", "开启百度地图定位功能");
        // The options are set before start() so the client starts with the scan span chosen in
        // initLocation.
        mLocationClient = ((MyApplication) getApplication()).mLocationClient;
        initLocation();
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    // 设置定位参数
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        // A 1000 ms scan span asks the client for repeated position updates rather than a single
        // fix.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
    }


    /**
     * Created as a field, so it is bound to the main thread's looper and startActivity runs on the
     * UI thread. finish() removes the splash screen, so pressing back on the login screen does not
     * return here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Cleared for each inner array that is not the last element, and set true only after the last
     * one is inserted and the transaction is committed. This limits the preference update and
     * summary log below to one pass.
     */
    private boolean isUpdateTime = false;

    @SuppressWarnings("deprecation")
    private void loadCity() {

        long startTime = System.currentTimeMillis();

        MyHelper helper = MyHelper.getInstance(activity.getBaseContext());
        final SQLiteDatabase dataBase = helper.getWritableDatabase();
        AreaVo dao = new AreaVo();
        // area.txt is expected to be a JSON array of arrays, each with at least three entries.
        JsonElement jsonElement = new JsonParser().parse(readFromAsset("area.txt"));

        if (jsonElement.isJsonArray()) {
            Logs.e("TAG", "jsonElement.isJsonArray()");
            JsonArray jsonArray = new JsonParser().parse(
                    jsonElement.toString()).getAsJsonArray();
            // One transaction covers every insert. It is marked successful and ended only when the
            // loop reaches the last index.
            dataBase.beginTransaction();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement2 = jsonArray.get(i);
                if (jsonElement2.isJsonArray()) {
                    JsonArray jsonArray02 = new JsonParser().parse(
                            jsonElement2.toString()).getAsJsonArray();

                    // Element 1 is taken from its JSON text with the first and last characters
                    // removed, which strips the quotes of a string. Elements 0 and 2 are passed as
                    // their raw JSON text. For [12,"ab",3] this builds AreaVo("12", "ab", "3").
                    String name = jsonArray02.get(1).toString().substring(1,
                            jsonArray02.get(1).toString().length() - 1);

                    dao.addd(helper, dataBase, new AreaVo(jsonArray02.get(0)
                            .toString(), name, jsonArray02.get(2).toString()));

                    Logs.e("TAG", "数据---" + jsonArray02.get(0).toString()
                            + "---插入成功>>>>>" + i);
                    if (i == jsonArray.size() - 1) {
                        dataBase.setTransactionSuccessful();
                        dataBase.endTransaction();
                        isUpdateTime = true;
                    } else {
                        isUpdateTime = false;
                    }
                }

                if (isUpdateTime) {
                    long longCurrentTime = System.currentTimeMillis();
                    SharedPreferenceUtil.setInfoToShared(
                            "IS_FIRST_LOAD_CITY", false);
                    Logs.e("TAG", "通讯录插入数据完成" + "，总条数：" + jsonArray.size()
                            + " | 总耗时：" + (longCurrentTime - startTime));
                }

            }
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On any
     * exception it prints the stack trace and returns the initial empty result.
     */
    public String readFromAsset(String fileName) {
        String res = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            res = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
