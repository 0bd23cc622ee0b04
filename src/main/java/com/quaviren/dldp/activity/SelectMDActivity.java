/*
 * Lists stores returned for the current location, area and city, and switches to a store when it
 * is tapped. Tab ll_tab0 reloads stores with the city cleared. Tab ll_tab1 loads provinces into a
 * second list; tapping a province swaps that list to its cities, and tapping a city reloads the
 * stores for it. Each list is refilled in place and its adapter is then notified. A successful
 * switch stores the chosen store's id and name in Constant and closes the screen.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CityAdapter;
import com.quaviren.dldp.adapter.ProvinceAdapter;
import com.quaviren.dldp.adapter.SubStoresAdapter;
import com.quaviren.dldp.bean.CityBean;
import com.quaviren.dldp.bean.SubstoresBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class SelectMDActivity extends BABaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SubStoresAdapter mSubStoresAdapter;
    /**
     * Backing list for the store adapter. The code never replaces it; it only clears and refills
     * it before notifying.
     */
    private List<SubstoresBean.ErrMsgBean> mDatas = new ArrayList<>();
    private PublicController publicController;
    private CityAdapter mCityAdapter;
    private ProvinceAdapter mProvinceAdapter;
    /**
     * mProvinces and mCitys back the province and city adapters. Both share recyclerview_city, one
     * adapter at a time.
     */
    private List<CityBean.ErrMsgBean> mProvinces = new ArrayList<>();
    private List<CityBean.ErrMsgBean.CityListBean> mCitys = new ArrayList<>();
    @BindView(R.id.tv_tab0)
    TextView tv_tab0;
    @BindView(R.id.recyclerview_city)
    RecyclerView recyclerview_city;
    /**
     * Sent with every store request. It is reset on tab0, set from a tapped city, and left
     * unchanged when that city's value is null.
     */
    private String cityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        try {
            // initRcv runs inside the try block, so an exception while setting up the lists also
            // skips the two text updates after it.
            initRcv();
            webview_title_text.setText(R.string.msg_xzmd);
            // The tab label shows the same Constant.area that getSubstores sends as the area.
            tv_tab0.setText(Constant.area);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSubStoresAdapter = new SubStoresAdapter(R.layout.item_substore, mDatas);
        recyclerview.setAdapter(mSubStoresAdapter);
        mSubStoresAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // The chosen store id is written to Constant only once the request succeeds.
                    publicController.switch_substore(mDatas.get(position).getQuaviren_id(), new IServiece.ISocietyPush() {
                        @Override
                        public void onSuccess() {
                            Constant.physical_id = mDatas.get(position).getQuaviren_id();
                            Constant.physical_title = mDatas.get(position).getName();
                            hideProgressDialog();
                            finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastTools.showShort(msg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerview_city.setLayoutManager(new LinearLayoutManager(this));
        mProvinceAdapter = new ProvinceAdapter(R.layout.item_city, mProvinces);
        recyclerview_city.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                try {
                    // The tapped province's cities replace mCitys. A null city_list makes addAll
                    // throw after the clear, so the catch leaves mCitys empty.
                    List<CityBean.ErrMsgBean.CityListBean> city_list = mProvinces.get(i).getCity_list();
                    mCitys.clear();
                    mCitys.addAll(city_list);
                    // The first tap builds the city adapter over mCitys. Later taps only notify
                    // it, since the adapter was built over the same list that was just refilled.
                    if (mCityAdapter == null) {
                        mCityAdapter = new CityAdapter(R.layout.item_city, mCitys);
                    } else {
                        mCityAdapter.notifyDataSetChanged();
                    }
                    // Swaps recyclerview_city from provinces to cities. get_province_city_list
                    // puts the province adapter back.
                    recyclerview_city.setAdapter(mCityAdapter);
                    // The listener is set again on every province tap, replacing the previous one.
                    mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            String city = mCitys.get(i).getCity();
                            if (city != null) {
                                cityId = city;
                            }
                            // The store request runs even when city is null, and then it uses
                            // whatever cityId was left by an earlier pick.
                            getSubstores();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // publicController is first assigned here, and getSubstores and the store click handler
        // both dereference it.
        publicController = new PublicController();
        getSubstores();
    }

    /**
     * 门店
     */
    private void getSubstores() {
        showProgressDialog();
        // Latitude and longitude become strings by concatenation with an empty string, so a value
        // of 31.2 is sent as "31.2".
        publicController.getSubstores(Constant.latitude + "", Constant.lontitude + "", Constant.area, cityId, new IServiece.ISubstores() {
            @Override
            public void onSuccess(SubstoresBean bean) {
                try {
                    // Hides the city list so the refreshed stores are visible after a city pick.
                    recyclerview_city.setVisibility(View.GONE);
                    List<SubstoresBean.ErrMsgBean> err_msg = bean.getErr_msg();
                    mDatas.clear();
                    mDatas.addAll(err_msg);
                    mSubStoresAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the previous store list stays as it was.
                hideProgressDialog();
            }
        });
    }

    /**
     * Province and city list
     */
    private void get_province_city_list() {
        // Reattaches the province adapter, because a province tap may have left the city adapter
        // on this RecyclerView.
        recyclerview_city.setAdapter(mProvinceAdapter);
        showProgressDialog();
        publicController.get_province_city_list(new IServiece.ICity() {
            @Override
            public void onSuccess(CityBean bean) {
                try {
                    mProvinces.clear();
                    List<CityBean.ErrMsgBean> err_msg = bean.getErr_msg();
                    mProvinces.addAll(err_msg);
                    mProvinceAdapter.notifyDataSetChanged();
                    // The list becomes visible only after the provinces arrive. On failure its
                    // visibility is unchanged.
                    recyclerview_city.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_m_d;
    }

    @OnClick({R.id.ll_tab0, R.id.ll_tab1})
    public void onButterClick(View view) {
        // Clicks from ids other than these two tabs are ignored.
        switch (view.getId()) {
            case R.id.ll_tab0:
                cityId = "";
                getSubstores();
                break;

            case R.id.ll_tab1:
                get_province_city_list();
                break;
        }
    }
}
