/*
 * Shows the member-benefits screen. After binding, it builds the notice grid and the product list
 * over empty adapters. It then asks GiftController for the VIP payload and fills the profile,
 * invite code, account figures, counts, notices, products, banner and floating button from it. The
 * notice and product lists are kept in fields and swapped for the response lists, so click
 * positions index the same data the adapters show. A "refresh" string posted on the EventBus
 * re-checks membership and then reloads everything through the same path, and clicks on the bound
 * views are routed by id to navigation calls on display.
 */
package com.quaviren.dldp.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.quaviren.dldp.adapter.GiftNewerRvAdap;
import com.quaviren.dldp.adapter.VipNoticeAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.scrollview.GridViewForScrollView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIP2Fragment extends BaseFragment2{
    @BindView(R.id.btn_bar_back)
    ImageView btn_bar_back;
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
     * Backs the notice grid. initData replaces it with the response list, so the grid's item click
     * reads the same entries the adapter was given.
     */
    private List<OpenVipGet.NoticeBean> noticeList;
    private VipNoticeAdapter noticeAdapter;
    /**
     * Backs the product list in the same way as noticeList: initData swaps it for the response
     * list so item and button positions match what the adapter shows.
     */
    private List<ProductListBean> proList;
    private GiftNewerRvAdap giftNewerRvAdap;
    private GiftController controller;
    /**
     * Holds the code the copy button puts on the clipboard. It starts empty and is assigned only
     * when a response carries a non-empty invite code.
     */
    private String invite_code = "";
    /**
     * Read by the iv_go click to pick a destination. It is only assigned when the banner is shown,
     * with a null jump page stored as empty.
     */
    private String jumpPage = "";
    private String shopname = "";

    private String shoplogo = "";
    private String shopid = "";

    /**
     * Registration here pairs with the unregister in onDestroy. initAction must run before
     * initData, because the load callback writes into the adapters and calls the controller that
     * initAction creates.
     */
    @Override
    public void initView() {
        btn_bar_back.setVisibility(View.GONE);
        rlActionBar.setBackgroundColor(Color.BLACK);
        tvBarTitle.setText("会员权益");

        EventBusUtil.register(this);

        initAction();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    //更新是否会员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        // Any other string on the bus is ignored. The membership result itself is not used:
        // success and failure both call initData, so the screen reloads even when the check fails.
        if (msg.equals("refresh")) {
            controller.getIsMember(new IServiece.IIsMember() {
                @Override
                public void onSuccess(MainShareIsMember mainShareIsMember) {
                    initData();
                }

                @Override
                public void onFailure(String msg) {
                    initData();
                }
            });
        }
    }

    /**
     * Creates the controller and both adapters over empty lists and wires their click handlers. It
     * makes no request, and it must run once before initData, which depends on every object
     * created here.
     */
    public void initAction() {
        controller = new GiftController();
        noticeList = new ArrayList<>();
        noticeAdapter = new VipNoticeAdapter(getContext(), noticeList);
        gvHelp.setAdapter(noticeAdapter);
        // Sizes the grid to its still-empty contents; the same call is repeated in initData each
        // time a notice list arrives, so the height follows the item count.
        ListviewHelper.setGridViewHeightBasedOnChildren(gvHelp);
        gvHelp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check keeps a click on an empty list from indexing it. A click opens a
                // text page with the chosen notice's gift title and id.
                if (noticeList != null && noticeList.size() > 0) {
                    display.goTextActivity(noticeList.get(position).getGift_title(), null, noticeList.get(position).getId());
                }
            }
        });

        proList = new ArrayList<>();
        giftNewerRvAdap = new GiftNewerRvAdap(getActivity(), proList);
        rvPro.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPro.setAdapter(giftNewerRvAdap);
        // A tap on a row opens the product detail by id and name. The row's button opens a share
        // poster built from that product's image, name and price with a fixed page path.
        giftNewerRvAdap.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (proList != null && proList.size() > 0) {
                    display.goProDetail(proList.get(position).getProduct_id(), proList.get(position).getName(), "");
                }
            }

            @Override
            public void btn1Click(View view, int position) {
                if (proList != null && proList.size() > 0) {
                    display.goSharePoster(proList.get(position).getImage(), proList.get(position).getName(), proList.get(position).getPrice(), "pages/index/index", "", "product", "");
                }
            }
        });
    }

    /**
     * Loads the VIP payload asynchronously and applies it to the views in the success callback.
     * Each section is written only when its data is present, so a missing field leaves the earlier
     * text or visibility in place. On failure only a toast with the message is shown.
     */
    public void initData() {
        controller.getVip(new GiftController.IGetVip() {
            @Override
            public void success(OpenVipGet openVipGet) {
                // The response can arrive after the fragment has left its activity. Returning here
                // means no view is touched and no Glide request is started without one.
                if (getActivity() == null) {
                    return;
                }
                if (openVipGet.getAvatar() != null) {
                    Glide.with(getActivity()).load(openVipGet.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivUserIcon);
                }
                if (openVipGet.getNickname() != null) {
                    tvUserName.setText(openVipGet.getNickname());
                }
                // A null or empty code hides both the code label and the copy button. invite_code
                // is assigned only in this branch.
                if (openVipGet.getInvite_code() != null && !TextUtils.isEmpty(openVipGet.getInvite_code())) {
                    tv_user_code.setVisibility(View.VISIBLE);
                    tv_user_code.setText("邀请码：" + openVipGet.getInvite_code());
                    btn_copy.setVisibility(View.VISIBLE);
                    invite_code = openVipGet.getInvite_code();
                } else {
                    tv_user_code.setVisibility(View.GONE);
                    btn_copy.setVisibility(View.GONE);
                }
                setAccount(openVipGet.getMy_account());
                // Appending "" turns each count into text before it is set.
                tvMyFans.setText(openVipGet.getFans_num() + "");
                tvMyVip.setText(openVipGet.getMember_num() + "");
                if (openVipGet.getNotice_name() != null) {
                    tv_notice_title.setText(openVipGet.getNotice_name());
                }
                // A null or empty notice list hides the whole help section instead of showing an
                // empty grid.
                if (openVipGet.getNotice() != null && openVipGet.getNotice().size() > 0) {
                    llHelp.setVisibility(View.VISIBLE);
                    noticeList = openVipGet.getNotice();
                    noticeAdapter.setList(openVipGet.getNotice());
                    ListviewHelper.setGridViewHeightBasedOnChildren(gvHelp);
                } else {
                    llHelp.setVisibility(View.GONE);
                }

                // Likewise, the new-product section is hidden when the response has no products,
                // and the previous list stays in the adapter.
                if (openVipGet.getProducts() != null && openVipGet.getProducts().size() > 0) {
                    llNewerPro.setVisibility(View.VISIBLE);
                    proList = openVipGet.getProducts();
                    giftNewerRvAdap.setList(openVipGet.getProducts());
                } else {
                    llNewerPro.setVisibility(View.GONE);
                }

                // With no set_info, neither the banner nor the floating button changes visibility.
                if (openVipGet.getSet_info() != null) {
                    // The banner appears only when is_member is 1 and set_info carries a banner
                    // image; in every other case it is hidden.
                    if (openVipGet.getIs_member() == 1 && openVipGet.getSet_info().getTonglan_img() != null) {
                        jumpPage = openVipGet.getSet_info().getJump_page() == null ? "" : openVipGet.getSet_info().getJump_page();
                        Log.e("jumpPage---", "success: " + jumpPage);
                        iv_go.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(openVipGet.getSet_info().getTonglan_img())
                                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_go);
                    } else {
                        iv_go.setVisibility(View.GONE);
                    }
                    // Both parts of the floating button need show_page 2 and an image. Its label
                    // follows is_member from this response, while its click in onViewClicked
                    // routes on Constant.is_member instead.
                    if (openVipGet.getSet_info().getShow_page() == 2 && openVipGet.getSet_info().getXuanfu_img() != null) {//是否显示漂浮按钮
                        //漂浮按钮
                        btnGoVip.setVisibility(View.VISIBLE);
                        btnTxt.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(openVipGet.getSet_info().getXuanfu_img())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(btnGoVip);
                        if (openVipGet.getIs_member() == 0) {
                            btnTxt.setText("开通会员>");
                        } else {
                            btnTxt.setText("立即邀请>");
                        }
                    } else {
                        btnGoVip.setVisibility(View.GONE);
                        btnTxt.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void faild(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * A null bean, or a null field within it, leaves the matching figure unchanged. Values are
     * shown as the strings given, with no formatting.
     */
    private void setAccount(OpenVipGet.MyAccountBean myAccountBean) {
        if (myAccountBean != null) {
            if (myAccountBean.getStore_income() != null) {
                tvMyAccount.setText(myAccountBean.getStore_income());
            }
            if (myAccountBean.getBalance() != null) {
                tvMyCash.setText(myAccountBean.getBalance());
            }
            if (myAccountBean.getUnbalance() != null) {
                tvMyUnaccounted.setText(myAccountBean.getUnbalance());
            }
        }
    }

    /**
     * All three account tiles lead to the same account screen. The back button and the fan and
     * member count views are also bound here but match no case, so their clicks do nothing.
     */
    @OnClick({R.id.btn_bar_back, R.id.btn_my_account, R.id.btn_my_account_cash, R.id.btn_my_account_unaccounted
            , R.id.tv_my_fans, R.id.tv_my_vip, R.id.btn_copy
            , R.id.iv_go, R.id.btn_go_vip, R.id.btn_txt, R.id.btn_more, R.id.btn_go_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_my_account://我的收益
            case R.id.btn_my_account_cash:
            case R.id.btn_my_account_unaccounted:
                display.goMyAccount();
                break;

            case R.id.btn_go_fans://我的粉丝
                display.goMyFans();
                break;

            case R.id.btn_copy://复制邀请码
                UtilsMethod.CopyToClipboard(getContext(), invite_code);
                ToastTools.showShort("复制成功");
                break;

            // Example: jumpPage "1" opens goCoupon with an empty argument and "2" opens
            // goNewEnjoy. An empty value or any other value, such as "3", reaches the share poster
            // with no image, name or price.
            case R.id.iv_go:
                if (jumpPage.equals("1")) {
                    display.goCoupon("");
                } else if (jumpPage.equals("2")) {
                    display.goNewEnjoy();

                } else {
                    if (TextUtils.isEmpty(jumpPage)) {
                        display.goSharePoster(null, null, null, "pages/index/index", "", "product", "");
                    }
                    if (jumpPage != null && !TextUtils.isEmpty(jumpPage)) {
                        if (jumpPage.equals("1")) {
                            display.goCoupon("");
                        } else if (jumpPage.equals("2")) {
                            display.goNewEnjoy();

                        } else {
                            display.goSharePoster(null, null, null, "pages/index/index", "", "product", "");
                        }
                    }
                }
                break;

            case R.id.btn_txt:
            case R.id.btn_go_vip:
                // Routes on the shared Constant.is_member flag: 1 opens the member page, and any
                // other value opens the open-membership page.
                if (Constant.is_member == 1) {
                    display.goVIP();
                } else {
                    display.goOpenVIP();
                }
                break;
            case R.id.btn_more://更多礼品
                display.goNewEnjoy();
                break;

        }
    }

    /**
     * Layout resource for this fragment; it must contain every id bound in
     * VIP2Fragment_ViewBinding.
     */
    @Override
    public int getMianLayout() {
        return R.layout.activity_power_explain2;
    }


}
