/*
 * Shows the products of the first goods group from the points shop in a two-column grid, filtered
 * by a search keyword. initData fills field_id and field_type from the intent, creates the
 * controller and loads once. Pressing the search button copies the search box text into keyWord
 * and loads again. Every load shows a progress dialog that each callback path hides, and tapping a
 * product opens its detail page.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.JFShopAdapter;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class JFShopActivity extends BABaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_go_search)
    ImageView btn_go_search;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Filled from the "field_id" intent extra by the ARouter inject call in initData and sent
     * unchanged with every load.
     */
    @Autowired
    String field_id;
    @Autowired
    String field_type;
    private PublicController mPublicController;
    private JFShopAdapter jfShopAdapter;
    private List<JFShopBean.GoodsGroupListBean.ProductListBean> mDatas = new ArrayList<>();
    /**
     * Sent with every load. It is empty on the first load and replaced only when the search button
     * is pressed, so typing alone does not change later results.
     */
    private String keyWord = "";

    @Override
    protected void initGui() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_j_f_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAction() {
        initView();
    }

    private void initView() {
        webview_title_text.setText(getString(R.string.personal_center_jifenshangcheng));
        btn_go_search.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.search_icon), Constant.getMaincolor()));
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        jfShopAdapter = new JFShopAdapter(R.layout.item_jfzujian, mDatas);
        jfShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mDatas directly, since no header view is added to this adapter
                // here.
                if (mDatas.get(position) != null) {
                    display.goProDetail(mDatas.get(position).getProduct_id(), mDatas.get(position).getName(), true, "");
                }
            }
        });
        recyclerview.setAdapter(jfShopAdapter);
    }

    @Override
    protected void initData() {
        // Must run before getGoodsGroup so that field_id and field_type hold the intent extras
        // rather than null.
        ARouter.getInstance().inject(this);
        mPublicController = new PublicController();
        getGoodsGroup();
    }

    private void getGoodsGroup() {
        // Shown before each request; the success path hides it in finally, and the failure path
        // hides it after the toast.
        showProgressDialog();
        mPublicController.get_goods_group(keyWord, field_id, field_type, new IServiece.IJfen() {
            @Override
            public void onSuccess(JFShopBean mJFShopBean) {
                try {
                    // Cleared before reading the response, so a bad response leaves the list empty
                    // and the grid is refreshed to show it empty.
                    mDatas.clear();
                    // Only the first goods group is shown; an empty group list throws into the
                    // catch below.
                    List<JFShopBean.GoodsGroupListBean.ProductListBean> product_list = mJFShopBean.getGoods_group_list().get(0).getProduct_list();
                    mDatas.addAll(product_list);
                    jfShopAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    jfShopAdapter.notifyDataSetChanged();

                } finally {
                    // Placed in finally so the dialog closes even when reading the response
                    // throws.
                    hideProgressDialog();
                }

            }

            @Override
            public void onFailure(String error) {
                // On failure the earlier products stay in the grid, and only a toast reports the
                // error.
                ToastTools.showShort(error);
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.btn_go_search})
    public void onButterClick(View view) {
        // The text is taken exactly as typed, so an empty box sends the same empty keyword as the
        // first load.
        keyWord = et_search.getText().toString();
        getGoodsGroup();
    }
}
