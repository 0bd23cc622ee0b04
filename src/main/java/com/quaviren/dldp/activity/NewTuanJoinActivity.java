/*
 * Shows one group-buy team for a product and lets the user join it by buying a chosen sku and
 * quantity. initAction reads the tuan, team, item and product ids from the intent and creates the
 * controller and both adapters. initData then fetches a TuanModal, and setView fills the header,
 * the product block, the buyer list and the description web view. When the modal has a tuan
 * config, setAlert fills the purchase panel and seeds one pid/vid pair per property group from
 * each group's first value. Tapping a property value rebuilds the "pid:vid" key in getSku_id to
 * pick the sku whose id, price and stock the panel shows, and the buy button sends that sku_id and
 * the typed quantity to getTuanOrder.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.adapter.TuanBuyerRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds state shared by the fetch callback, the property-selection callback and the click
 * handlers, so these fields are read and written from several places.
 */
public class NewTuanJoinActivity extends BABaseActivity {

    /**
     * Stays null until getTuanInfo succeeds with a non-null modal, which is why the laren and
     * cantuan handlers check it before navigating.
     */
    private TuanModal tuanModal;

    /**
     * Read from the intent in initAction and passed unchanged to both getTuanInfo and
     * getTuanOrder.
     */
    private String tuanId;
    private String teamId;
    private String itemId;
    /**
     * Starts as an empty list so the adapter has something to bind to; setView later replaces this
     * field with the server's list and hands it to the adapter through setList.
     */
    private List<TuanModal.BuyListBean> buy_list;
    private TuanBuyerRvAdap tuanBuyerRvAdap;
    /**
     * HTML for the product tab and the join tab; empty until setView copies them from the product,
     * and loadWebInfo hides the web view while they are empty.
     */
    private String pro_info = "";
    private String act_info = "";
    /**
     * Selected description tab, where 1 is the product tab and 2 is the join tab; setButtonStyle
     * treats any value other than 1 as the join tab.
     */
    private int current = 1;
    private ActivityController controller;
    private List<PropertyListBean> propertyBeanList;
    private ExpandCateAdapter expandCateAdapter;
    private List<SkuListBean> skuBeanList;
    /**
     * Upper bound of the quantity stepper, taken from the product's buyer quota; until data
     * arrives the default of 1 keeps the add button from raising the count.
     */
    private int limitCount = 1;
    private String quantity = "";
    /**
     * Sent with the order; it comes from the first sku, from a property match, or is "0" when the
     * modal has no skus.
     */
    private String sku_id = "";
    /**
     * Property id and selected value id for group 0, with pid1/vid1 for group 1 and pid2/vid2 for
     * group 2; getSku_id joins them in that order. pid2 and vid2 start as "" while the others
     * start null.
     */
    private String pid;
    private String vid;
    private String pid1;
    private String vid1;
    private String proper_str = "";
    private String productId;
    private String vid2 = "";
    private String pid2 = "";
    /**
     * Copied from the product in setView so that setAlert, which runs later in the same call, can
     * fill the purchase panel.
     */
    private String proPic;
    private String proName;
    private String proPrice;

