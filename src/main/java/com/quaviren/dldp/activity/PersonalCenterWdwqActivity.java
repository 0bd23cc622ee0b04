/*
 * Shows the current user's rights-protection requests in a list. initGui attaches an adapter that
 * wraps the shared rightsList. initData sends one POST with the store id, and the success callback
 * refills that same list in place and notifies the adapter. Each row shows the order number, a
 * status text and the reason, and the title bar's left button goes back.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.PersonalCenterWdwqVo;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.service.StoreRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的维权：当前用户的维权申请（订单号、维权原因、状态）。
 */
public class PersonalCenterWdwqActivity extends BABaseActivity implements View.OnClickListener {
    /** 我的维权列表（err_msg 为数组）；ServiceUrlManager 里没有这个接口 */
    private static final String PERSONAL_CENTER_WDWQ = ServiceUrlManager.getServiceBaseUrl() + "/api/PERSONAL_CENTER_WDWQ";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private ListView activity_personal_center_wdwq_list;
    /**
     * MyListAdapter holds this same list instance, so it must be cleared and refilled rather than
     * reassigned; a new list object would leave the adapter showing the old one.
     */
    private final List<PersonalCenterWdwqVo> rightsList = new ArrayList<>();
    private MyListAdapter myListAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center_wdwq;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_personal_center_wdwq_list = (ListView) findViewById(R.id.activity_personal_center_wdwq_list);
        // The adapter starts over the empty list, so the ListView has no rows until the request
        // returns.
        myListAdapter = new MyListAdapter(activity, rightsList);
        activity_personal_center_wdwq_list.setAdapter(myListAdapter);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getRightsList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    /** 请求维权列表 */
    public void getRightsList() {
        // Only the success callback is handled here. The raw response text is turned into entities
        // by ResultManager under the label "我的维权".
        StoreRequest.post(this, PERSONAL_CENTER_WDWQ, Constant.StoreId, new StoreRequest.OnResult() {
            @Override
            public void onSuccess(String result) {
                List<PersonalCenterWdwqVo> vos = new ResultManager<PersonalCenterWdwqVo>()
                        .resolveEntity(PersonalCenterWdwqVo.class, result, "我的维权");
                // Clearing first makes each response replace the rows instead of appending
                // duplicates. A null parse result leaves the list empty.
                rightsList.clear();
                if (vos != null) {
                    rightsList.addAll(vos);
                }
                myListAdapter.notifyDataSetChanged();
                // The empty view is attached only after the first response, so the placeholder is
                // not shown while the request is still pending.
                activity_personal_center_wdwq_list.setEmptyView(findViewById(R.id.activity_personal_center_wdwq_empty));
            }
        });
    }

    public class MyListAdapter extends BaseAdapter {
        private final Context context;
        private final List<PersonalCenterWdwqVo> list;

        public MyListAdapter(Context context, List<PersonalCenterWdwqVo> list) {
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
            // Row ids are plain positions, so they change whenever the list is refreshed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is offered. Its three TextViews are
            // cached in a ViewHolder tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_personal_center_wdwq, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.order_no = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdwq_order_no);
                viewHolder.status = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdwq_status);
                viewHolder.reason = (TextView) convertView.findViewById(R.id.adapter_personal_center_wdwq_reason);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PersonalCenterWdwqVo vo = list.get(position);
            // The order number and reason get fixed labels in front; the status text is shown as
            // returned.
            viewHolder.order_no.setText("订单号：" + vo.getOrder_no());
            viewHolder.status.setText(vo.getStatus_txt());
            viewHolder.reason.setText("维权原因：" + vo.getReason());
            return convertView;
        }

        private class ViewHolder {
            private TextView order_no;
            private TextView status;
            private TextView reason;
        }
    }
}
