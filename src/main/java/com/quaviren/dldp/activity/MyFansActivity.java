/*
 * Shows the user's fan counts and a paged fan list fetched from UserController, filtered by fan
 * type, sort order and a search keyword. userType, sort and keyword persist as fields and are sent
 * with every request, so changing any one of them restarts at page 1 while keeping the other two.
 * page and hasNext track the last loaded page and drive load-more from the SmartRefreshLayout.
 * Pull-to-refresh and every filter change reload page 1 and replace the list.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝：今日/本月/全部粉丝数，直属/间接粉丝列表，按注册时间或成长值排序，可按昵称搜索
 */
public class MyFansActivity extends BABaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.et_search_fans)
    EditText etSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.btn_reigister_time)
    TextView btnReigisterTime;
    @BindView(R.id.btn_grow_up)
    TextView btnGrowUp;
    @BindView(R.id.tv_fans_today)
    TextView tvFansToday;
    @BindView(R.id.tv_fans_month)
    TextView tvFansMonth;
    @BindView(R.id.tv_fans_all)
    TextView tvFansAll;
    @BindView(R.id.ll_fans_show)
    LinearLayout llFansShow;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv)
    RecyclerView rvFans;
    @BindView(R.id.tv_fan1)
    TextView tvFan1;
    @BindView(R.id.tv_fan2)
    TextView tvFan2;
    @BindView(R.id.tv_fan3)
    TextView tvFan3;

    private UserController controller;
    /**
     * Backs the adapter directly; getFans mutates it in place and then notifies, so it must not be
     * replaced with a new list.
     */
    private final List<Myfans.FansBean> fansList = new ArrayList<>();
    private BaseQuickAdapter<Myfans.FansBean, BaseViewHolder> adapter;
    /** 1 直属粉丝，2 间接粉丝 */
    private int userType = 1;
    /** 排序：reg_time 注册时间，grow 成长值 */
    private String sort = "reg_time";
    private String keyword = "";
    private int page = 1;
    private boolean hasNext;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initGui() {
        tvBarTitle.setText("我的粉丝");
        rlActionBar.setBackgroundColor(Constant.getMaincolor());
        adapter = new BaseQuickAdapter<Myfans.FansBean, BaseViewHolder>(R.layout.item_my_fans, fansList) {
            @Override
            protected void convert(BaseViewHolder holder, Myfans.FansBean item) {
                // Null fields are shown as empty text, and the whole time label is dropped when
                // the registration time is missing.
                holder.setText(R.id.tv_fans_name, item.getNickname() != null ? item.getNickname() : "")
                        .setText(R.id.tv_fans_level, item.getDegree_name() != null ? item.getDegree_name() : "")
                        .setText(R.id.tv_fans_time, item.getReg_time() != null ? "注册时间：" + item.getReg_time() : "");
                // The same placeholder image is shown while loading and when the avatar fails to
                // load.
                Glide.with(getContext()).load(item.getAvatar()).placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default).into((ImageView) holder.getView(R.id.iv_fans_icon));
            }
        };
        rvFans.setLayoutManager(new LinearLayoutManager(this));
        rvFans.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        controller = new UserController();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFans(1);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further page the footer is closed at once so the load-more spinner does
                // not stay open.
                if (hasNext) {
                    getFans(page + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        selectType(1);
    }

    private void selectType(int type) {
        // initData calls this with 1, so the first load is for direct fans sorted by registration
        // time.
        userType = type;
        tvBtn1.setTextColor(type == 1 ? Constant.getMaincolor() : getResources().getColor(R.color.gray));
        tvBtn2.setTextColor(type == 2 ? Constant.getMaincolor() : getResources().getColor(R.color.gray));
        // Both underlines use the theme color; INVISIBLE rather than GONE keeps their space so the
        // tab row does not shift.
        v1.setBackgroundColor(Constant.getMaincolor());
        v2.setBackgroundColor(Constant.getMaincolor());
        v1.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        v2.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        getFans(1);
    }

    private void selectSort(String newSort) {
        sort = newSort;
        btnReigisterTime.setTextColor("reg_time".equals(sort) ? Constant.getMaincolor() : getResources().getColor(R.color.gray));
        btnGrowUp.setTextColor("grow".equals(sort) ? Constant.getMaincolor() : getResources().getColor(R.color.gray));
        getFans(1);
    }

    private void getFans(final int loadPage) {
        // Takes the page to request instead of reading the field, so page only advances once a
        // response arrives; if a request for page 3 fails, the next load-more asks for page 3
        // again.
        controller.getMyFans(Constant.StoreId, userType, keyword, sort, loadPage, new IServiece.IGetfans() {
            @Override
            public void onSuccess(Myfans myfans) {
                page = loadPage;
                // Page 1 replaces the list, e.g. after a new search; later pages append, so page
                // 2's rows follow page 1's.
                if (loadPage == 1) {
                    fansList.clear();
                }
                if (myfans != null) {
                    // hasNext and the three counts are refreshed from every response, including
                    // load-more pages.
                    hasNext = myfans.isNext_page();
                    tvFansToday.setText(num(myfans.getToday_num()));
                    tvFansMonth.setText(num(myfans.getMonth_num()));
                    tvFansAll.setText(num(myfans.getFans_num()));
                    if (myfans.getFans_list() != null) {
                        fansList.addAll(myfans.getFans_list());
                    }
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(fansList.isEmpty() ? View.VISIBLE : View.GONE);
                refresh_layout.finishRefresh();
                // Both finish calls are made whatever started the load, since selectType and
                // search also come through here without either gesture.
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list and page stay as they were, and the empty text reflects
                // whatever is still shown.
                ToastTools.showShort(msg);
                tvEmpty.setVisibility(fansList.isEmpty() ? View.VISIBLE : View.GONE);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Null or empty values become "0", e.g. a missing today count shows as 0.
     */
    private String num(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    @OnClick({R.id.btn_search, R.id.tv_btn_1, R.id.tv_btn_2, R.id.btn_reigister_time, R.id.btn_grow_up, R.id.btn_bar_back, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Trimmed, so a keyword of only spaces searches with an empty keyword.
                keyword = etSearch.getText().toString().trim();
                getFans(1);
                break;
            case R.id.btn_delete:
                // Clearing the box also clears the stored keyword and reloads page 1 unfiltered.
                etSearch.setText("");
                keyword = "";
                getFans(1);
                break;
            case R.id.tv_btn_1:
                selectType(1);
                break;
            case R.id.tv_btn_2:
                selectType(2);
                break;
            case R.id.btn_reigister_time:
                selectSort("reg_time");
                break;
            case R.id.btn_grow_up:
                selectSort("grow");
                break;
            case R.id.btn_bar_back:
                finish();
                break;
        }
    }
}
