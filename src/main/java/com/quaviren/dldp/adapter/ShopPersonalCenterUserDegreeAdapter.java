/*
 * Binds membership degree beans into rows that show a level image, the name with an optional
 * discount, and the points needed, and sends an exchange request when a row's button is tapped.
 * getView builds or reuses a ViewHolder, fills it from the bean at that position, and wires the
 * button to exchange for that bean. exchange posts the shop id, the global openid, the degree id
 * and a fixed type, then reports the server's answer by toast. On a success code it calls the
 * dhOnClik callback so the host screen can refresh.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterDegreeVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 会员等级列表：显示等级、所需积分与折扣，点“兑换”用积分兑换该等级，成功后回调 dhOnClik 刷新界面
 */
public class ShopPersonalCenterUserDegreeAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopPersonalCenterDegreeVo.UserDegreeBean> list;
    private final String shopId;
    /**
     * Optional: exchange checks it for null, so passing null only skips the refresh after a
     * successful exchange.
     */
    private final dhOnClik dhClik;

    public ShopPersonalCenterUserDegreeAdapter(Context context, List<ShopPersonalCenterDegreeVo.UserDegreeBean> list, String shopId, dhOnClik dhClik) {
        this.context = context;
        this.list = list;
        this.shopId = shopId;
        this.dhClik = dhClik;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView assume a non-null list because they
        // are only called for positions below this count.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout params on the row layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_user_degree, null);
            holder = new ViewHolder();
            holder.ivPic = convertView.findViewById(R.id.adapter_shop_personal_center_user_degree_img);
            holder.tvName = convertView.findViewById(R.id.adapter_shop_personal_center_user_degree_tv_name);
            holder.tvPoints = convertView.findViewById(R.id.adapter_shop_personal_center_user_degree_tv_jf);
            holder.tvDh = convertView.findViewById(R.id.adapter_shop_personal_center_user_degree_tv_dh);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopPersonalCenterDegreeVo.UserDegreeBean item = list.get(position);
        ImageLoader.getInstance().displayImage(item.getLevel_pic(), holder.ivPic);
        // For a bean named Gold with discount 9.5 this shows "Gold  享9.5折"; with a null discount
        // only the name is shown.
        holder.tvName.setText(item.getName() + (item.getDiscount() != null ? "  享" + item.getDiscount() + "折" : ""));
        holder.tvPoints.setText("所需积分：" + item.getPoints());
        // Set on every bind because rows are recycled; the final item captured here makes a reused
        // button act on the bean now shown, not the one it first held.
        holder.tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange(item);
            }
        });
        return convertView;
    }

    /** 用积分兑换等级 */
    private void exchange(final ShopPersonalCenterDegreeVo.UserDegreeBean item) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", shopId);
        params.addBodyParameter("openid", Constant.openid);
        params.addBodyParameter("degree_id", item.getId());
        params.addBodyParameter("type", "exchange");
        // The reply is handled in the callbacks below, and the adapter does not redraw itself
        // afterwards; any visible change comes from the host.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_HYDJ, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    // Only the string "0" counts as success. A missing err_code or err_msg field,
                    // or a body that is not a JSON object, throws and ends in the catch below.
                    if ("0".equals(object.get("err_code").getAsString())) {
                        ToastTools.showShort("兑换成功");
                        // Passes the exchanged degree's name and the required-points value shown
                        // in its row.
                        if (dhClik != null) dhClik.startUpdateUi(item.getName(), item.getPoints());
                    } else {
                        ToastTools.showShort(object.get("err_msg").getAsString());
                    }
                } catch (Exception e) {
                    ToastTools.showShort("兑换失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The message string from the HTTP library is shown unchanged.
                ToastTools.showShort(s);
            }
        });
    }

    /** 兑换成功后刷新页面上的当前等级与剩余积分 */
    public interface dhOnClik {
        void startUpdateUi(String degreeName, String point);
    }

    /**
     * Stored as the row's tag, so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvPoints;
        TextView tvDh;
    }
}
