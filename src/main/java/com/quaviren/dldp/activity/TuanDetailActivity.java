/*
 * Group-buy product detail screen. initData fetches the TuanModal for the id in tuanId_TAG, and
 * setView fills the banner, price, team sizes, running teams, rules text and property selector
 * from it. Choosing a team size or tapping the wanted button opens a purchase sheet: its price
 * comes from the selected item and its sku from the selected property values. goOrder then creates
 * an order with an empty team id and opens payment. Tapping a running team instead opens the join
 * page for that team, and setView relies on the adapters created in initAction.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品详情：选择团类型开团，或加入正在进行的团（进入参团页）。拼团 id 由 tuanId_TAG 传入
 */
public class TuanDetailActivity extends BABaseActivity {
    /**
     * Intent extra key for the group-buy id, read in initAction.
     */
    public static String tuanId_TAG = "tuanId_TAG";

    TextView webviewTitleText;
    BannerView bvSkillPic;
    TextView tvIsSelf;
    TextView tvProName;
    TextView tvPrice;
    ImageView ivLike;
    ImageView ivShare;
    TextView tvSold;
    MyRecyclerView rvTuanType;
    TextView tvSpxq;
    TextView tvPtsm;
    TextView tvEmpty;
    WebView wvTuanDetail;
    TextView tvStaus;
    TextView tvTuanAlertTitle;
    TextView tvAlertDesc;
    ImageView ivAlertPic;
    TextView tvAlertName;
    TextView tvAlertPrice;
    EditText etAlertNumber;
    Button btnAlertGobuy;
    LinearLayout llAlertTuan;
    View btnClose;
    TextView tvAlertQuantity;
    TextView tvAlertLimit;
    TextView btn_team_more;
    ExpandableListView eplv_property;
    RecyclerView rv_tuan_team;
    LinearLayout ll_tuan_team;
    RecyclerView rvTuanTeamAll;
    LinearLayout llAlertTuanWanted;

