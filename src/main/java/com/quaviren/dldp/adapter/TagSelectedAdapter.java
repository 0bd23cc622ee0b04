/*
 * Adapter for selected tags whose row count comes from one of two lists, chosen by type: title
 * tags for type 0 and talk items for any other value. Rows are inflated from adapter_tag_selected,
 * and the ViewHolder binds their three views through ButterKnife. Both lists start empty.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.entity.society.TitleTagBean;

import java.util.ArrayList;
import java.util.List;

public class TagSelectedAdapter extends RecyclerView.Adapter<TagSelectedAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty so getItemCount never reads a null list.
     */
    private List<TitleTagBean.ListBean> listTitle = new ArrayList<>();
    private List<TalkListBean.ListBean> listTalk = new ArrayList<>();
    /**
     * Fixed at construction. A value of 0 counts listTitle, and any other value counts listTalk.
     */
    private int type;

    public TagSelectedAdapter(Context context,int type) {
        this.context = context;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tag_selected, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // For example, type 0 with three title tags gives 3 rows, whatever listTalk holds.
        if (type==0){
            return listTitle.size();
        }else {
            return listTalk.size();
        }
    }

    /**
     * The constructor's ButterKnife.bind fills these fields through
     * TagSelectedAdapter$ViewHolder_ViewBinding. A missing id fails when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_tag)
        ImageView ivTag;
        @BindView(R.id.tv_item_name)
        TextView tvName;
        @BindView(R.id.iv_item_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
