/*
 * Shows gifts in a RecyclerView, each row with name, price and picture, and marks one row as
 * selected. The selected row is the index held in pos, which starts at 0 and changes only through
 * setPos. Each bind compares its position with pos to choose the highlighted or plain background.
 * Tapping a row reports its position to the registered callback, if one is set.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Gift;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.List;

public class DialogGifAdapter extends RecyclerView.Adapter<DialogGifAdapter.MyViewHolder> {

    public interface onCallBackListener {
        void callBack(int position);
    }

    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private Context context;
    private List<Gift.ErrMsgBean.GiftListBean.ListBean> list;
    private View inflater;
    private int pos;

    /**
     * Refreshes no row itself, so the new highlight appears only when rows are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public DialogGifAdapter(Context context, List<Gift.ErrMsgBean.GiftListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false only supplies layout parameters. The inflater field
        // keeps the most recently inflated row.
        inflater = LayoutInflater.from(context).inflate(R.layout.item_gif, parent, false);
        MyViewHolder holder = new MyViewHolder(inflater);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.giftName.setText(list.get(position).getName());

        // Price text is the coin amount followed directly by the text stored under key "name", so
        // 10 and a label L give "10L".
        holder.giftPrice.setText(list.get(position).getGold_coin()+ SharedPreferencesUtils.getName(context,"name"));

        //显示图片，先获取到context才能显示图片
        Glide.with(context).load(list.get(position).getImage()).into(holder.giftImg);
        //礼物条目的单击事件
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callBackListener != null) {
                    callBackListener.callBack(position);

                }
            }
        });


        if (pos == position) {
            holder.relativeLayout.setBackgroundResource(R.drawable.dialog_giftbg);
        } else {
            holder.relativeLayout.setBackgroundResource(R.drawable.dialog_ungiftbg);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        TextView giftName;
        TextView giftPrice;
        ImageView giftImg;

        public MyViewHolder(View view) {
            super(view);

            relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            giftName = (TextView) view.findViewById(R.id.gift_name);
            giftPrice = (TextView) view.findViewById(R.id.gift_price);
            giftImg = (ImageView) view.findViewById(R.id.gift_pic);
        }
    }
}
