/*
 * Lists the users in a bargain detail's kanuser list, one row each with name, time, avatar and the
 * amount they cut. Rows are inflated from item_showall, and MyViewHolder finds their four views by
 * id. onBindViewHolder reads every value straight from the list entry at that position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.BarginDetailModal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShowAllDialogAdapter extends RecyclerView.Adapter<ShowAllDialogAdapter.MyViewHolder> {
    private Context context;
    private List<BarginDetailModal.KanuserListBean> list;
    /**
     * Holds the most recently inflated row view. Each onCreateViewHolder call overwrites it.
     */
    private View inflater;
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public ShowAllDialogAdapter(Context context, List<BarginDetailModal.KanuserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_showall, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflater);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.fans_name.setText(list.get(position).getName());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // addtime is treated as seconds, and appending "000" turns it into milliseconds, so
        // "1600000000" becomes 1600000000000. The pattern then prints that instant in the default
        // time zone. A null addtime becomes "null000", which Long.valueOf rejects with
        // NumberFormatException.
        holder.kj_time.setText(sdf.format(new Date(Long.valueOf(list.get(position).getAddtime() + "000"))));
        Glide.with(context).load(list.get(position).getWecha_id()).into(holder.fans_icon);
        // dao is divided by 100.0, so "250" shows as 2.5. A null dao shows "0".
        holder.kj_price.setText("砍下￥" + (list.get(position).getDao() != null ? String.valueOf(Double.valueOf(list.get(position).getDao()) / 100.0) : "0"));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because it is read here without a check and is never replaced
        // after construction.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fans_name, kj_price, kj_time;
        ImageView fans_icon;

        public MyViewHolder(View view) {
            super(view);
            fans_name = view.findViewById(R.id.fans_name);
            kj_price = view.findViewById(R.id.kj_price);
            kj_time = view.findViewById(R.id.kj_time);
            fans_icon = view.findViewById(R.id.fans_icon);
        }
    }

    /**
     * Callback shape for reporting a row position.
     */
    public interface onCallBackListener {
        void callBack(int position);
    }
}
