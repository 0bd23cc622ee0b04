/*
 * Shows a list of image addresses as pictures, one per row, each loaded by Glide into the row's
 * single ImageView. Every bind builds options that first center-crop the image to the view's
 * bounds and then round its corners. As a result, all pictures keep the same shape whatever their
 * source size.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quaviren.dldp.R;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;
    private View inflater;

    public DynamicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false);
        MyViewHolder holder = new MyViewHolder(inflater);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        //四个角统一的圆角半径
        RoundedCorners roundedCorners = new RoundedCorners(15);
        //先居中裁剪，再做圆角
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);

        Glide.with(context).load(list.get(position)).apply(options).into(holder.attend_img);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView attend_img;


        public MyViewHolder(View view) {
            super(view);

            attend_img = (ImageView) view.findViewById(R.id.iv_item_pic);

        }
    }
}
