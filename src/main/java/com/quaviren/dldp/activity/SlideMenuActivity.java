/*
 * Shows the goods of one product group at a time under a horizontal strip of group titles. The
 * intent supplies TYPE, TITLE_STYLE and a serializable GROUP_LIST; the first group loads on start,
 * and tapping a title switches groupId and reloads page 1. getGoods is the single loader for title
 * taps, pull-to-refresh and load-more, and it tracks page and listData. The buy button asks
 * PublicController for purchase info with this activity as the callback view, and showCartView
 * then opens the buy sheet.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.C_GroupGood4TitleAdapter;
import com.quaviren.dldp.adapter.ProListRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.scrollview.HorizontalListView;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分组全部商品：顶部为分组标题，下方为所选分组的商品（get_goods_by_group 分页）。
 * 读 TYPE（组件名 goods_group1 / goods_group4）、TITLE_STYLE、GROUP_LIST。
 */
public class SlideMenuActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    TextView webviewTitleText;
    EditText etSearch;
    ImageView btnGoSearch;
    RelativeLayout rlSearchBg;
    HorizontalListView lvMenuTitle;
    RecyclerView rvMenuRecommendList;
    SmartRefreshLayout smartMenuRefresh;

    private PublicController controller;
    private ConponmentUtils conponmentUtils;
    private List<ContentGoodsGroup01Vo> groupList;
    private final List<ProductListBean> listData = new ArrayList<>();
    private ProListRvAdap adap;
    /**
     * Component type from TYPE, passed unchanged with every group request.
     */
    private String type;
    /**
     * Group currently shown. It stays empty until initData or a title tap sets it, and refresh and
     * load-more always use it.
     */
    private String groupId = "";
    /**
     * Last page that loaded successfully. It changes only in onSuccess, so a failed load-more
     * retries the same next page.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_slide_menu;
    }

    @Override
    protected void initGui() {
        controller = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, controller);
        type = getIntent().getStringExtra("TYPE");
        // Unchecked cast of the serializable extra; a missing extra becomes an empty list, so the
        // later size and index checks never see null.
        groupList = (List<ContentGoodsGroup01Vo>) getIntent().getSerializableExtra("GROUP_LIST");
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        webviewTitleText.setText(R.string.slide_menu_title);
        rlSearchBg.setBackgroundColor(Constant.getMaincolor());
        List<String> titles = new ArrayList<>();
        for (ContentGoodsGroup01Vo group : groupList) {
            titles.add(group.getTitle() != null ? group.getTitle() : "");
        }
        // Titles are built in groupList order, so a tapped position indexes groupList directly; a
        // null title shows as empty text.
        lvMenuTitle.setAdapter(new C_GroupGood4TitleAdapter(this, titles, getIntent().getIntExtra("TITLE_STYLE", 0)));
        adap = new ProListRvAdap(listData, this);
        rvMenuRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        rvMenuRecommendList.setAdapter(adap);
        smartMenuRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartMenuRefresh.setRefreshFooter(new ClassicsFooter(this));
    }

    @Override
    protected void initAction() {
        lvMenuTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching groups restarts at page 1, which clears the old group's items inside
                // getGoods.
                groupId = groupList.get(position).getGroup_id();
                getGoods(1);
            }
        });
        smartMenuRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGoods(1);
            }
        });
        smartMenuRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last successful one; for example, page 3 after pages
                // 1 and 2 have loaded.
                getGoods(page + 1);
            }
        });
        adap.setItemClick(new RvItemClick() {
            @Override
            public void itemClick(View v, int position) {
                display.goProDetail(listData.get(position).getProduct_id(), listData.get(position).getName(), "");
            }

            @Override
            public void btn1Click(View v, int position) {
                // The first argument is passed empty; the result comes back through the
                // IShowShoppingView methods below.
                controller.getBuyProductMsg("", listData.get(position).getProduct_id(), SlideMenuActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // With no groups nothing is requested, and the grid stays empty.
        if (groupList.size() > 0) {
            groupId = groupList.get(0).getGroup_id();
            getGoods(1);
        }
    }

    /** 分组商品，page 为 1 时替换列表 */
    private void getGoods(final int p) {
        controller.getGoodsByGroup(p, groupId, type, new IServiece.IProList() {
            @Override
            public void onSuccess(ProList proList) {
                // Both finish calls run on every result because the same method serves refresh and
                // load-more.
                smartMenuRefresh.finishRefresh();
                smartMenuRefresh.finishLoadMore();
                page = p;
                // Page 1 replaces the list and later pages append; for example, 10 items from page
                // 1 plus 10 from page 2 give 20.
                if (p == 1) {
                    listData.clear();
                }
                if (proList.getProduct_list() != null) {
                    listData.addAll(proList.getProduct_list());
                }
                // Load-more stays enabled only while the server reports a next page.
                smartMenuRefresh.setEnableLoadMore(proList.isNext_page());
                adap.setList(listData, 2);
            }

            @Override
            public void onFailure(String msg) {
                // On failure, listData and page are left as they were.
                smartMenuRefresh.finishRefresh();
                smartMenuRefresh.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * A non-empty trimmed keyword opens the product-list search; whitespace-only input toasts a
     * prompt instead.
     */
    public void onViewClicked() {
        String keyWord = etSearch.getText().toString().trim();
        if (keyWord.length() > 0) {
            display.goProlist(keyWord);
        } else {
            ToastTools.showShort("输入搜索关键词");
        }
    }

    @Override
    public void showCartView(String type, BuyProductVo vo) {
        // Hides any dialog that start showed, then opens the buy sheet with the purchase data.
        hideProgressDialog();
        conponmentUtils.alertBuyButton(false, true, type, "", vo);
    }

    @Override
    public void start(boolean isShowProgress) {
        // Progress callback from the controller: true shows the dialog and false hides it.
        if (isShowProgress) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }
}
