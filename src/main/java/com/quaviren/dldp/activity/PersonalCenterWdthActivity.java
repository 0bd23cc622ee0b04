/*
 * Loads the current store's return requests through StoreRequest, parses them into
 * PersonalCenterWdthVo rows and shows them in a ListView. returnList is the single list shared by
 * the activity and MyListAdapter. The request callback refills it and notifies the adapter, and
 * the item click reads the same positions. Tapping a row opens LookReturnActivity with that
 * return's ids.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.PersonalCenterWdthVo;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.service.StoreRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的退货：当前用户的退货申请（订单号、商品名、状态、金额），点一行进入退货详情。
 */
public class PersonalCenterWdthActivity extends BABaseActivity implements View.OnClickListener {
    /** 我的退货列表（err_msg 为数组）；ServiceUrlManager 里没有这个接口 */
    private static final String PERSONAL_CENTER_WDTH = ServiceUrlManager.getServiceBaseUrl() + "/api/PERSONAL_CENTER_WDTH";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private ListView activity_personal_center_wdth_list;
    /**
     * Passed by reference to MyListAdapter, so it must be cleared and refilled in place rather
     * than reassigned.
     */
    private final List<PersonalCenterWdthVo> returnList = new ArrayList<>();
    private MyListAdapter myListAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center_wdth;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_personal_center_wdth_list = (ListView) findViewById(R.id.activity_personal_center_wdth_list);
        myListAdapter = new MyListAdapter(activity, returnList);
        activity_personal_center_wdth_list.setAdapter(myListAdapter);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_personal_center_wdth_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes returnList directly, which matches the rows because the
                // adapter reads the same list.
                PersonalCenterWdthVo vo = returnList.get(position);
                Intent intent = new Intent(activity, LookReturnActivity.class);
                intent.putExtra("RETURN_ID", vo.getReturn_id());
                intent.putExtra("ORDER_NO", vo.getOrder_no());
                intent.putExtra("QUAVIREN_ID", vo.getQuaviren_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getReturnList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    /** 请求退货列表 */
    public void getReturnList() {
        StoreRequest.post(this, PERSONAL_CENTER_WDTH, Constant.StoreId, new StoreRequest.OnResult() {
            @Override
            public void onSuccess(String result) {
                List<PersonalCenterWdthVo> vos = new ResultManager<PersonalCenterWdthVo>()
                        .resolveEntity(PersonalCenterWdthVo.class, result, "我的退货");
                // Cleared before the reply is checked, so a reply that parses to null shows an
                // empty list instead of stale rows.
                returnList.clear();
                if (vos != null) {
                    returnList.addAll(vos);
                }
                myListAdapter.notifyDataSetChanged();
                // The empty view is attached only after the first reply, so the placeholder cannot
                // show while the request is still pending.
                activity_personal_center_wdth_list.setEmptyView(findViewById(R.id.activity_personal_center_wdth_empty));
            }
        });
    }

    /**
     * Adapter over the list it is given; it keeps no copy, so changes to that list appear after
     * notifyDataSetChanged.
     */
    public class MyListAdapter extends BaseAdapter {
        private final Context context;
        private final List<PersonalCenterWdthVo> list;

        public MyListAdapter(Context context, List<PersonalCenterWdthVo> list) {
            this.context = context;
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
            // Positions serve as ids, so ids are not stable across a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // New rows are inflated once and their views cached in a ViewHolder tag. Recycled rows
            // reuse the cached views, so every field must be set again below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_personal_center_wdth, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.order_no = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdth_order_no);
                viewHolder.status = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdth_status);
                viewHolder.name = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdth_name);
                viewHolder.amount = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdth_amount);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PersonalCenterWdthVo vo = list.get(position);
            viewHolder.order_no.setText("订单号：" + vo.getOrder_no());
            viewHolder.status.setText(vo.getStatus_txt());
            viewHolder.name.setText(vo.getName());
            // The amount is prefixed with the adapter_renminbi string, e.g. an amount of 30 shows
            // as that string followed by 30.
            viewHolder.amount.setText(getResString(R.string.adapter_renminbi) + vo.getAmount());
            return convertView;
        }

        /**
         * Caches the four text views of one row so getView skips repeated findViewById calls.
         */
        private class ViewHolder {
            private TextView order_no;
            private TextView status;
            private TextView name;
            private TextView amount;
        }
    }
}
