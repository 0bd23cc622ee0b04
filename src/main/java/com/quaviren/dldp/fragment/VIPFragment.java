/*
 * Shows the member-benefits screen: initView sets up the action bar, builds two product lists with
 * their adapters and click handlers, then fetches poster data through UserController. setPoster
 * turns the response into either an upgraded message or a fan-count progress display. It shows or
 * hides the description block and fills the VIP grid and the newcomer list, hiding each section's
 * button when its list is empty. The list fields are shared between setPoster and the item-click
 * handlers, so a click looks up the list last handed to the adapter.
 */
package com.quaviren.dldp.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.PowerExpainRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class VIPFragment extends BaseFragment2 {
    @BindView(R.id.btn_huiyuan)
    LinearLayout btn_huiyuan;
    @BindView(R.id.btn_xinren)
    LinearLayout btn_xinren;
    @BindView(R.id.btn_bar_back)
    ImageView btn_bar_back;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.pb_upgrade)
    ProgressBar pbUpgrade;
    @BindView(R.id.tv_have_fan)
    TextView tvHaveFan;
    @BindView(R.id.tv_lack_fan)
    TextView tvLackFan;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_what_is_vip)
    TextView tvWhatIsVip;
    @BindView(R.id.rv_huiyuan)
    RecyclerView rvHuiyuan;
    @BindView(R.id.rv_xiren)
    RecyclerView rvXiren;

    /**
     * Created in initAction; getPosterMsg calls it, so initAction must run before initData.
     */
    private UserController controller;
    private PowerExpainRvAdap adap_vip;//会员
    private PowerExpainRvAdap adap_newer;//新人

    /**
     * Backing lists for the two adapters; setPoster replaces them with the response lists and
     * passes the same references to setList, keeping click lookups aligned with what the adapter
     * shows.
     */
    private List<ProductListBean> vipList;
    private List<ProductListBean> newerList;
    @Override
    public void initView() {
        tvBarTitle.setText("会员权益");
        rlActionBar.setBackgroundColor(Color.BLACK);
        btn_bar_back.setVisibility(View.GONE);
        // Order matters: initData triggers getPosterMsg, which uses controller and, on success,
        // the adapters that initAction creates.
        initAction();
        initData();
    }

    public void initAction(){
        controller = new UserController();
        vipList = new ArrayList<>();
        // The third constructor argument tells the two adapters apart: false here for the
        // two-column VIP grid, true for the single-column newcomer list below.
        adap_vip = new PowerExpainRvAdap(vipList,getContext(),false);
        // Nested scrolling is disabled, so this RecyclerView takes no part in nested scroll
        // dispatch with its parent.
        rvHuiyuan.setNestedScrollingEnabled(false);
        rvHuiyuan.setLayoutManager(new GridLayoutManager(getContext(),2));
        rvHuiyuan.setAdapter(adap_vip);
        adap_vip.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Opens the product detail with the tapped item's product id and name; the check
                // only skips the call when the list is empty.
                if (vipList != null && vipList.size() > 0){
                    display.goProDetail(vipList.get(position).getProduct_id(), vipList.get(position).getName(), "");
                }
            }
        });

        newerList = new ArrayList<>();
        adap_newer = new PowerExpainRvAdap(newerList,getContext(),true);
        rvXiren.setNestedScrollingEnabled(false);
        rvXiren.setLayoutManager(new LinearLayoutManager(getContext()));
        rvXiren.setAdapter(adap_newer);
        adap_newer.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (newerList != null && newerList.size() > 0){
                    display.goProDetail(newerList.get(position).getProduct_id(), newerList.get(position).getName(), "");
                }
            }
        });
    }

    public void initData(){
        getPosterMsg();
    }

    private void getPosterMsg() {
        // The dialog is hidden on both outcomes: on success only after setPoster has updated the
        // views, on failure leaving the screen in its initial state.
        showProgressDialog();
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg msg) {
                setPoster(msg);
                hideProgressDialog();
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Does nothing when msg is null. When getIs_member is null, only the fan-progress views are
     * hidden and the membership branch, description and progress values are skipped, but the
     * product sections are still filled.
     */
    private void setPoster(SharePosterMsg msg){
        if (msg != null) {
            if (msg.getIs_member() != null) {
                // Falls back to an empty alias so the joined texts below never contain the word
                // null.
                String member_alias = "";
                if (msg.getMember_alias() != null) {
                    member_alias = msg.getMember_alias();
                }
                //是否是会员
                if (msg.getIs_member().equals("1")) {
                    //会员 隐藏进度条
                    tvFanDescription.setText("您已成功升级" + member_alias);
                    pbUpgrade.setVisibility(View.GONE);
                    tvHaveFan.setVisibility(View.GONE);
                    tvLackFan.setVisibility(View.GONE);
                } else {
                    //不是会员
                    int now_num = msg.getNow_num();
                    //还差的粉丝数量小于等于0，说明已经成为会员，隐藏进度条
                    int num = msg.getNum() - now_num;
                    // A gap of zero or less counts as membership: with getNum 100 and getNow_num
                    // 120, num is -20, so Constant.is_member becomes 1 and the progress views are
                    // hidden as in the member case.
                    if (num <= 0) {
                        //成为会员
                        Constant.is_member = 1;
                        tvFanDescription.setText("您已成功升级" + member_alias);
                        pbUpgrade.setVisibility(View.GONE);
                        tvHaveFan.setVisibility(View.GONE);
                        tvLackFan.setVisibility(View.GONE);
                    } else {
                        //不是会员 显示进度条
                        pbUpgrade.setVisibility(View.VISIBLE);
                        tvHaveFan.setVisibility(View.VISIBLE);
                        tvLackFan.setVisibility(View.VISIBLE);
                        // With getNum 100 and getNow_num 30, the labels read 30 and 100 fans and
                        // the description says 70 more are needed.
                        tvHaveFan.setText(now_num + "粉");
                        tvLackFan.setText(msg.getNum() + "粉");
                        tvFanDescription.setText("还差" + num + "粉丝成为" + member_alias);
                    }
                }

                // The title text is set even when it is hidden below, so it already matches the
                // alias if it becomes visible.
                tvTitle1.setText(member_alias + "权益详情");
                if (msg.getDescription() != null && !msg.getDescription().equals("")) {
                    tvWhatIsVip.setVisibility(View.VISIBLE);
                    tvTitle1.setVisibility(View.VISIBLE);
                    tvWhatIsVip.setText(msg.getDescription());
                } else {
                    tvWhatIsVip.setVisibility(View.GONE);
                    tvTitle1.setVisibility(View.GONE);
                }

                // Runs for members too, although the bar is hidden then. setMax comes first
                // because ProgressBar clamps progress to the current max: with a smaller max such
                // as 100 still in place, a progress of 300 would be stored as 100 even after max
                // became 500.
                int num = msg.getNum();
                pbUpgrade.setMax(num);
                pbUpgrade.setProgress(msg.getNow_num());

            } else {
                tvFanDescription.setVisibility(View.GONE);
                pbUpgrade.setVisibility(View.GONE);
                tvHaveFan.setVisibility(View.GONE);
                tvLackFan.setVisibility(View.GONE);
            }


            // A null or empty list hides the section's entry button but leaves the adapter holding
            // its previous items.
            if (msg.getProducts() != null && msg.getProducts().size() > 0) {
                btn_huiyuan.setVisibility(View.VISIBLE);
                vipList = msg.getProducts();
                adap_vip.setList(vipList);
            } else {
                btn_huiyuan.setVisibility(View.GONE);
            }
            if (msg.getNew_products() != null && msg.getNew_products().size() > 0) {
                btn_xinren.setVisibility(View.VISIBLE);
                newerList = msg.getNew_products();
                adap_newer.setList(newerList);
            } else {
                btn_xinren.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Covers the back button, which initView hides, the two section buttons, and the fans and
     * share buttons.
     */
    @OnClick({R.id.btn_bar_back, R.id.btn_huiyuan, R.id.btn_xinren,R.id.btn_go_fans,R.id.btn_go_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_huiyuan:
                display.goProlist("");
                break;
            case R.id.btn_xinren:
                display.goNewEnjoy();
                break;
            case R.id.btn_go_fans:
                display.goMyFans();
                break;
            case R.id.btn_go_share:
                // Passes null for the first three arguments, then a page path and the type
                // "product".
                display.goSharePoster(null,null,null,"pages/index/index","","product","");
                break;
        }
    }

    @Override
    public int getMianLayout() {
        return R.layout.activity_power_explain1;
    }
}
