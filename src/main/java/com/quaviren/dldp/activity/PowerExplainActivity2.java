/*
 * Builds the member-benefits screen from a single GiftController.getVip call. Views are bound by
 * ButterKnife, and initAction sets up a notice grid and a newcomer-product list over local lists.
 * The success callback fills user info, account amounts, counts and the invite code, swaps in the
 * returned lists, and decides which banner and floating button appear. All taps go through
 * onViewClicked to navigation calls on display, using the invite code and jump page kept from that
 * response.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GiftNewerRvAdap;
import com.quaviren.dldp.adapter.VipNoticeAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.scrollview.GridViewForScrollView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益（会员中心）：账户金额、粉丝/会员数、邀请码、会员须知与新人礼包
 */
public class PowerExplainActivity2 extends BABaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.iv_user_icon)
    CircularImage ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.btn_my_account)
    LinearLayout btnMyAccount;
    @BindView(R.id.tv_my_cash)
    TextView tvMyCash;
    @BindView(R.id.btn_my_account_cash)
    LinearLayout btnMyAccountCash;
    @BindView(R.id.tv_my_unaccounted)
    TextView tvMyUnaccounted;
    @BindView(R.id.btn_my_account_unaccounted)
    LinearLayout btnMyAccountUnaccounted;
    @BindView(R.id.tv_my_fans)
    TextView tvMyFans;
    @BindView(R.id.tv_my_vip)
    TextView tvMyVip;
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;
    @BindView(R.id.gv_help)
    GridViewForScrollView gvHelp;
    @BindView(R.id.rv_pro)
    MyRecyclerView rvPro;
    @BindView(R.id.tv_user_code)
    TextView tv_user_code;
    @BindView(R.id.btn_copy)
    TextView btn_copy;
    @BindView(R.id.iv_go)
    ImageView iv_go;
    @BindView(R.id.btn_go_vip)
    ImageView btnGoVip;
    @BindView(R.id.btn_txt)
    TextView btnTxt;
    @BindView(R.id.btn_more)
    LinearLayout btnMore;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_newer_pro)
    LinearLayout llNewerPro;

    /**
     * This field is replaced by the response list in getVip. The grid click listener reads the
     * field rather than a captured copy, so taps index into the list the adapter was last given.
     */
    private List<OpenVipGet.NoticeBean> noticeList = new ArrayList<>();
    private VipNoticeAdapter noticeAdapter;
    private List<ProductListBean> proList = new ArrayList<>();
    private GiftNewerRvAdap giftNewerRvAdap;
    private GiftController controller;
    /**
     * Stays empty until a response carries an invite code; the copy button is hidden when it does
     * not.
     */
    private String invite_code = "";
    /**
     * Set only when the banner is shown. onViewClicked compares it with "1" and "2" to choose
     * where the banner leads.
     */
    private String jumpPage = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_power_explain2;
    }

    @Override
    protected void initGui() {
        tvBarTitle.setText("会员权益");
        rlActionBar.setBackgroundColor(Color.BLACK);
        controller = new GiftController();
    }

    @Override
    protected void initAction() {
        // Both adapters are built over the initial empty lists before initData starts the request,
        // so the response can hand them data through setList.
        noticeAdapter = new VipNoticeAdapter(activity, noticeList);
        gvHelp.setAdapter(noticeAdapter);
        gvHelp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check makes a tap at a position beyond the current list do nothing.
                if (noticeList != null && noticeList.size() > position) {
                    display.goTextActivity(noticeList.get(position).getGift_title(), null, noticeList.get(position).getId());
                }
            }
        });
        giftNewerRvAdap = new GiftNewerRvAdap(activity, proList);
        rvPro.setLayoutManager(new LinearLayoutManager(activity));
        rvPro.setAdapter(giftNewerRvAdap);
        giftNewerRvAdap.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (proList != null && proList.size() > position) {
                    // Item taps open product detail. btn1Click instead opens a share poster built
                    // from the same product's image, name and price with a fixed page path.
                    display.goProDetail(proList.get(position).getProduct_id(), proList.get(position).getName(), "");
                }
            }

            @Override
            public void btn1Click(View view, int position) {
                if (proList != null && proList.size() > position) {
                    display.goSharePoster(proList.get(position).getImage(), proList.get(position).getName(), proList.get(position).getPrice(), "pages/index/index", "", "product", "");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is hidden in both success and faild, so every outcome of getVip closes it.
        showProgressDialog();
        controller.getVip(new GiftController.IGetVip() {
            @Override
            public void success(OpenVipGet openVipGet) {
                hideProgressDialog();
                // Each optional field is applied only when non-null; otherwise the layout's
                // default text or image stays in place.
                if (openVipGet.getAvatar() != null) {
                    Glide.with(activity).load(openVipGet.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivUserIcon);
                }
                if (openVipGet.getNickname() != null) {
                    tvUserName.setText(openVipGet.getNickname());
                }
                // The invite-code text and copy button are shown or hidden together. invite_code
                // is updated only when a code is present, so the copy action uses the latest code
                // received.
                boolean hasCode = !TextUtils.isEmpty(openVipGet.getInvite_code());
                tv_user_code.setVisibility(hasCode ? View.VISIBLE : View.GONE);
                btn_copy.setVisibility(hasCode ? View.VISIBLE : View.GONE);
                if (hasCode) {
                    invite_code = openVipGet.getInvite_code();
                    tv_user_code.setText("邀请码：" + invite_code);
                }
                OpenVipGet.MyAccountBean account = openVipGet.getMy_account();
                if (account != null) {
                    if (account.getStore_income() != null) tvMyAccount.setText(account.getStore_income());
                    if (account.getBalance() != null) tvMyCash.setText(account.getBalance());
                    if (account.getUnbalance() != null) tvMyUnaccounted.setText(account.getUnbalance());
                }
                // Concatenating with an empty string passes text to setText, so the count is never
                // looked up as a string resource id.
                tvMyFans.setText(openVipGet.getFans_num() + "");
                tvMyVip.setText(openVipGet.getMember_num() + "");
                if (openVipGet.getNotice_name() != null) {
                    tv_notice_title.setText(openVipGet.getNotice_name());
                }
                // The help section is hidden when the notice list is null or empty. Otherwise the
                // grid height is recomputed by ListviewHelper, which must run after setList so the
                // new rows are the ones measured.
                if (openVipGet.getNotice() != null && openVipGet.getNotice().size() > 0) {
                    llHelp.setVisibility(View.VISIBLE);
                    noticeList = openVipGet.getNotice();
                    noticeAdapter.setList(noticeList);
                    ListviewHelper.setGridViewHeightBasedOnChildren(gvHelp);
                } else {
                    llHelp.setVisibility(View.GONE);
                }
                if (openVipGet.getProducts() != null && openVipGet.getProducts().size() > 0) {
                    llNewerPro.setVisibility(View.VISIBLE);
                    // Same pattern as the notices: the field is reassigned so the RecyclerView
                    // click callbacks read the new products.
                    proList = openVipGet.getProducts();
                    giftNewerRvAdap.setList(proList);
                } else {
                    llNewerPro.setVisibility(View.GONE);
                }
                // When set_info is missing, the banner and floating button keep their layout
                // visibility.
                if (openVipGet.getSet_info() != null) {
                    // 通栏图仅会员可见，点击去向由 jump_page 决定
                    if (openVipGet.getIs_member() == 1 && openVipGet.getSet_info().getTonglan_img() != null) {
                        // The banner needs is_member 1 and a banner image; is_member 0 hides it
                        // even when an image is present.
                        jumpPage = openVipGet.getSet_info().getJump_page();
                        iv_go.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(openVipGet.getSet_info().getTonglan_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_go);
                    } else {
                        iv_go.setVisibility(View.GONE);
                    }
                    // The floating button and its label appear only when show_page is 2 and a
                    // floating image exists; show_page 1 hides both.
                    boolean floatBtn = openVipGet.getSet_info().getShow_page() == 2 && openVipGet.getSet_info().getXuanfu_img() != null;
                    btnGoVip.setVisibility(floatBtn ? View.VISIBLE : View.GONE);
                    btnTxt.setVisibility(floatBtn ? View.VISIBLE : View.GONE);
                    if (floatBtn) {
                        Glide.with(activity).load(openVipGet.getSet_info().getXuanfu_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(btnGoVip);
                        // The label depends on is_member from this response: 0 gives "开通会员>", and
                        // any other value gives "立即邀请>".
                        btnTxt.setText(openVipGet.getIs_member() == 0 ? "开通会员>" : "立即邀请>");
                    }
                }
            }

            @Override
            public void faild(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * The three account views share one destination, and so do the fans text and btn_go_fans.
     */
    @OnClick({R.id.btn_bar_back, R.id.btn_my_account, R.id.btn_my_account_cash, R.id.btn_my_account_unaccounted,
            R.id.tv_my_fans, R.id.tv_my_vip, R.id.btn_copy, R.id.iv_go, R.id.btn_go_vip, R.id.btn_txt, R.id.btn_more, R.id.btn_go_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_my_account:
            case R.id.btn_my_account_cash:
            case R.id.btn_my_account_unaccounted:
                display.goMyAccount();
                break;
            case R.id.tv_my_fans:
            case R.id.btn_go_fans:
                display.goMyFans();
                break;
            case R.id.btn_copy:
                UtilsMethod.CopyToClipboard(activity, invite_code);
                ToastTools.showShort("复制成功");
                break;
            case R.id.iv_go:
                // jumpPage "1" opens coupons and "2" the newcomer page. Any other value, including
                // the empty default, opens a share poster with no product data.
                if ("1".equals(jumpPage)) {
                    display.goCoupon("");
                } else if ("2".equals(jumpPage)) {
                    display.goNewEnjoy();
                } else {
                    display.goSharePoster(null, null, null, "pages/index/index", "", "product", "");
                }
                break;
            case R.id.btn_txt:
            case R.id.btn_go_vip:
                // The destination here depends on the static Constant.is_member, not on the
                // is_member from this screen's response.
                if (Constant.is_member == 1) {
                    display.goVIP();
                } else {
                    display.goOpenVIP();
                }
                break;
            case R.id.btn_more:
                display.goNewEnjoy();
                break;
        }
    }
}