    private ActivityController controller;
    private String tuanId;
    /**
     * Null until the detail request succeeds; showBuyAlert and share do nothing while it is null.
     */
    private TuanModal tuanModal;
    /**
     * Item id of the selected team size. setView defaults it to the first item, and it drives both
     * the highlighted type and itemPrice.
     */
    private String itemId = "";
    /**
     * Sku sent with the order; it is "0" when no sku matches the chosen properties.
     */
    private String skuId = "0";
    private String productId = "";
    private String proInfo = "";
    private String actInfo = "";
    /**
     * Upper bound for the plus button. It comes from buyer_quota when positive, otherwise from
     * stock quantity, otherwise 1.
     */
    private int limitCount = 1;
    private boolean liked;
    private List<PropertyListBean> propertyList = new ArrayList<>();
    private List<SkuListBean> skuList = new ArrayList<>();
    /** 每个属性组当前选中的值 id，与 propertyList 下标对应 */
    private String[] selectedVid = new String[0];
    private ExpandCateAdapter expandCateAdapter;
    private TeamAdapter teamAdapter, teamAllAdapter;
    private BaseQuickAdapter<TuanModal.ItemListBean, BaseViewHolder> typeAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tuan_detail;
    }

    @Override
    protected void initGui() {
        tvIsSelf.setBackgroundColor(Constant.getMaincolor());
        tvPrice.setTextColor(Constant.getMaincolor());
        tvSpxq.setTextColor(Constant.getMaincolor());
        tvTuanAlertTitle.setTextColor(Constant.getMaincolor());
        tvAlertPrice.setTextColor(Constant.getMaincolor());
        btnAlertGobuy.setBackgroundColor(Constant.getMaincolor());
        llAlertTuanWanted.setBackgroundColor(Constant.getMaincolor());
        llAlertTuan.setVisibility(View.GONE);
        ll_tuan_team.setVisibility(View.GONE);
    }

    @Override
    protected void initAction() {
        // Read here, before initData uses it in the detail request.
        tuanId = getIntent().getStringExtra(tuanId_TAG);
        controller = new ActivityController();

        typeAdapter = new BaseQuickAdapter<TuanModal.ItemListBean, BaseViewHolder>(R.layout.item_tuan_type) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, TuanModal.ItemListBean item) {
                holder.setText(R.id.tv_tuan_type_number, item.getNumber() + "人团");
                holder.setText(R.id.tv_tuan_type_price, "\uffe5" + item.getPrice());
                // The highlight follows itemId, so notifyDataSetChanged after changing itemId
                // re-renders the selection.
                holder.itemView.setSelected(item.getItem_id() != null && item.getItem_id().equals(itemId));
            }
        };
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // itemId is updated before showBuyAlert, so the sheet's price uses the tapped size.
            itemId = typeAdapter.getData().get(position).getItem_id();
            typeAdapter.notifyDataSetChanged();
            showBuyAlert(typeAdapter.getData().get(position));
        });
        rvTuanType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvTuanType.setAdapter(typeAdapter);

        teamAdapter = new TeamAdapter();
        rv_tuan_team.setLayoutManager(new LinearLayoutManager(activity));
        rv_tuan_team.setAdapter(teamAdapter);
        teamAllAdapter = new TeamAdapter();
        rvTuanTeamAll.setLayoutManager(new LinearLayoutManager(activity));
        rvTuanTeamAll.setAdapter(teamAllAdapter);

        expandCateAdapter = new ExpandCateAdapter(this, propertyList);
        eplv_property.setAdapter(expandCateAdapter);
        // Returning true consumes group clicks, so property groups never toggle between collapsed
        // and expanded.
        eplv_property.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        expandCateAdapter.setiGetId((g, c) -> {
            // Receives the group and child positions; the chosen vid replaces that group's entry,
            // and the sku is looked up again.
            selectedVid[g] = propertyList.get(g).getValues().get(c).getVid();
            showSku(findSku());
        });
    }

    @Override
    protected void initData() {
        showProgressDialog();
        controller.getTuanDetail(tuanId, new ActivityController.ITuanDetail() {
            @Override
            public void success(TuanModal result) {
                hideProgressDialog();
                setView(result);
            }

            @Override
            public void faied(String result) {
                hideProgressDialog();
                // On failure the empty view is shown, and everything else stays at its layout
                // defaults.
                tvEmpty.setVisibility(View.VISIBLE);
                ToastTools.showShort(result);
            }
        });
    }

    private void setView(TuanModal modal) {
        tuanModal = modal;
        if (modal.getTitle() != null) webviewTitleText.setText(modal.getTitle());
        // The badge is shown only when is_self_support is 0.
        tvIsSelf.setVisibility(modal.getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
        if (modal.getProductImages() != null && modal.getProductImages().size() > 0) {
            bvSkillPic.setAdapter(new ImageNormalAdapter(activity, modal.getProductImages(), 0));
            if (modal.getProductImages().size() == 1) bvSkillPic.setHintGravity(-1);
        }
        String[] status = {"活动未开始", "拼团进行中", "活动已结束"};
        // Status 0, 1 and 2 index the label array; any other value shows empty text.
        tvStaus.setText(modal.getStatus() >= 0 && modal.getStatus() < status.length ? status[modal.getStatus()] : "");
        // The wanted button is enabled only while status is 1.
        llAlertTuanWanted.setEnabled(modal.getStatus() == 1);
        if (modal.getProduct() != null) {
            TuanModal.ProductBean product = modal.getProduct();
            productId = product.getProduct_id();
            tvProName.setText(product.getProduct_name());
            tvPrice.setText("\uffe5" + product.getPrice());
            tvSold.setText("已售" + (product.getSales() != null ? product.getSales() : "0") + "件");
            proInfo = product.getInfo();
            actInfo = product.getIntro();
            // buyer_quota counts only if it is all digits and above 0; for example, "3" gives 3.
            // "0", "" or "-1" fall back to quantity, and a non-numeric quantity gives 1.
            if (product.getBuyer_quota() != null && product.getBuyer_quota().matches("\\d+") && Integer.parseInt(product.getBuyer_quota()) > 0) {
                limitCount = Integer.parseInt(product.getBuyer_quota());
            } else {
                limitCount = product.getQuantity() != null && product.getQuantity().matches("\\d+") ? Integer.parseInt(product.getQuantity()) : 1;
            }
            tvTuanAlertTitle.setText(modal.getTitle());
            tvAlertName.setText(product.getProduct_name());
            tvAlertLimit.setText("购买数量(限购" + limitCount + "件)");
            Glide.with(activity).load(product.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivAlertPic);
        }
        // Product info is shown first, matching the product-detail tab coloured in initGui.
        loadWebInfo(proInfo);
        if (modal.getItem_list() != null) {
            typeAdapter.setList(modal.getItem_list());
            // The first team size is preselected, so a price is available before any tap.
            if (modal.getItem_list().size() > 0) itemId = modal.getItem_list().get(0).getItem_id();
        }
        List<TuanModal.TeamListBean> teams = modal.getTeam_list() != null ? modal.getTeam_list() : new ArrayList<TuanModal.TeamListBean>();
        // Only the first two teams show inline, as a copy of the sublist; all teams go to the
        // panel that btn_team_more toggles.
        teamAdapter.setList(teams.size() > 2 ? new ArrayList<>(teams.subList(0, 2)) : teams);
        teamAllAdapter.setList(teams);
        btn_team_more.setVisibility(teams.size() > 2 ? View.VISIBLE : View.GONE);
        rv_tuan_team.setVisibility(teams.size() > 0 ? View.VISIBLE : View.GONE);

        // A missing tuan_config counts as grade type 1, which shows the fixed-headcount rules;
        // only 0 selects the text where the price depends on the final headcount.
        int gradeType = modal.getTuan_config() != null ? modal.getTuan_config().getGrade_type() : 1;
        if (gradeType == 0) {
            tvAlertDesc.setText("1、开团或参团需预付起步价\n2、最终参团价由最终参团人次决定\n3、拼团结束后，退还起步价和成团差额");
        } else {
            tvAlertDesc.setText("1、本团为限定人次拼团\n2、人次达标即可拼团\n3、拼团结束时人次未达标，即失败，退还金额");
        }
        // These fields are replaced with new lists, so the adapter gets them again through
        // setGroupList, and the selection array is rebuilt with one slot per group.
        propertyList = modal.getProperty_list() != null ? modal.getProperty_list() : new ArrayList<PropertyListBean>();
        skuList = modal.getSku_list() != null ? modal.getSku_list() : new ArrayList<SkuListBean>();
        selectedVid = new String[propertyList.size()];
        for (int i = 0; i < propertyList.size(); i++) {
            if (propertyList.get(i).getValues() != null && propertyList.get(i).getValues().size() > 0) {
                // Each group starts on its first value. A group with no values keeps null, which
                // findSku appends as "null" and which then matches no sku.
                selectedVid[i] = propertyList.get(i).getValues().get(0).getVid();
            }
        }
        expandCateAdapter.setGroupList(propertyList);
        expandCateAdapter.refresh(eplv_property);
        eplv_property.setVisibility(propertyList.size() > 0 ? View.VISIBLE : View.GONE);
        // The initial sku is computed after itemId and the selections are set, so the sheet opens
        // on consistent values.
        showSku(chosenSku());
    }

    /** 选中的 sku：有属性时按属性值查找，没有属性时为第一个 */
    private SkuListBean chosenSku() {
        // With no skus this returns null, and showSku then falls back to the product's price and
        // stock.
        return skuList.size() > 0 ? (propertyList.size() > 0 ? findSku() : skuList.get(0)) : null;
    }

    /** 按选中的属性值拼出 "pid:vid;pid:vid" 查找 sku */
    private SkuListBean findSku() {
        // For example, pids 1 and 2 with selected vids 10 and 20 give "1:10;2:20". The key is
        // compared as an exact string with each sku's properties, so order and format must match
        // the server's.
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < propertyList.size(); i++) {
            if (i > 0) key.append(";");
            key.append(propertyList.get(i).getPid()).append(":").append(selectedVid[i]);
        }
        for (SkuListBean sku : skuList) {
            if (key.toString().equals(sku.getProperties())) return sku;
        }
        return null;
    }

    private void showSku(SkuListBean sku) {
        if (sku != null) {
            skuId = sku.getSku_id();
            // The selected team size's price wins; the sku price is used only when no item
            // matches.
            tvAlertPrice.setText("\uffe5" + itemPrice(sku.getPrice()));
            tvAlertQuantity.setText("库存：" + sku.getQuantity());
        } else if (tuanModal != null && tuanModal.getProduct() != null) {
            // With no matching sku the order goes out with sku "0", and the product's own price
            // and stock are shown.
            skuId = "0";
            tvAlertPrice.setText("\uffe5" + itemPrice(tuanModal.getProduct().getPrice()));
            tvAlertQuantity.setText("库存：" + tuanModal.getProduct().getQuantity());
        }
    }

    /** 选中的几人团的价格（团的价格按人数定），没有选中时为 price */
    private String itemPrice(String price) {
        // typeAdapter holds the item list that setView supplied.
        for (TuanModal.ItemListBean item : typeAdapter.getData()) {
            if (item.getItem_id() != null && item.getItem_id().equals(itemId) && item.getPrice() != null) return item.getPrice();
        }
        return price;
    }

    private void showBuyAlert(TuanModal.ItemListBean item) {
        if (tuanModal == null) return;
        // From the wanted button the item is null, so the title keeps its previous text.
        if (item != null) tvTuanAlertTitle.setText(item.getNumber() + "人团  \uffe5" + item.getPrice());
        showSku(chosenSku());
        // The quantity resets to 1 each time the sheet opens.
        etAlertNumber.setText("1");
        llAlertTuan.setVisibility(View.VISIBLE);
    }

    private void loadWebInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            wvTuanDetail.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // All backslashes are removed before the html passes through
            // StringTools.getNewContent; it is then loaded with no base URL.
            wvTuanDetail.loadDataWithBaseURL(null, StringTools.getNewContent(info.replace("\\", "")), "text/html", "UTF-8", null);
        } else {
            wvTuanDetail.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_like:
                like();
                break;
            case R.id.iv_share:
                // Sharing needs the loaded title, so it does nothing until the detail response has
                // arrived.
                if (tuanModal == null) break;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, tuanModal.getTitle() + " " + tvPrice.getText());
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.tv_spxq:
                tvSpxq.setTextColor(Constant.getMaincolor());
                tvPtsm.setTextColor(getResources().getColor(R.color.black_666));
                loadWebInfo(proInfo);
                break;
            case R.id.tv_ptsm:
                tvPtsm.setTextColor(Constant.getMaincolor());
                tvSpxq.setTextColor(getResources().getColor(R.color.black_666));
                loadWebInfo(actInfo);
                break;
            case R.id.ll_alert_tuan_wanted:
                showBuyAlert(null);
                break;
            case R.id.btn_close:
                llAlertTuan.setVisibility(View.GONE);
                break;
            case R.id.btn_team_more:
                // Toggles the panel that lists every running team.
                ll_tuan_team.setVisibility(ll_tuan_team.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_minus:
                int j = parseNumber();
                // The minus button stops at 1.
                if (j > 1) etAlertNumber.setText(String.valueOf(j - 1));
                break;
            case R.id.btn_add:
                int i = parseNumber();
                // The plus button stops at limitCount; for example, with a limit of 3 the number
                // goes 1, 2, 3 and then stays.
                if (i < limitCount) etAlertNumber.setText(String.valueOf(i + 1));
                break;
            case R.id.btn_alert_gobuy:
                // An empty or non-numeric entry orders 1, via parseNumber.
                goOrder(parseNumber());
                break;
        }
    }

    private int parseNumber() {
        String s = etAlertNumber.getText().toString();
        // Only plain digits parse; empty, signed or any other text yields 1.
        return s.matches("\\d+") ? Integer.parseInt(s) : 1;
    }

    /** 开团下单：team_id 为空表示新开一个团 */
    private void goOrder(int number) {
        showProgressDialog();
        // Disabled during the request so repeated taps do not start more orders, and re-enabled on
        // both outcomes.
        btnAlertGobuy.setEnabled(false);
        // The empty string is the team id, so a new team is opened with the current itemId and
        // skuId.
        controller.getTuanOrder(tuanId, itemId, skuId, number, "", new IServiece.IString() {
            @Override
            public void success(String orderNo) {
                hideProgressDialog();
                btnAlertGobuy.setEnabled(true);
                llAlertTuan.setVisibility(View.GONE);
                display.goOrderPay(orderNo);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                btnAlertGobuy.setEnabled(true);
                ToastTools.showShort(msg);
            }
        });
    }

    /** 收藏商品 */
    private void like() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("dataid", productId);
        params.addBodyParameter("type", "1");
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PRODUCT_LIKE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Success is detected by substring on the raw JSON, accepting err_code 0 as a
                // number or a string; other spacing or any other code counts as failure.
                if (responseInfo.result.contains("\"err_code\":0") || responseInfo.result.contains("\"err_code\":\"0\"")) {
                    // liked starts false each time the screen opens and flips only on success, so
                    // the icon reflects only taps made here.
                    liked = !liked;
                    ivLike.setSelected(liked);
                    ToastTools.showShort(liked ? "收藏成功" : "已取消收藏");
                } else {
                    ToastTools.showShort("操作失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastTools.showShort(s);
            }
        });
    }

    /** 正在拼的团：团长头像昵称、还差人数，点击去参团 */
    private class TeamAdapter extends BaseQuickAdapter<TuanModal.TeamListBean, BaseViewHolder> {
        /**
         * Both adapters share this click handler, which opens the join page with the team's ids
         * and the current productId.
         */
        TeamAdapter() {
            super(R.layout.item_tuan_team);
            setOnItemClickListener((adapter, view, position) -> {
                TuanModal.TeamListBean team = getData().get(position);
                display.goTuanJoin(tuanId, team.getTeam_id(), team.getItem_id(), productId);
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TuanModal.TeamListBean item) {
            Glide.with(activity).load(item.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) holder.getView(R.id.iv_tuan_team_icon));
            holder.setText(R.id.tv_tuan_team_name, item.getNickname());
            // Missing members are number minus order_number, floored at 0; for example, a team of
            // 5 with 3 orders shows 还差2人成团.
            holder.setText(R.id.tv_tuan_team_lack, "还差" + Math.max(0, item.getNumber() - item.getOrder_number()) + "人成团");
        }
    }
}