    @BindView(R.id.btn_close)
    View btnClose;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_tuan_type_title)
    TextView tvTuanTypeTitle;
    @BindView(R.id.tv_tuan_has_person)
    TextView tvTuanHasPerson;
    @BindView(R.id.tv_tuan_lack_people)
    TextView tvTuanLackPeople;
    @BindView(R.id.iv_tuan_pro_pic)
    ImageView ivTuanProPic;
    @BindView(R.id.tv_tuan_pro_name)
    TextView tvTuanProName;
    @BindView(R.id.tv_tuan_pro_price)
    TextView tvTuanProPrice;
    @BindView(R.id.tv_tuan_pro_quantity)
    TextView tvTuanProQuantity;
    @BindView(R.id.btn_cantuan)
    TextView btnCantuan;
    @BindView(R.id.btn_laren)
    TextView btnLaren;
    @BindView(R.id.btn_tuan_desc)
    LinearLayout btnTuanDesc;
    @BindView(R.id.btn_tuan_tab_pro_desc)
    TextView btnTuanTabProDesc;
    @BindView(R.id.btn_tuan_tab_join_desc)
    TextView btnTuanTabJoinDesc;
    @BindView(R.id.wv_tuan_desc)
    WebView wvTuanDesc;
    @BindView(R.id.ll_alert_buy)
    LinearLayout llAlertTuan;

    @BindView(R.id.iv_alert_pic)
    ImageView ivAlertPic;
    @BindView(R.id.tv_alert_name)
    TextView tvAlertName;
    @BindView(R.id.tv_alert_limit)
    TextView tvAlertLimit;
    @BindView(R.id.tv_alert_desc)
    TextView tvAlertDesc;
    @BindView(R.id.eplv_property)
    ExpandableListView eplvProperty;
    @BindView(R.id.btn_minus)
    ImageView btnMinus;
    @BindView(R.id.et_alert_number)
    EditText etAlertNumber;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.tv_alert_quantity)
    TextView tvAlertQuantity;
    @BindView(R.id.btn_alert_gobuy)
    Button btnAlertGobuy;

    @BindView(R.id.ll_alert_tuan_desc)
    LinearLayout llAlertTuanDesc;
    @BindView(R.id.btn_alert_tuan_desc_close)
    View btnAlertTuanDescClose;
    @BindView(R.id.tv_alert_tuan_desc_title)
    TextView tvAlertTuanDescTitle;
    @BindView(R.id.tv_alert_tuan_desc)
    TextView tvAlertTuanDesc;
    @BindView(R.id.tv_tuan_alert_title)
    TextView tvTuanAlertTitle;
    @BindView(R.id.tv_alert_price)
    TextView tvAlertPrice;

    @BindView(R.id.iv_alert_tuan_team_tuanzhang_icon)
    CircularImage ivAlertTuanTeamTuanzhangIcon;

    @BindView(R.id.ll_alert_tuan_team)
    LinearLayout llAlertTuanTeam;
    @BindView(R.id.btn_alert_tuan_team_close)
    View btnAlertTuanTeamClose;

    @BindView(R.id.tv_alert_tuan_team_tuanzhang)
    TextView tvAlertTuanTeamTuanzhang;

    /**
     * Intent extra keys under which callers put the four ids this screen reads in initAction.
     */
    public static String tuanId_TAG = "tuanId_TAG";
    public static String teamId_TAG = "teamId_TAG";
    public static String itemId_TAG = "itemId_TAG";
    public static String productId_TAG = "productId_TAG";


    @BindView(R.id.tv_tuanzhang)
    TextView tvTuanzhang;
    @BindView(R.id.iv_user_icon)
    CircularImage ivUserIcon;
    @BindView(R.id.btn_team_people)
    RelativeLayout btnTeamPeople;

    @BindView(R.id.rv_alert_tuan_team)
    RecyclerView rvAlertTuanTeam;
    @BindView(R.id.tv_alert_tuan_team_tuanzhang_name)
    TextView tvAlertTuanTeamTuanzhangName;
    @BindView(R.id.tv_alert_tuan_team_tuanzhang_time)
    TextView tvAlertTuanTeamTuanzhangTime;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected void initGui() {
        // Binding must come first, because every view field below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        tvTuanTypeTitle.setBackgroundColor(Constant.getMaincolor());
        tvTuanHasPerson.setTextColor(Constant.getMaincolor());
        tvTuanProPrice.setTextColor(Constant.getMaincolor());
        tvTuanzhang.setBackgroundColor(Constant.getMaincolor());

        btnLaren.setBackground(SizeUtil.getRoundDrawable(btnLaren, 10, new int[]{0, 20, 0, 20}));
        btnCantuan.setBackground(SizeUtil.getStrokDrawable(btnCantuan, 10, 0, 20, 0, 20));

        btnCantuan.setTextColor(Constant.getMaincolor());
        btnTuanTabProDesc.setTextColor(Constant.getMaincolor());

        tvAlertTuanTeamTuanzhang.setBackgroundColor(Constant.getMaincolor());
        tvTuanAlertTitle.setTextColor(Constant.getMaincolor());
        tvAlertPrice.setTextColor(Constant.getMaincolor());
        btnAlertGobuy.setBackgroundColor(Constant.getMaincolor());

        tvAlertTuanDescTitle.setTextColor(Constant.getMaincolor());
        // Fixed group-buy rules shown in the description panel, which btn_tuan_desc opens and its
        // close button hides.
        tvAlertTuanDescTitle.setText("拼团说明");
        tvAlertTuanDesc.setText("1、首选必须选择一个类型团（不限/限定人次）" +
                "\n\n2、在活动有效期，邀请好友来参团" +
                "\n\n3、限制人次达标成团后分别发货给团成员" +
                "\n\n4、无法满足成团人次，则退还拼团货款" +
                "\n\n5、不限人次的玩法：以最终拼团人次确定成团价格" +
                "\n\n6、不限人次团长可随时结束拼团，并退回参团价和成团价差额");

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tuan_join_new;
    }

    @Override
    protected void initAction() {
        tuanId = getIntent().getStringExtra(tuanId_TAG);
        teamId = getIntent().getStringExtra(teamId_TAG);
        itemId = getIntent().getStringExtra(itemId_TAG);
        productId = getIntent().getStringExtra(productId_TAG);
        // initData uses this controller, so initAction has to run before initData.
        controller = new ActivityController();

        buy_list = new ArrayList<>();
        tuanBuyerRvAdap = new TuanBuyerRvAdap(activity, buy_list);
        rvAlertTuanTeam.setLayoutManager(new LinearLayoutManager(activity));
        rvAlertTuanTeam.setAdapter(tuanBuyerRvAdap);

        propertyBeanList = new ArrayList<>();
        expandCateAdapter = new ExpandCateAdapter(this, propertyBeanList);
        eplvProperty.setAdapter(expandCateAdapter);
        // Returning true marks the group click as handled, so tapping a group header never
        // collapses it and the values stay visible.
        eplvProperty.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // g is the group index and c the value index inside it. Groups 0 and 1 write vid and vid1,
        // and any higher group writes vid2, so at most three selections are kept.
        expandCateAdapter.setiGetId(new ExpandCateAdapter.IGetSku() {
            @Override
            public void getId(int g, int c) {
                if (propertyBeanList != null && propertyBeanList.size() > 0) {
                    switch (g) {
                        case 0:
                            vid = propertyBeanList.get(g).getValues().get(c).getVid();
                            break;
                        case 1:
                            vid1 = propertyBeanList.get(g).getValues().get(c).getVid();
                            break;
                        default:
                            vid2 = propertyBeanList.get(g).getValues().get(c).getVid();
                            break;
                    }

                    // When no sku matches the new key, sku_id, price and stock keep their previous
                    // values.
                    SkuListBean sku = getSku_id(skuBeanList, propertyBeanList);
                    if (null != sku) {
                        sku_id = sku.getSku_id();
                        tvAlertPrice.setText("\uffe5" + sku.getPrice());
                        tvAlertQuantity.setText("库存：" + sku.getQuantity());
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The dialog is hidden in both callbacks; on success it is hidden only after setView has
        // filled the screen.
        showProgressDialog();
        controller.getTuanInfo(tuanId, itemId, teamId, productId, new IServiece.ITuanDetail() {
            @Override
            public void onSuccess(TuanModal data) {
                setView(data);
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    @OnClick({R.id.btn_close,
            R.id.btn_tuan_desc,
            R.id.btn_tuan_tab_join_desc,
            R.id.btn_tuan_tab_pro_desc,
            R.id.btn_cantuan,
            R.id.btn_minus,
            R.id.btn_add,
            R.id.btn_alert_gobuy,
            R.id.btn_laren,
            R.id.btn_alert_tuan_desc_close,
            R.id.btn_alert_tuan_team_close,
            R.id.btn_team_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                llAlertTuan.setVisibility(View.GONE);
                break;

            case R.id.btn_tuan_desc:
                llAlertTuanDesc.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_tuan_tab_join_desc:
                // Switching tabs sets current, recolours the two tab labels and reloads the web
                // view with that tab's HTML.
                current = 2;
                setButtonStyle();
                loadWebInfo(act_info);
                break;
            case R.id.btn_tuan_tab_pro_desc:
                current = 1;
                setButtonStyle();
                loadWebInfo(pro_info);
                break;
            // Text that does not parse, including an empty field, leaves the count unchanged. The
            // count only grows while it is below limitCount: with limitCount 3, "2" becomes "3"
            // and "3" stays "3".
            case R.id.btn_add:
                int i;
                try {
                    i = Integer.parseInt(etAlertNumber.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                if (i < limitCount) {
                    i = i + 1;
                    etAlertNumber.setText("" + i);
                }
                break;
            case R.id.btn_minus:
                int j;
                try {
                    j = Integer.parseInt(etAlertNumber.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // The count does not go below 1, so with "1" in the field a minus tap does
                // nothing.
                if (j > 1) {
                    j = j - 1;
                    etAlertNumber.setText("" + j);
                }
                break;
            // If the field does not parse, no order is sent; otherwise the typed number goes to
            // goOrder as it is.
            case R.id.btn_alert_gobuy:
                int num;
                try {
                    num = Integer.parseInt(etAlertNumber.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                goOrder(num);
                break;
            case R.id.btn_laren:
                // Opens the order detail for the modal's order_no; btn_cantuan below opens the
                // live-watch screen for live_id with an empty second argument.
                if (tuanModal != null) display.goOrderDetail(tuanModal.getOrder_no());
                break;
            case R.id.btn_cantuan:
                if (tuanModal != null) display.goLiveWatch(tuanModal.getLive_id(), "");
                break;
            case R.id.btn_alert_tuan_desc_close:
                llAlertTuanDesc.setVisibility(View.GONE);
                break;
            case R.id.btn_alert_tuan_team_close:
                llAlertTuanTeam.setVisibility(View.GONE);
                break;
            case R.id.btn_team_people:
                llAlertTuanTeam.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void goOrder(int number) {
        showProgressDialog();
        // The buy button stays disabled while the request is pending, so repeated taps cannot send
        // a second order; both callbacks enable it again.
        btnAlertGobuy.setEnabled(false);
        controller.getTuanOrder(tuanId, itemId, sku_id, number, teamId, new IServiece.IString() {
            @Override
            public void success(String msg) {
                hideProgressDialog();
                btnAlertGobuy.setEnabled(true);
                // The string returned on success is handed to the payment screen, and this
                // activity closes so that back navigation skips the join screen.
                display.goOrderPay(msg);
                finish();
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                btnAlertGobuy.setEnabled(true);
                ToastTools.showShort(msg);
            }
        });
    }


    // Builds the "pid:vid;pid:vid" key from the current selection and finds the matching sku
    private SkuListBean getSku_id(List<SkuListBean> sku_list, List<PropertyListBean> choud_list) {
        SkuListBean skuListBean = null;
        String[] p_list = new String[]{pid, pid1, pid2};
        String[] v_list = new String[]{vid, vid1, vid2};
        proper_str = "";
        // The key covers as many groups as the property list has, up to three, in the order the server
        // sent them, which must be the same order as in each sku's properties string.
        for (int i = 0; i < choud_list.size() && i < p_list.length; i++) {
            proper_str = proper_str + p_list[i] + ":" + v_list[i] + ";";
        }
        // Drops the trailing separator, so with pid "1", vid "10", pid1 "2", vid1 "20" and two
        // groups, "1:10;2:20;" becomes "1:10;2:20".
        proper_str = proper_str.substring(0, proper_str.length() - 1);
        // Keys must match exactly as strings; the first equal sku wins, and null is returned when
        // none matches.
        for (int j = 0; j < sku_list.size(); j++) {
            if (sku_list.get(j).getProperties().equals(proper_str)) {
                skuListBean = sku_list.get(j);
                break;
            }
        }
        return skuListBean;
    }

    /**
     * Called from setView only when a tuan config is present, after the product fields have been
     * copied, so proPic, proName and limitCount hold the product's values if the modal had a
     * product.
     */
    private void setAlert(TuanModal modal, TuanModal.TuanConfigBean config) {
        tvTuanAlertTitle.setText(modal.getTitle());
        int type = config.getGrade_type();

        Glide.with(activity).load(proPic).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivAlertPic);
        tvAlertName.setText(proName);
        // Renders the purchase limit label with the current limitCount in the main colour between
        // the two fixed text pieces.
        AutoLineTextView.setSomeColor(tvAlertLimit, Constant.getMaincolor(), "购买数量(限购", "" + limitCount, "件)");

        // grade_type 0 shows the rules for an unlimited-headcount team; any other value shows the
        // rules for a fixed-headcount team.
        if (type == 0) {
            tvAlertDesc.setText("1、开团或参团需预付起步价" +
                    "\n\n2、最终参团价由最终参团人次决定" +
                    "\n\n3、不限团团长可随时结束拼团" +
                    "\n\n4、拼团结束后，退还起步价和成团差额");
        } else {
            tvAlertDesc.setText("1、本团为限定人次拼团" +
                    "\n\n2、人次达标即可拼团" +
                    "\n\n3、拼团结束时人次未达标，即失败，退还金额");
        }
        //skus
        if (modal.getProperty_list() != null && modal.getProperty_list().size() > 0) {
            eplvProperty.setVisibility(View.VISIBLE);
            // Replaces the field with the server's list, so the selection callback reads the same
            // groups the adapter now shows.
            propertyBeanList = modal.getProperty_list();
            skuBeanList = modal.getSku_list();
            expandCateAdapter.setGroupList(propertyBeanList);
            expandCateAdapter.refresh(eplvProperty);

            proper_str = "";
            // Seeds a default selection from each group's first value, so every group needs at
            // least one value; without these defaults getSku_id would join null ids.
            for (int i = 0; i < propertyBeanList.size(); i++) {
                switch (i) {
                    case 0:
                        pid = propertyBeanList.get(i).getPid();
                        vid = propertyBeanList.get(i).getValues().get(0).getVid();
                        break;
                    case 1:
                        pid1 = propertyBeanList.get(i).getPid();
                        vid1 = propertyBeanList.get(i).getValues().get(0).getVid();
                        break;
                    default:
                        pid2 = propertyBeanList.get(2).getPid();
                        vid2 = propertyBeanList.get(2).getValues().get(0).getVid();
                        break;
                }
            }
        } else {
            eplvProperty.setVisibility(View.GONE);
        }
        // The first sku gives the initial sku_id, price and stock. Without skus, sku_id becomes
        // "0" and the panel falls back to the product price and the stock string saved in setView.
        if (modal.getSku_list() != null && modal.getSku_list().size() > 0) {
            sku_id = modal.getSku_list().get(0).getSku_id();
            tvAlertPrice.setText("\uffe5" + modal.getSku_list().get(0).getPrice());
            tvAlertQuantity.setText("库存：" + modal.getSku_list().get(0).getQuantity());
        } else {
            sku_id = "0";
            tvAlertPrice.setText("\uffe5" + proPrice);
            tvAlertQuantity.setText("库存：" + quantity);
        }
    }


    /**
     * Colours the active tab with the main colour and the other with the gray resource, following
     * current.
     */
    private void setButtonStyle() {
        if (current == 1) {
            btnTuanTabProDesc.setTextColor(Constant.getMaincolor());
            btnTuanTabJoinDesc.setTextColor(getResources().getColor(R.color.black_666));
        } else {
            btnTuanTabJoinDesc.setTextColor(Constant.getMaincolor());
            btnTuanTabProDesc.setTextColor(getResources().getColor(R.color.black_666));

        }
    }

    private void setView(TuanModal modal) {
        // A null modal leaves the screen untouched, and each section below has its own null check,
        // so a missing team, product or buyer list only skips that part.
        if (null != modal) {
            this.tuanModal = modal;
            if (modal.getTitle() != null) webviewTitleText.setText(modal.getTitle());
            if (modal.getTuan_team() != null) {
                TuanModal.TuanTeamBean team = modal.getTuan_team();
                if (team.getType_txt() != null) tvTuanTypeTitle.setText(team.getType_txt());
                tvTuanHasPerson.setText("已参团" + team.getOrder_number() + "人");
                // Remaining places are team size minus joined count; for example, 5 and 3 give
                // "还差2人", while 0 shows only "拼团中".
                int remain = team.getNumber() - team.getOrder_number();
                if (remain == 0) {
                    tvTuanLackPeople.setText("拼团中");
                } else {
                    tvTuanLackPeople.setText("拼团中，还差" + remain + "人");
                }
            }
            if (modal.getProduct() != null) {
                TuanModal.ProductBean product = modal.getProduct();
                Glide.with(activity).load(product.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivTuanProPic);
                tvTuanProName.setText(product.getProduct_name() != null ? product.getProduct_name() : "");
                tvTuanProPrice.setText(product.getPrice() != null ? "\uffe5" + product.getPrice() : "");
                tvTuanProQuantity.setText("库存:" + (product.getQuantity() != null ? product.getQuantity() : "0"));

                // buyer_quota arrives as a string and is parsed into the stepper's upper bound.
                limitCount = Integer.parseInt(product.getBuyer_quota());
                quantity = product.getQuantity();
                pro_info = product.getInfo();
                act_info = product.getIntro();
                proPic = product.getImage();
                proName = product.getProduct_name();
                proPrice = product.getPrice();
                // The product tab loads first, which matches the default current value of 1.
                loadWebInfo(pro_info);
            }
            if (modal.getBuy_list() != null && modal.getBuy_list().size() > 0) {
                buy_list = modal.getBuy_list();
                btnTeamPeople.setVisibility(View.VISIBLE);
                // The first buyer is shown as the team head in both the header and the team panel;
                // the leader badge appears only when that buyer's is_leader is true.
                Glide.with(activity).load(buy_list.get(0).getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivUserIcon);
                Glide.with(activity).load(buy_list.get(0).getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivAlertTuanTeamTuanzhangIcon);
                tvTuanzhang.setVisibility(buy_list.get(0).isIs_leader() ? View.VISIBLE : View.GONE);

                tvAlertTuanTeamTuanzhangName.setText(buy_list.get(0).getNickname());
                tvAlertTuanTeamTuanzhangTime.setText(buy_list.get(0).getAdd_time_txt() + "  开团");

                tuanBuyerRvAdap.setList(buy_list);
            } else {
                // Without buyers, the team row is hidden, so btn_team_people cannot open the team
                // panel.
                btnTeamPeople.setVisibility(View.GONE);
            }

            if (modal.getTuan_config() != null) setAlert(modal, modal.getTuan_config());
        }
    }

    /**
     * Backslashes are stripped before StringTools.getNewContent processes the HTML, which is then
     * loaded with a null base URL; a null or empty string hides the web view instead.
     */
    private void loadWebInfo(String info) {
        if (info != null && !TextUtils.isEmpty(info)) {
            wvTuanDesc.setVisibility(View.VISIBLE);
            wvTuanDesc.loadDataWithBaseURL(null, StringTools.getNewContent(info.replace("\\", "")), "text/html", "UTF-8", null);
        } else {
            wvTuanDesc.setVisibility(View.GONE);
        }
    }
}
