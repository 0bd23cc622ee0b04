/*
 * Lists the user's collected products in a three-column grid with pull-to-refresh and paged
 * load-more. When it is started with the isSelect extra set, the user can tick products and send
 * them back to the caller. A refresh resets paging and both lists, and load-more asks for the next
 * page. Each successful response appends its products to the list the adapter shows and enables
 * load-more only while the server reports a next page. Taps toggle a checkbox and keep a separate
 * selection list in step with it, updating a count label; the add button returns that selection as
 * the activity result.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CollectAdapter;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_num_collect)
    TextView tv_num_collect;
    @BindView(R.id.tv_add_collect)
    TextView tv_add_collect;

    @BindView(R.id.cl_add)
    ConstraintLayout cl_add;

    /**
     * One-based page sent to getCollect: onRefresh resets it to 1, onLoadMore raises it, and a
     * failed request above page 1 lowers it again.
     */
    private int page = 1;
    private boolean next_page;
    private PublicController controller;
    private CollectAdapter collectAdapter;
    /**
     * The same list instance the adapter was built with, so appending here and then calling
     * notifyDataSetChanged updates the grid.
     */
    private List<CollectBean.ProductListBean> mDatas = new ArrayList<>();
    /**
     * Items the user has ticked, in tap order; removal uses remove(Object), so it matches items by
     * equals.
     */
    private List<CollectBean.ProductListBean> mDatas_sel = new ArrayList<>();
    private boolean isSelect;

    /**
     * Used both as the Intent extra key for the Bundle and as the key of the list inside that
     * Bundle.
     */
    public static String DATA_TAG = "CollectActivity";
    /**
     * Passed to setResult as the result code, not as a request code.
     */
    public static int CODE = 0x309;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initGui() {
        // Must be read before initRev hands isSelect to the adapter; without the extra it stays
        // false and the add bar keeps the visibility the layout gives it.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        if (isSelect) {
            cl_add.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initAction() {
        webview_title_text.setText(getString(R.string.personal_center_wodeshoucang));
        initRev();
        initRefresh();
        String selNum = "已选择 " + 0 + " 个宝贝";
        SpannableStringBuilder ssb = new SpannableStringBuilder(selNum);
        ForegroundColorSpan span = new ForegroundColorSpan(Constant.getMaincolor());
        // The prefix is three characters plus a space, so index 4 is the first digit; the span 4
        // to 5 colors the single digit 0.
        ssb.setSpan(span, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_num_collect.setText(ssb);
        // Tints the rounded background with the main color so the button matches the highlighted
        // count.
        tv_add_collect.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_yes), Constant.getMaincolor()));
    }

    private void initRefresh() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
    }

    private void initRev() {
        // Three columns per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        collectAdapter = new CollectAdapter(R.layout.item_collect, mDatas, isSelect);
        recyclerview.setAdapter(collectAdapter);

        collectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.checkbox);
                // The checkbox's new state, not the list, decides whether the item is added to the
                // selection or removed from it.
                checkBox.setChecked(!checkBox.isChecked());
                CollectBean.ProductListBean data = mDatas.get(position);
                if (checkBox.isChecked()) {
                    mDatas_sel.add(data);
                } else {
                    mDatas_sel.remove(data);
                }

                String selNum = "已选择 " + mDatas_sel.size() + " 个宝贝";
                SpannableStringBuilder ssb = new SpannableStringBuilder(selNum);
                ForegroundColorSpan span = new ForegroundColorSpan(Constant.getMaincolor());
                String count = mDatas_sel.size() + "";
                // The prefix holds no digits, so indexOf finds the count itself; for 12 selected
                // the text is "已选择 12 个宝贝", and the span covers indexes 4 to 6.
                ssb.setSpan(span, selNum.indexOf(count), selNum.indexOf(count) + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_num_collect.setText(ssb);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        controller = new PublicController();
        // Starts a refresh, which leads to onRefresh and a request for page 1; the controller is
        // created just before so that request can be made.
        smartrefreshlayout.autoRefresh();
    }

    private void getCollectInfo() {
        controller.getCollect(page, new IServiece.ICollcet() {
            @Override
            public void onSuccess(CollectBean collectBean) {
                // Any exception while reading the response is printed, and the finally block still
                // stops the indicators.
                try {
                    next_page = collectBean.isNext_page();
                    // Load-more stays on only while the response reports another page, so paging
                    // ends at the last page.
                    if (next_page == true) {
                        smartrefreshlayout.setEnableLoadMore(true);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(false);
                    }
                    List<CollectBean.ProductListBean> product_list = collectBean.getProduct_list();
                    for (CollectBean.ProductListBean productListBean : product_list) {
                        mDatas.add(productListBean);
                    }
                    // The list was cleared just before a refresh request, so after a refresh the
                    // grid shows only page 1.
                    collectAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both indicators are finished, because this one callback serves both refresh
                    // and load-more requests.
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure() {
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing both lists drops the items and selections of any earlier load before page 1 is
        // fetched.
        mDatas.clear();
        mDatas_sel.clear();
        SpannableStringBuilder ssb = new SpannableStringBuilder("已选择 " + 0 + " 个宝贝");
        ssb.setSpan(new ForegroundColorSpan(Constant.getMaincolor()), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_num_collect.setText(ssb);
        getCollectInfo();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; onFailure rolls it back.
        page++;
        getCollectInfo();
    }

    @OnClick({R.id.tv_add_collect})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_collect:
                Bundle bundle = new Bundle();
                // The selection list is stored as a Serializable, so its items must also be
                // serializable when the Bundle is written.
                bundle.putSerializable(DATA_TAG, (Serializable) mDatas_sel);
                Intent intent = new Intent();
                intent.putExtra(DATA_TAG, bundle);
                // Hands back CODE as the result code with the Bundle under DATA_TAG, then closes
                // the screen.
                setResult(CODE, intent);
                finish();
                break;
        }
    }
}
