/*
 * Shows the member benefits screen: it fetches poster data once through NewGuideController, then
 * fills in the fan-count progress, the description text and two product lists. initAction creates
 * two empty lists with their adapters: a two-column grid for member products and a vertical list
 * for the newcomer pack. Tapping an item in either list opens that product's detail. initData
 * starts the request, and setPoster writes the response into the views and swaps in the list
 * contents. Views must be bound before initAction configures the recycler views, and controller
 * must exist before initData sends the request.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.PowerExpainRvAdap;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益说明
 */
public class PowerExplainActivity1 extends BABaseActivity {


    @Bind(R.id.tv_bar_title)
    TextView tvBarTitle;
    @Bind(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @Bind(R.id.tv_fan_description)
    TextView tvFanDescription;
    @Bind(R.id.pb_upgrade)
    ProgressBar pbUpgrade;
    @Bind(R.id.tv_have_fan)
    TextView tvHaveFan;
    @Bind(R.id.tv_lack_fan)
    TextView tvLackFan;
    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    @Bind(R.id.tv_what_is_vip)
    TextView tvWhatIsVip;
    @Bind(R.id.rv_huiyuan)
    MyRecyclerView rvHuiyuan;
    @Bind(R.id.rv_xiren)
    MyRecyclerView rvXiren;

    private List<SharePosterMsg.ErrMsgBean.ProductsBean> vipList; // 获得会员称号需要的商品
    private PowerExpainRvAdap adap_vip;
    private List<SharePosterMsg.ErrMsgBean.ProductsBean> newerList;   // 新人礼包
    private PowerExpainRvAdap adap_newer;
    /**
     * Created in initAction and used by getPosterMsg, so initAction has to run before initData.
     */
    private NewGuideController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_power_explain1;
    }

    @Override
    protected void initGui() {
        // Fills every @Bind field from the inflated layout. It must run before any bound view is
        // touched, including the recycler views set up in initAction.
        ButterKnife.bind(this);
        tvBarTitle.setText("会员权益");
        rlActionBar.setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void initAction() {
        controller = new NewGuideController();

        //VIP商品列表
        vipList=new ArrayList<>();
        adap_vip = new PowerExpainRvAdap(vipList, this, false);

        rvHuiyuan.setLayoutManager(new GridLayoutManager(this, 2));
        rvHuiyuan.setAdapter(adap_vip);

        // Reads the vipList field at tap time, so once setPoster replaces the field, the position
        // is looked up in the same list the adapter now shows. The size check covers the empty
        // starting list.
        adap_vip.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View v, int position) {
                if (vipList != null && vipList.size() > 0) {
                    display.goProDetail(vipList.get(position).getProduct_id(), vipList.get(position).getName());
                }
            }
        });

        //新人礼包
        newerList=new ArrayList<>();
        adap_newer = new PowerExpainRvAdap(newerList, this, true);

        rvXiren.setLayoutManager(new LinearLayoutManager(this));
        rvXiren.setAdapter(adap_newer);

        // Same pattern for the newcomer pack: the tapped position's product id and name go to the
        // product detail screen.
        adap_newer.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View v, int position) {
                if (newerList != null && newerList.size() > 0) {
                    display.goProDetail(newerList.get(position).getProduct_id(), newerList.get(position).getName());
                }
            }
        });


    }

    @Override
    protected void initData() {
        getPosterMsg();
    }

    /**
     * 获取海报信息
     */
    private void getPosterMsg() {
        // The progress dialog opens in onStart and closes on both success and failure. On failure
        // the views keep their layout defaults and both lists stay empty.
        controller.getPosterMsg(new NewGuideController.ISharePosterMsg() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(SharePosterMsg posterMsg) {
                // setPoster runs before the dialog closes, and it does nothing with a null
                // response or one without err_msg.
                setPoster(posterMsg);

                hideProgressDialog();
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 根据请求到的数据设置海报
     *
     */
    private void setPoster(SharePosterMsg posterMsg) {

        if (posterMsg != null && posterMsg.getErr_msg() != null) {
            SharePosterMsg.ErrMsgBean poster = posterMsg.getErr_msg();

            // A null is_member hides the fan description, the bar and both counters, but the
            // product lists below are still filled.
            if (poster.getIs_member()!=null){

                // Falls back to an empty string, so the texts built from alia never show "null".
                String alia="";
                if(poster.getMember_alias()!=null) {
                    alia = poster.getMember_alias();
                }

                // Only the exact string "1" counts as a member; any other non-null value shows
                // progress. For example, num 100 and now_num 30 give "30粉", "100粉" and "还差70粉丝成为"
                // followed by the alias.
                if(poster.getIs_member().equals("1")){
                    tvFanDescription.setText("您已成功升级"+alia);
                    pbUpgrade.setVisibility(View.GONE);
                    tvHaveFan.setVisibility(View.GONE);
                    tvLackFan.setVisibility(View.GONE);
                }else{

                    pbUpgrade.setVisibility(View.VISIBLE);
                    tvHaveFan.setVisibility(View.VISIBLE);
                    tvLackFan.setVisibility(View.VISIBLE);
                    //刷新粉丝数目
                    int now=poster.getNow_num();
                    tvHaveFan.setText(now + "粉");
                    tvLackFan.setText(poster.getNum() + "粉");

                    int lack=poster.getNum()-now;
                    tvFanDescription.setText("还差"+lack+"粉丝成为"+alia);
                }
                tvTitle1.setText(alia+"权益详情");
                if(posterMsg.getErr_msg().getDescription()!=null){
                    tvWhatIsVip.setText(posterMsg.getErr_msg().getDescription());
                }
                //进度条设置
                int max = poster.getNum();
                pbUpgrade.setMax(max);
                pbUpgrade.setProgress(poster.getNow_num());

            }else{
                tvFanDescription.setVisibility(View.GONE);
                pbUpgrade.setVisibility(View.GONE);
                tvHaveFan.setVisibility(View.GONE);
                tvLackFan.setVisibility(View.GONE);
            }

            //设置列表
            //vip列表
            if(poster.getProducts()!=null&& poster.getProducts().size()>0){
                vipList = poster.getProducts();
                adap_vip.setList(vipList);
            }
            //新人礼包
            if(poster.getNew_products()!=null&&poster.getNew_products().size()>0){
                newerList=poster.getNew_products();
                adap_newer.setList(newerList);
            }


        }

    }

    /**
     * Reached through the listeners installed by the generated ViewBinder for these same five IDs.
     * Any other ID falls through the switch and does nothing.
     */
    @OnClick({R.id.btn_xinren, R.id.btn_huiyuan, R.id.btn_bar_back, R.id.btn_go_share, R.id.btn_go_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_fans:

                display.goMyFans();

                break;
            case R.id.btn_go_share:
                display.goSharePoster(null,null,null);
                break;
            case R.id.btn_huiyuan:
                display.goProlist("");
                break;
            case R.id.btn_xinren:
                display.goNewEnjoy();
                break;
            case R.id.btn_bar_back:
               // Closes this screen and returns to the one below it.
               finish();
                break;
        }
    }
}
