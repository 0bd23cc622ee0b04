/*
 * Lets the user pick an address on a Baidu map, by moving or tapping the map or by keyword search,
 * and hands the choice back. The starting point comes from the intent's UserAddressVo, with the
 * last position stored in Constant filling any gap. Each finished map move writes the map centre
 * into userAddressVo and reverse-geocodes it through PublicController. Keyword searches go through
 * the same controller, and both kinds of result end in initAddressList, which shows them in the
 * RecyclerView. The fields state and address track whether the search box changed since the last
 * result and which address is chosen.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.AddrListRvAdap;
import com.quaviren.dldp.adapter.AddrListRvAdap1;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.BaiduPoi;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class MapViewActivity extends BABaseActivity {
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;
    @BindView(R.id.mapView)
    MapView mapView;
    private BaiduMap baiduMap;
    @BindView(R.id.tv_target)
    ImageView tvTarget;
    @BindView(R.id.rv_mapAddr)
    RecyclerView rvMapAddr;
    @BindView(R.id.et_map_search)
    EditText etMapSearch;
    @BindView(R.id.btn_map_search)
    TextView btn_map_search;

    private List<Poi> addr_list;
    private UserAddressVo userAddressVo;
    /**
     * Built from MyApplication.mlist; here only its selection is used, through getSelect and
     * setPos.
     */
    private AddrListRvAdap adap;
    /**
     * Adapter of the latest result list, replaced on every initAddressList; it is null until the
     * first result arrives, hence the null check in the text watcher.
     */
    AddrListRvAdap1 adap1;
    private PublicController controller;
    /**
     * Extra key read in initGui; its value is the text userAddressVo.
     */
    private String userAddressVo1 = "userAddressVo";
    private static final String TAG = "MapViewActivity---";
    /**
     * 1 after a search started or results arrived, 0 after the search box text changed;
     * onViewClicked uses it to decide whether the search button searches or confirms.
     */
    int state = 1;
    /**
     * Address confirmed by the search button; an empty string means nothing is chosen.
     */
    String address = "";

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        btn_map_search.setTextColor(activity.getResources().getColor(R.color.white));
        btn_map_search.setBackground(SizeUtil.getRoundDrawable(btn_map_search, 8, new int[]{20, 0, 20, 0}));
        // The caller passes the address to open at under the extra key userAddressVo1.
        userAddressVo = (UserAddressVo) getIntent().getSerializableExtra(userAddressVo1);
        // Missing or empty coordinates are replaced one by one with Constant's last position, so
        // initData can parse both with Double.valueOf. For example, lat "" becomes
        // Constant.latitude turned into a string.
        if (userAddressVo != null) {
            String lng = userAddressVo.getLng();
            String lat = userAddressVo.getLat();
            if (lng == null || lng.equals("")) {
                lng = Constant.lontitude + "";
            }
            if (lat == null || lat.equals("")) {
                lat = Constant.latitude + "";
            }
            userAddressVo.setLng(lng);
            userAddressVo.setLat(lat);
        } else {
            // Without an extra the map starts at Constant's position and the city text stays
            // unset, so mapSearch falls back to Constant.area.
            userAddressVo = new UserAddressVo();
            userAddressVo.setLng(Constant.lontitude + "");
            userAddressVo.setLat(Constant.latitude + "");
        }

        // The click listener only recentres the map; the status-change listener set in mapChange
        // is what reads the new centre.
        baiduMap = mapView.getMap();
        baiduMap.setOnMapClickListener(mapClickListener);
        mapChange();
    }

    @Override
    protected void initAction() {
        controller = new PublicController();
        addr_list = new ArrayList<>();
        // When MyApplication.mlist has no entries, the empty view shows until a result list
        // arrives.
        if (MyApplication.mlist != null && MyApplication.mlist.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            rvMapAddr.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            rvMapAddr.setVisibility(View.GONE);
        }
        adap = new AddrListRvAdap(activity, MyApplication.mlist);
        etMapSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action clears the chosen address and then runs the same
                // search as the button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    address = "";
                    mapSearch();
                    return true;
                }
                return false;
            }
        });
        etMapSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit marks the box as changed (state 0) and clears the highlighted row in
                // both adapters, so the search button will search again instead of confirming.
                address = "s";
                state = 0;
                adap.setPos(-1);
                if (adap1 != null) {
                    adap1.setPos(-1);
                }
            }
        });
    }

    /**
     * Centres the map on userAddressVo's coordinates; it expects initGui to have filled both with
     * parseable numbers.
     */
    @Override
    protected void initData() {
        //显示自己当前的位置
        goLoacation(Double.valueOf(userAddressVo.getLng()), Double.valueOf(userAddressVo.getLat()));
    }

    /**
     * Takes longitude first, while LatLng takes latitude first, so callers pass (lng, lat). It
     * recentres at zoom 18, and the end of that move reaches onMapStatusChangeFinish, which looks
     * up addresses around the new centre.
     */
    private void goLoacation(double lng, double lat) {
        Log.e(TAG, "goLoacation: " + lng + "," + lat);
        LatLng ll = new LatLng(lat, lng);
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18.0f).build());
        baiduMap.setMapStatus(u);
    }

    /**
     * Registers the listener that turns each finished map move into a reverse geocode; only the
     * finish callback does any work.
     */
    private void mapChange() {
        if (mapView != null) {
            baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                public void onMapStatusChange(MapStatus mapStatus) {

                }

                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    Log.e(TAG, "onMapStatusChangeStart: 4444" + mapStatus.target.toString());
                    // The new centre overwrites userAddressVo's coordinates before the lookup, so
                    // the stored position follows the last finished move.
                    LatLng cenpt = mapStatus.target;
                    userAddressVo.setLng(cenpt.longitude + "");
                    userAddressVo.setLat(cenpt.latitude + "");
                    getAddress(cenpt.longitude, cenpt.latitude);
                }
            });
        }
    }

    /**
     * Location callback that stores the reported latitude, longitude and city in Constant, which
     * initGui and mapSearch read as fallbacks.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            sb.append("\nCountryCode : ");
            sb.append(location.getCountryCode());
            sb.append("\nCountry : ");
            sb.append(location.getCountry());
            sb.append("\ncitycode : ");
            sb.append(location.getCityCode());
            sb.append("\ncity : ");
            sb.append(location.getCity());
            sb.append("\nDistrict : ");
            sb.append(location.getDistrict());
            sb.append("\nStreet : ");
            sb.append(location.getStreet());
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());

            // These assignments run for every location type, including the error types checked
            // below.
            Constant.latitude = location.getLatitude();
            Constant.lontitude = location.getLongitude();
            Constant.area = location.getCity();
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");

            }

        }
    }

    /**
     * Reverse-geocodes a point through PublicController and turns each returned POI into a
     * BaiduAddress.ResultsBean for initAddressList.
     */
    private void getAddress(double lng, double lat) {
        Log.e(TAG, "getAddress方法参数: " + lng + "," + lat);
        controller.getBaiduAddress(lng + "", lat + "", new IServiece.IGetPoiAddrs() {
            @Override
            public void onSuccess(BaiduAddressBean.ResultBean resultBean) {
                try {
                    List<BaiduAddressBean.ResultBean.PoisBean> pois = resultBean.getPois();
                    BaiduAddressBean.ResultBean.AddressComponentBean addressComponent = resultBean.getAddressComponent();
                    List<BaiduAddress.ResultsBean> mlist = new ArrayList<>();
                    for (BaiduAddressBean.ResultBean.PoisBean poi : pois) {
                        BaiduAddress.ResultsBean resultsBean = new BaiduAddress.ResultsBean();
                        BaiduAddress.ResultsBean.LocationBean l1 = new BaiduAddress.ResultsBean.LocationBean();
                        // The POI point's x is taken as longitude and its y as latitude.
                        l1.setLng(poi.getPoint().getX());
                        l1.setLat(poi.getPoint().getY());
                        resultsBean.setLocation(l1);
                        resultsBean.setAddress(poi.getAddr());
                        resultsBean.setName(poi.getName());
                        // Province, city and district come from the one address component, so
                        // every row gets the same values; a null value becomes the text "null"
                        // through string concatenation.
                        resultsBean.setProvince(addressComponent.getProvince() + "");
                        resultsBean.setCity(addressComponent.getCity() + "");
                        resultsBean.setArea(addressComponent.getDistrict() + "");
                        mlist.add(resultsBean);
                    }
                    initAddressList(mlist);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only a toast appears; the list and the empty view are left unchanged.
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_map;
    }

    /**
     * Tapping the map recentres it on the tapped point; POI taps are ignored.
     */
    BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            goLoacation(latLng.longitude, latLng.latitude);
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    };

    /**
     * The map view receives each lifecycle call before the base class does.
     */
    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Keyword search within an area. It shows a progress dialog that initAddressList or the
     * failure branch hides, and on failure the empty view replaces the list.
     */
    private void searchByWord(String word, String area) {
        showProgressDialog();
        controller.getAddressByWord(word, area, new IServiece.IGetAddrsByWord() {
            @Override
            public void onSuccess(List<BaiduAddress.ResultsBean> list) {
                initAddressList(list);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                tv_empty.setVisibility(View.VISIBLE);
                rvMapAddr.setVisibility(View.GONE);
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Shows a result list: resets state to 1 and clears address, then on the UI thread swaps in a
     * new AddrListRvAdap1 with a fresh layout manager. Both the reverse geocode and the keyword
     * search feed it.
     */
    private void initAddressList(List<BaiduAddress.ResultsBean> addrList) {
        hideProgressDialog();
        state = 1;
        address = "";
        try {
            tv_empty.setVisibility(View.GONE);
            rvMapAddr.setVisibility(View.VISIBLE);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<BaiduAddress.ResultsBean> mlist = new ArrayList<>();
                    // The adapter gets addrList itself, not a copy.
                    mlist = addrList;
                    adap1 = new AddrListRvAdap1(MapViewActivity.this, mlist);
                    rvMapAddr.setLayoutManager(new LinearLayoutManager(activity));
                    rvMapAddr.setAdapter(adap1);
                    adap1.setItemClickLitener(new ItemClick() {
                        @Override
                        public void itemClick(View v, int position) {
                            state = 1;
                            try {
                                // Picking a row stores its address in Constant, recentres the map
                                // on it, returns the row as the extra UserAddressVo with result
                                // code 1001, and finishes. Any exception in these steps is
                                // swallowed.
                                Constant.address = addrList.get(position).getAddress();
                                Intent intent = new Intent();
                                adap1.select(position);
                                BaiduAddress.ResultsBean r1 = adap1.getList().get(position);
                                goLoacation(r1.getLocation().getLng(), r1.getLocation().getLat());
                                intent.putExtra("UserAddressVo", r1);
                                setResult(1001, intent);
                                finish();
                            } catch (Exception e) {

                            }
                            // These lines run after the try in either case, recording the row in
                            // address and highlighting it.
                            address = addrList.get(position).getAddress();
                            adap1.setPos(position);
                            adap1.notifyDataSetChanged();
                        }
                    });
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Converts a BaiduPoi POI into a ResultsBean, taking the province, city and area text from
     * userAddressVo rather than from the POI; a null POI gives null.
     */
    private BaiduAddress.ResultsBean getBaiduAddr(BaiduPoi.ResultBean.PoisBean poi) {
        if (poi != null) {
            BaiduAddress.ResultsBean pb = new BaiduAddress.ResultsBean();
            pb.setProvince(userAddressVo.getProvince_txt());
            pb.setCity(userAddressVo.getCity_txt());
            pb.setArea(userAddressVo.getArea_txt());
            pb.setName(poi.getName());
            BaiduAddress.ResultsBean.LocationBean l1 = new BaiduAddress.ResultsBean.LocationBean();
            l1.setLng(poi.getPoint().getX());
            l1.setLat(poi.getPoint().getY());
            pb.setLocation(l1);
            pb.setAddress(poi.getAddr());
            return pb;
        }
        return null;
    }

    /**
     * Back finishes in both branches and logs the old adapter's selection when there is one.
     * Search in state 0 needs non-empty text and runs a search. In any other state it needs a
     * chosen address, copies it to Constant.address and finishes.
     */
    @OnClick({R.id.btn_map_back, R.id.btn_map_search, R.id.btn_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_map_back:
                if (adap != null && adap.getSelect() != null) {
                    Log.e(TAG, "转化前的地址: " + adap.getSelect().toString());
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_map_search:
                if (state == 0) {
                    if (TextUtils.isEmpty(etMapSearch.getText())) {
                        ToastTools.showShort("请输入关键字");
                        return;
                    }
                    mapSearch();
                } else {
                    if (address.equals("")) {
                        ToastTools.showShort("请选择地址");
                        return;
                    }
                    Constant.address = address;
                    finish();
                }
                // Clearing the box fires afterTextChanged, which sets state back to 0 and address
                // to "s".
                etMapSearch.setText("");
                break;
            case R.id.btn_search_clear:
                etMapSearch.setText("");
                break;
        }
    }

    /**
     * Sets state to 1, then searches the trimmed text within userAddressVo's city, or within
     * Constant.area when that city is null or empty. The length check uses the untrimmed text, so
     * a box holding only spaces searches an empty word. An empty box only logs the selection.
     */
    private void mapSearch() {
        state = 1;
        if (etMapSearch.getText().toString().length() > 0) {
            String city;
            if (userAddressVo.getCity_txt() != null && !userAddressVo.getCity_txt().isEmpty()) {
                city = userAddressVo.getCity_txt();
            } else {
                city = Constant.area;
            }
            searchByWord(etMapSearch.getText().toString().trim(), city);
        } else {
            if (adap.getSelect() != null) {
                Log.e(TAG, "转化前的地址: " + adap.getSelect().toString());
            }
        }
    }
}
