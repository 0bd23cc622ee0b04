/*
 * Shows the user's points total and a paged list of point records inside a pull-to-refresh list.
 * The automatic refresh in initData, and any pull-down, resets page to 1 and loads it. Scrolling
 * to the end advances page and loads the next one, and both paths go through getJiFenDetail. Its
 * success callback replaces mDatas on page 1, appends through the adapter on later pages, and then
 * ends both the refresh and the load-more indicators. The controller must exist before the first
 * refresh runs.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.JiFenDetailAdapter;
import com.quaviren.dldp.bean.JFDetailBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JFDetailActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private PublicController mPublicController;
    /**
     * Always 1 on refresh and incremented before each load-more; it is stepped back if the request
     * fails, but an empty page still advances the next request.
     */
    private int page = 1;
    private JiFenDetailAdapter jiFenDetailAdapter;
    /**
     * Backs the adapter: responses for page 1 replace its contents, while later pages are appended
     * through the adapter's addData.
     */
    private List<JFDetailBean.UserPointsListBean> mDatas  = new ArrayList<>();
    @Override
    protected void initGui() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_j_f_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAction() {
        webview_title_text.setText(getString(R.string.shop_details_jfmx));
        initView();
    }

    /**
     * Registers this activity as both the refresh and the load-more listener and colors the two
     * text views with the app's main color. It also puts a title row above the record rows as an
     * adapter header.
     */
    private void initView() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
        tv_title.setTextColor(Constant.getMaincolor());
        tv_jifen.setTextColor(Constant.getMaincolor());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        jiFenDetailAdapter = new JiFenDetailAdapter(R.layout.item_jifen_detail,mDatas);
        recyclerview.setAdapter(jiFenDetailAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_jfdetail_title, null);
        jiFenDetailAdapter.addHeaderView(view);
    }

    @Override
    protected void initData() {
        mPublicController = new PublicController();
        // Must come after the controller is created, because autoRefresh shows the header and
        // fires onRefresh, which calls getJiFenDetail on mPublicController.
        smartrefreshlayout.autoRefresh();

    }
    private void getJiFenDetail(){
        // The page number is sent as a string, so page 3 goes out as "3".
        mPublicController.getJiFenDetail(page+"", new IServiece.IJfenDetail() {
            @Override
            public void onSuccess(JFDetailBean data) {
                try {
                    List<JFDetailBean.UserPointsListBean> user_points_list = data.getUser_points_list();
                    // A null or empty list changes nothing, so an empty first page leaves the
                    // earlier rows and points total on screen.
                    if(user_points_list!=null && user_points_list.size()>0){
                        if(page==1){
                            // The points total is updated only from a non-empty first page.
                            tv_jifen.setText(""+data.getUser_point());
                            mDatas.clear();
                            mDatas.addAll(user_points_list);
                        }else{
                            jiFenDetailAdapter.addData(user_points_list);
                        }
                    }

                } catch (Exception e) {

                }finally {
                    // Runs after every outcome, including an exception from a null response, so
                    // the list redraws and neither indicator keeps spinning.
                    jiFenDetailAdapter.notifyDataSetChanged();
                    // Both indicators are ended because one callback serves both pull-to-refresh
                    // and load-more.
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }

            }

            // On failure a later page is stepped back and the refresh or load-more indicator ends.
            @Override
            public void onFailure(String error) {
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so the response is treated as the first page and replaces the
        // list.
        page = 1;
        getJiFenDetail();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onFailure steps it back, for example from 3 to 2, so the
        // next load-more asks for page 3 again.
        page++;
        getJiFenDetail();
    }
}
