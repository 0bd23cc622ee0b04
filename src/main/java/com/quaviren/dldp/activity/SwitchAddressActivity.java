/*
 * Shows the user's shipping addresses fetched from the server and marks one row as chosen through
 * the adapter's choosePosition. The user can add or edit an address in ChangeAddressActivity,
 * which reloads the list on RESULT_OK, and can delete an address or make it the default through
 * POST requests. user_address_list is the same list object the adapter renders, so each handler
 * changes it in place and then calls notifyDataSetChanged. When a response carries err_code 30001
 * with err_dom "2", ShopDetailsActivity opens with err_msg as SHOP_ID. Going back returns the
 * chosen address to the caller.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderPayUserAddressVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址切换界面
 */
public class SwitchAddressActivity extends BABaseActivity implements
        View.OnClickListener {

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;

    private ListView activity_switch_address_list;
    private MyListAdapter myListAdapter;

    private TextView activity_switch_address_add;
    /**
     * The adapter keeps this reference, so the list is only cleared, filled or shrunk, never
     * reassigned.
     */
    private List<OrderPayUserAddressVo> user_address_list;

    /**
     * Holds the address id read from the CHOOSE_ADDRESS_POSITION extra. It is matched against
     * getAddress_id() to preselect a row, and it can be null if the extra is absent.
     */
    private String chooseAddressIdString = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_switch_address;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        activity_switch_address_list = (ListView) findViewById(R.id.activity_switch_address_list);
        activity_switch_address_add = (TextView) findViewById(R.id.activity_switch_address_add);
        activity_switch_address_add.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_switch_address_add.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Read before the adapter is built, because the adapter's constructor compares each row
        // with this id. The list is still empty at that point, so the real preselection happens
        // when getAddressList succeeds.
        chooseAddressIdString = getIntent().getStringExtra("CHOOSE_ADDRESS_POSITION");
        webview_title_text.setText(getResString(R.string.title_guanlishouhuodizhi));

        user_address_list = new ArrayList<>();
        myListAdapter = new MyListAdapter(this, user_address_list);
        activity_switch_address_list.setAdapter(myListAdapter);

        getAddressList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            this.onBackPressed();
        } else if (v.getId() == R.id.activity_switch_address_add) {
            Intent intent_change_address = new Intent(this, ChangeAddressActivity.class);
            intent_change_address.putExtra("FROM_TYPE", 2);
            // No ADDRESS_VO extra is passed, which is what separates adding from the edit buttons
            // in getView. Both use request code 1.
            startActivityForResult(intent_change_address, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list from the server, whatever the request code. This covers
        // both the add and the edit flows.
        if (resultCode == RESULT_OK) {
            getAddressList();
        }
    }

    /**
     * 获取地址列表
     */
    public void getAddressList() {
        RequestParams reParams = APPRestClient.getRequestParams();
        // The list is requested for Constant.openid. The response either carries err_code 30001,
        // or it is handed to ResultManager to be parsed into address entities.
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADDRESS_LIST, reParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        // Each of the three requests shows the progress dialog here and hides it
                        // in both onSuccess and onFailure.
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        JsonObject jsonObject = new JsonParser()
                                .parse(response.result).getAsJsonObject();
                        if (jsonObject.get("err_code").getAsString()
                                .equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString()
                                    .equals("2")) {
                                Intent intent = new Intent(activity,
                                        ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID",
                                        jsonObject.get("err_msg")
                                                .getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom")
                                    .getAsString().equals("1")) {
                            }
                        } else {
                            ResultManager<OrderPayUserAddressVo> manager = new ResultManager<>();
                            List<OrderPayUserAddressVo> classifyDetailsVos = manager
                                    .resolveEntity(OrderPayUserAddressVo.class,
                                            response.result, "获取收货地址列表");

                            // A null result leaves the current rows and selection untouched.
                            if (classifyDetailsVos != null) {
                                if (user_address_list != null) {
                                    user_address_list.clear();
                                }
                                user_address_list.addAll(classifyDetailsVos);
                                // Preselects the row whose address id equals the one passed in.
                                for (int i = 0; i < user_address_list.size(); i++) {
                                    if (user_address_list.get(i).getAddress_id().equals(chooseAddressIdString)) {
                                        myListAdapter.choosePosition = i;
                                    }
                                }
                                // The list view is refreshed before ListviewHelper is called with
                                // it, and the same order is used after setting a default and after
                                // deleting.
                                myListAdapter.notifyDataSetChanged();
                                ListviewHelper
                                        .getTotalHeightofListView(activity_switch_address_list);
                            }

                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String message) {
                        hideProgressDialog();
                    }

                });
    }

    /**
     * 设置为默认地址
     */
    private void setDefualtAddress(final int position, String addressId) {
        // Sends the address id and openid. Only err_code "0" changes the screen: the chosen marker
        // moves to the tapped row locally, and the list is not reloaded.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("address_id", addressId);
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SET_DEFUALT_ADDRESS, reParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        // The text is first checked for the substring err_code, so a response
                        // without it skips parsing and only hides the dialog.
                        if (response.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser()
                                    .parse(response.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject
                                        .get("err_code");
                                if (errorCodeJsonElement.getAsString().equals(
                                        "0")) {
                                    myListAdapter.choosePosition = position;

                                    myListAdapter.notifyDataSetChanged();
                                    ListviewHelper
                                            .getTotalHeightofListView(activity_switch_address_list);

                                } else if (errorCodeJsonElement.getAsString()
                                        .equals("30001")) {
                                    if (jsonObject.get("err_dom")
                                            .getAsString().equals("2")) {
                                        Intent intent = new Intent(activity,
                                                ShopDetailsActivity.class);
                                        intent.putExtra(
                                                "SHOP_ID",
                                                jsonObject.get("err_msg")
                                                        .getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom")
                                            .getAsString().equals("1")) {
                                    }
                                }
                            } else if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get(
                                        "err_msg").toString());
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String message) {
                        hideProgressDialog();
                    }

                });
    }

    /**
     * 删除用户的该地址
     */
    private void delAddress(final int position, String addressId) {
        // On err_code "0" the row is removed from the local list instead of reloading it, after
        // choosePosition has been adjusted so it still points at the same address.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("address_id", addressId);
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.DEL_ADDRESS, reParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        if (response.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser()
                                    .parse(response.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject
                                        .get("err_code");
                                if (errorCodeJsonElement.getAsString().equals(
                                        "0")) {

                                    // With choosePosition 2: deleting row 2 resets it to 0,
                                    // deleting row 0 makes it 1, and deleting row 3 leaves it at
                                    // 2.
                                    if (position == myListAdapter.choosePosition) {
                                        myListAdapter.choosePosition = 0;
                                    } else if (position < myListAdapter.choosePosition) {
                                        // keep the selection on the same address after the removal shifts it
                                        myListAdapter.choosePosition--;
                                    }
                                    // position was captured when the row was bound. The list view
                                    // is redrawn right after, so later taps bind the shifted
                                    // positions.
                                    user_address_list.remove(position);
                                    myListAdapter.notifyDataSetChanged();
                                    ListviewHelper
                                            .getTotalHeightofListView(activity_switch_address_list);

                                } else if (errorCodeJsonElement.getAsString()
                                        .equals("30001")) {
                                    if (jsonObject.get("err_dom")
                                            .getAsString().equals("2")) {
                                        Intent intent = new Intent(activity,
                                                ShopDetailsActivity.class);
                                        intent.putExtra(
                                                "SHOP_ID",
                                                jsonObject.get("err_msg")
                                                        .getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom")
                                            .getAsString().equals("1")) {
                                    }
                                }
                            } else if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get(
                                        "err_msg").toString());
                            }
                        }
                        // Runs for every parsed response, including error codes with no handling.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String message) {
                        hideProgressDialog();
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // The result code is 1, not RESULT_OK. USER_ADDRESS_VO is added only when the list has
        // rows; otherwise the caller gets an intent without it. choosePosition must be a valid
        // index here, and the delete path keeps it in range by resetting or decrementing it.
        Intent intent = new Intent();
        if (user_address_list.size() > 0) {
            intent.putExtra("USER_ADDRESS_VO", user_address_list.get(myListAdapter.choosePosition));
        }
        // setResult is called before super.onBackPressed() so the caller receives this intent.
        setResult(1, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Inner class, so the outer activity reads and writes choosePosition directly, and the row
     * click handlers can call the activity's request methods and startActivityForResult.
     */
    public class MyListAdapter extends BaseAdapter {

        private Context context;
        private List<OrderPayUserAddressVo> list;
        /**
         * Index of the row drawn with the order_yx_c icon. Every other row gets order_yx_w.
         */
        private int choosePosition = 0;

        public MyListAdapter(Context context, List<OrderPayUserAddressVo> list) {
            super();
            this.context = context;
            this.list = list;

            // Same id match as in getAddressList, with the last match winning. It finds nothing
            // when the list passed in is empty, as it is in initData.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAddress_id().equals(chooseAddressIdString)) {
                    choosePosition = i;
                }
            }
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
            // The row position doubles as the item id, so ids are not stable across deletions.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates the layout and caches its child views in a ViewHolder tag. A
            // recycled row reuses that holder and skips findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.adapter_switch_address, null);
                viewHolder.adapter_switch_address_name = (TextView) convertView
                        .findViewById(R.id.adapter_switch_address_name);
                viewHolder.adapter_switch_address_tel = (TextView) convertView
                        .findViewById(R.id.adapter_switch_address_tel);
                viewHolder.adapter_switch_address_address = (TextView) convertView
                        .findViewById(R.id.adapter_switch_address_address);
                viewHolder.adapter_switch_address_default = (ImageView) convertView
                        .findViewById(R.id.adapter_switch_address_default);
                viewHolder.adapter_switch_address_edit_img = (ImageView) convertView
                        .findViewById(R.id.adapter_switch_address_edit_img);
                viewHolder.adapter_switch_address_edit_text = (TextView) convertView
                        .findViewById(R.id.adapter_switch_address_edit_text);
                viewHolder.adapter_switch_address_del = (TextView) convertView
                        .findViewById(R.id.adapter_switch_address_del);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind, because a recycled view may still show the icon from its previous
            // row.
            if (choosePosition == position) {
                viewHolder.adapter_switch_address_default
                        .setImageResource(R.drawable.order_yx_c);
            } else {
                viewHolder.adapter_switch_address_default
                        .setImageResource(R.drawable.order_yx_w);
            }
            viewHolder.adapter_switch_address_name.setText(list.get(position)
                    .getName());

            viewHolder.adapter_switch_address_tel.setText(list.get(position)
                    .getTel());

            // Province, city, area and street text are joined with two spaces.
            viewHolder.adapter_switch_address_address.setText(list
                    .get(position).getProvince_txt()
                    + "  "
                    + list.get(position).getCity_txt()
                    + "  "
                    + list.get(position).getArea_txt()
                    + "  "
                    + list.get(position).getAddress());

            // Listeners are re-attached on every bind so each one captures this bind's position
            // rather than the one from the view's earlier use.
            viewHolder.adapter_switch_address_edit_img
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent_change_address = new Intent(context,
                                    ChangeAddressActivity.class);
                            intent_change_address.putExtra(
                                    "FROM_TYPE", 2);
                            // The entity is cast to Serializable to travel as ADDRESS_VO. Its
                            // presence marks an edit, unlike the add button in onClick.
                            intent_change_address.putExtra(
                                    "ADDRESS_VO", (Serializable) list
                                            .get(position));
                            startActivityForResult(intent_change_address, 1);
                        }
                    });

            viewHolder.adapter_switch_address_edit_text
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent_change_address = new Intent(context,
                                    ChangeAddressActivity.class);
                            intent_change_address.putExtra(
                                    "FROM_TYPE", 2);
                            intent_change_address.putExtra(
                                    "ADDRESS_VO", (Serializable) list
                                            .get(position));
                            startActivityForResult(intent_change_address, 1);
                        }
                    });

            viewHolder.adapter_switch_address_del
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Passes both the row index, used to update the list locally, and the
                            // address id sent to the server.
                            delAddress(position,list.get(position).getAddress_id());
                        }
                    });

            viewHolder.adapter_switch_address_default
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the marker icon asks the server to make this address the
                            // default. The marker moves only if the server answers err_code "0".
                            setDefualtAddress(position, list.get(position)
                                    .getAddress_id());

                        }
                    });

            return convertView;
        }

        /**
         * Holds the row's child views so recycled rows can be rebound without looking them up
         * again.
         */
        public class ViewHolder {
            private TextView adapter_switch_address_name;
            private TextView adapter_switch_address_tel;
            private TextView adapter_switch_address_address;
            private ImageView adapter_switch_address_default;
            private ImageView adapter_switch_address_edit_img;
            private TextView adapter_switch_address_edit_text;
            private TextView adapter_switch_address_del;
        }
    }

}
