/*
 * Shows a fan list with nickname, intimacy value, avatar, level name and a level badge per row.
 * Each bind reads the entry at that position. It picks the badge background by building a drawable
 * name from the level and resolving that name through reflection.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.FansList;

import java.lang.reflect.Field;
import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.MyViewHolder> {

    public interface onCallBackListener {
        void callBack(int position);

    }

    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private Context context;
    private List<FansList.ErrMsgBean.FansListBean> list;
    private View inflater;


    public FansListAdapter(Context context, List<FansList.ErrMsgBean.FansListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
        MyViewHolder holder = new MyViewHolder(inflater);
        return holder;
    }

    /**
     * Looks up the static int field variableName in class c and returns its value, which for
     * R.drawable is a resource id. Any reflection failure prints the stack trace and yields -1.
     */
    public int getResId(String variableName, Class<?> c) {

        try {

            Field idField = c.getDeclaredField(variableName);

            return idField.getInt(idField);

        } catch (Exception e) {

            e.printStackTrace();

            return -1;

        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.fans_name.setText(list.get(position).getNickname());

        // Concatenating with an empty string makes the value a String before it reaches setText.
        holder.qm_num.setText(list.get(position).getIntimacy() + "");
        //显示图片，先获取到context才能显示图片
        Glide.with(context).load(list.get(position).getAvatar()).into(holder.fans_icon);


        holder.fans_detail.setText(list.get(position).getLevel_name());

        // Unlike FSBAdapter, this builds a badge name for every row, level 0 included, so level 0
        // looks up degree_bg0.
        String degree_bg = "degree_bg" + list.get(position).getLevel();

        holder.fans_bg.setBackgroundResource(getResId(degree_bg, R.drawable.class));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout fans_bg;
        ImageView fans_icon;
        TextView fans_name;
        TextView fans_detail;
        TextView qm_num;

        /**
         * findViewById returns null for any id missing from item_fans, leaving that field null.
         */
        public MyViewHolder(View view) {
            super(view);

            fans_name = (TextView) view.findViewById(R.id.fans_name);
            fans_bg = (LinearLayout) view.findViewById(R.id.fans_bg);
            fans_detail = (TextView) view.findViewById(R.id.fans_detail);
            qm_num = (TextView) view.findViewById(R.id.qm_num);

            fans_icon = (ImageView) view.findViewById(R.id.fans_icon);
        }
    }
}
