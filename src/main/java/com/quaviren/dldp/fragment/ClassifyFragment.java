/*
 * Shows a two-pane category browser: top-level categories in a ListView, the selected one's
 * subcategories in a GridView, and an optional ad image. initData builds both backing lists and
 * adapters, then posts the openid to the category service; on success the left list fills and
 * category 0's subcategories and ad appear. Tapping a left row moves currListPosition, refills the
 * right list in place and animates the grid; a grid cell opens the category detail screen and the
 * ad opens its URL in a web view. Error code 30001 with err_dom 2 opens one shop's detail screen
 * instead.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.classify.ClassifyVo01;
import com.quaviren.dldp.entity.classify.ClassifyVo02;
import com.quaviren.dldp.entity.classify.ClassifyVoAll;
import com.quaviren.dldp.fragment.base.BaseFragment;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment implements DynamicBannersViewFlowAdapter.JumpWebView {
    private ListView fragment_classify_listview;
    private GridView fragment_classify_gridview;
    private ImageView iv_ad;
    private LeftListAdapter leftListAdapter;
    private RightGirdViewAdapter rightGirdViewAdapter;
    /**
     * Index into list01Data of the highlighted left row; LeftListAdapter reads it to style rows
     * and the ad click reads it to pick the ad URL. It starts at 0 to match the first category
     * shown after loading.
     */
    private int currListPosition = 0;
    /**
     * The same instance is handed to LeftListAdapter in initData, so it is only changed in place
     * with addAll and never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<ClassifyVo01> list01Data;
    /**
     * Shared the same way with RightGirdViewAdapter; after loading or a tap it holds the
     * subcategories of the row at currListPosition.
     */
    private List<ClassifyVo02> list02Data;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
        fragment_classify_listview = (ListView) mainView.findViewById(R.id.fragment_classify_listview);
        fragment_classify_gridview = (GridView) mainView.findViewById(R.id.fragment_classify_gridview);
        iv_ad = (ImageView) mainView.findViewById(R.id.iv_ad);
    }

    @Override
    public void initAction() {
        // These listeners use the lists and adapters built in initData, so they rely on initData
        // having run before any tap.
        fragment_classify_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Redraw the left rows after moving the index so the red text, line and triangle
                // shift to the tapped row.
                currListPosition = position;
                leftListAdapter.notifyDataSetChanged();
                if (list02Data != null) {
                    // Clear and refill rather than replace, keeping the reference
                    // RightGirdViewAdapter holds. Example: tapping row 2 leaves list02Data holding
                    // exactly row 2's cat_list.
                    list02Data.clear();
                }
                list02Data.addAll(list01Data.get(position).getCat_list());
                //动画
                startAnimate(fragment_classify_gridview);
                rightGirdViewAdapter.notifyDataSetChanged();

                // The ad shows only for a non-null, non-empty ad_image; otherwise it is GONE so it
                // takes no layout space.
                if (list01Data.get(position).getAd_image() != null && !"".equals(list01Data.get(position).getAd_image())) {
                    iv_ad.setVisibility(View.VISIBLE);
                    //显示图片
                    ImageLoader.getInstance().displayImage((list01Data.get(position).getAd_image()), iv_ad);
                } else {
                    iv_ad.setVisibility(View.GONE);
                }
            }
        });

        fragment_classify_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Opens the detail screen for the tapped subcategory: HAS_ID true, GET_ID its
                // cat_id, GET_KEY its cat_name.
                Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
                intent.putExtra("HAS_ID", true);
                intent.putExtra("GET_ID", list02Data.get(position).getCat_id());
                intent.putExtra("GET_KEY", list02Data.get(position).getCat_name());
                startActivity(intent);

            }
        });
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the ad_url of the currently highlighted category and does nothing when it
                // is null or empty; passes "url" as the title and false for both removal flags.
                if (list01Data.get(currListPosition).getAd_url() != null && !"".equals(list01Data.get(currListPosition).getAd_url())) {
                    jump("url", list01Data.get(currListPosition).getAd_url(), false, false);
                }
            }
        });
    }

    @Override
    public void initData() {
        list01Data = new ArrayList<ClassifyVo01>();
        leftListAdapter = new LeftListAdapter(list01Data);
        fragment_classify_listview.setAdapter(leftListAdapter);
        list02Data = new ArrayList<ClassifyVo02>();
        rightGirdViewAdapter = new RightGirdViewAdapter(list02Data);
        fragment_classify_gridview.setAdapter(rightGirdViewAdapter);

        getClassifyInterface();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Posts openid to the CLASSIFY endpoint. The progress dialog opens in onStart and closes in
     * onSuccess or onFailure; a failure leaves both lists as they were.
     */
    public void getClassifyInterface() {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.CLASSIFY, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("分类", responseInfo.result);

                // The raw JSON is read first only to check err_code; the typed parse below runs
                // just when it is not 30001.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.get("err_code").getAsString().equals("30001")) {//此种情况为跳转到单门店也界面
                    // err_dom 2 opens one shop, whose id comes in err_msg and is passed as
                    // SHOP_ID. err_dom 1 and any other value do nothing, and the lists stay as
                    // they were.
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {//跳转单门店的界面
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                    }
                } else {
                    // resolveEntity parses the body into ClassifyVoAll objects or returns null;
                    // only the first element is used.
                    ResultManager<ClassifyVoAll> manager = new ResultManager<ClassifyVoAll>();
                    List<ClassifyVoAll> listVo = manager.resolveEntity(ClassifyVoAll.class, responseInfo.result, "种类请求接口");

                    if (listVo != null) {
                        // Appends to list01Data, which is not cleared first.
                        list01Data.addAll(listVo.get(0).getCat_list());
                        leftListAdapter.notifyDataSetChanged();
                        // Same ad rule as a left-row tap, applied to category 0 because
                        // currListPosition starts at 0.
                        if (!listVo.get(0).getCat_list().isEmpty()
                                && (listVo.get(0).getCat_list().get(0).getAd_image() != null) && !("".equals(listVo.get(0).getCat_list().get(0).getAd_image()))) {
                            iv_ad.setVisibility(View.VISIBLE);
                            //显示图片
                            ImageLoader.getInstance().displayImage((listVo.get(0).getCat_list().get(0).getAd_image()), iv_ad);
                        } else {
                            iv_ad.setVisibility(View.GONE);
                        }

                        // Fills the grid with the first category's subcategories so it matches the
                        // row highlighted by default.
                        if (list01Data != null && list01Data.size() > 0) {
                            list02Data.addAll(list01Data.get(0).getCat_list());
                            rightGirdViewAdapter.notifyDataSetChanged();
                        }
                    }
                }


                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });

    }

    //左边的适配器
    public class LeftListAdapter extends BaseAdapter {
        /**
         * The same list object as list01Data, so count and rows follow changes made to it once
         * notifyDataSetChanged is called.
         */
        private List<ClassifyVo01> list;

        public LeftListAdapter(List<ClassifyVo01> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates classify_list_item only when there is no view to reuse and keeps its child
         * views in a ViewHolder stored as the tag, so recycled rows skip findViewById.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.classify_list_item, null);
                viewHolder.classify_list_item_line = convertView.findViewById(R.id.classify_list_item_line);
                viewHolder.classify_list_item_text = (TextView) convertView.findViewById(R.id.classify_list_item_text);
                viewHolder.classify_list_item_triangle = (ImageView) convertView.findViewById(R.id.classify_list_item_triangle);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.classify_list_item_text.setText(list.get(position).getCat_name());

            // Both branches set colour and visibility because a recycled row may carry another
            // row's styling. INVISIBLE rather than GONE keeps the line and triangle space, so the
            // text does not shift when the highlight moves.
            if (currListPosition == position) {
                viewHolder.classify_list_item_text.setTextColor(activity.getResources().getColor(R.color.classify_red_line));
                viewHolder.classify_list_item_line.setVisibility(View.VISIBLE);
                viewHolder.classify_list_item_triangle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.classify_list_item_text.setTextColor(activity.getResources().getColor(R.color.classify_left_text_default_color));
                viewHolder.classify_list_item_line.setVisibility(View.INVISIBLE);
                viewHolder.classify_list_item_triangle.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        public class ViewHolder {
            private View classify_list_item_line;
            private TextView classify_list_item_text;
            private ImageView classify_list_item_triangle;
        }
    }

    //右边的适配器
    public class RightGirdViewAdapter extends BaseAdapter {
        /**
         * Shares list02Data's instance, so the grid shows whatever that list holds when notified.
         */
        private List<ClassifyVo02> list;

        public RightGirdViewAdapter(List<ClassifyVo02> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.classify_grid_item, null);
                viewHolder.classify_grid_item_pic = (ImageView) convertView.findViewById(R.id.classify_grid_item_pic);
                viewHolder.classify_grid_item_name = (TextView) convertView.findViewById(R.id.classify_grid_item_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //显示图片
            if (list.get(position).getCat_pic() != null) {
                ImageLoader.getInstance().displayImage((list.get(position).getCat_pic()), viewHolder.classify_grid_item_pic);
            }

            viewHolder.classify_grid_item_name.setText(list.get(position).getCat_name());

            return convertView;
        }

        public class ViewHolder {
            private ImageView classify_grid_item_pic;
            private TextView classify_grid_item_name;
        }
    }

    //动画
    private void startAnimate(View view) {
        // Scales from half size to full in both directions around the view's centre, pivot 0.5 of
        // its own width and height, over 600 ms. setAnimation starts it at the view's next draw
        // rather than at once.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(600);
        view.setAnimation(animation);
    }

    @Override
    public void jump(String title, String url) {

    }

    @Override
    public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
        // Opens WebViewActivity with the URL, title and both removal flags passed through as
        // extras.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }
}
