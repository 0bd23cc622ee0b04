/*
 * Recycler adapter for a list of location points, each row showing a name and an address. Two
 * independent marks apply: select_list and last_select_position colour one chosen row with the
 * main colour, while highlightPosition, set by setPos, swaps one row's background. setList resets
 * the choice to the first row, select and remove move it, and getSelect returns the point at the
 * chosen index. Row clicks are forwarded to the ItemClick listener with the bound position.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.Poi;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class AddrListRvAdap extends RecyclerView.Adapter<AddrListRvAdap.ViewHolder> {
  /**
   * Index into both list and select_list of the chosen row; getSelect reads it directly.
   */
  private int last_select_position = 0;
  /**
   * -1 matches no position, so no row gets the circle5_ background until setPos is called.
   */
  private int highlightPosition = -1;
  Context context;
  private List<Poi> list;

  /**
   * Parallel flags, one per row, filled only by initSelect; the constructor leaves them empty, so
   * rows appear unchosen until setList runs.
   */
  private List<Boolean> select_list;

  public AddrListRvAdap(Context context, List<Poi> list) {
    this.context = context;
    this.list = list;
    select_list = new ArrayList<>();
  }

  public List<Poi> getList() {
    return list;
  }


  public void setList(List<Poi> list) {
    this.list = list;
    initSelect();
    notifyDataSetChanged();
  }

  /**
   * Falls back to row 0 when nothing was chosen, because last_select_position starts at 0.
   */
  public Poi getSelect() {
    if (list != null && list.size() > 0)
      return list.get(last_select_position);
    else
      return null;
  }

  public void select(int position) {
    // Ignored when the flags are empty or position is past their end; otherwise the old flag is
    // cleared before the new one is set, so a single row stays marked.
    if (select_list != null && select_list.size() > 0 && position < select_list.size()) {
      select_list.set(last_select_position, false);
      last_select_position = position;
      select_list.set(position, true);
      notifyDataSetChanged();
    }
  }

  public void setPos(int position) {
    this.highlightPosition = position;
    notifyDataSetChanged();
  }

  /**
   * Rebuilds the flags to match list, marking only index 0 and resetting the chosen index; an
   * empty list leaves the flags empty and the index unchanged.
   */
  private void initSelect() {
    select_list.clear();
    for (int i = 0; i < list.size(); i++) {
      if (i == 0) {
        last_select_position = 0;
        select_list.add(0, true);
      } else
        select_list.add(false);
    }
  }

  /**
   * select_list is shortened with list, and the selection moves to stay on a remaining row.
   */
  public void remove(int position) {
    list.remove(position);
    if (position < select_list.size()) {
      select_list.remove(position);
    }
    // Example: rows A B C with C chosen at index 2; remove(2) leaves two rows, so 2 >= 2 moves the
    // choice to 1 and B is marked. With B chosen, remove(0) shifts index 1 down to 0, still B.
    if (position < last_select_position || last_select_position >= list.size()) {
      last_select_position = Math.max(last_select_position - 1, 0);
    }
    if (last_select_position < select_list.size()) {
      select_list.set(last_select_position, true);
    }
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_map_addr, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    if (highlightPosition == position) {
      holder.rela_tive.setBackgroundResource(R.drawable.circle5_);
    } else {
      holder.rela_tive.setBackgroundResource(R.drawable.circle4_);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickLitener != null) {
          itemClickLitener.itemClick(v, position);
        }
      }
    });
    Poi addressBean = list.get(position);
    holder.tvAddrName.setText(addressBean.getName());
    holder.tvAddrAddress.setText(addressBean.getAddr());
    // With empty flags every row is drawn in the plain grey and black colours.
    if (select_list != null && select_list.size() > 0 && select_list.get(position)) {
      holder.iv_addr_icon.setColorFilter(Constant.getMaincolor());
      holder.tvAddrAddress.setTextColor(Constant.getMaincolor());
      holder.tvAddrName.setTextColor(Constant.getMaincolor());
    } else {
      holder.iv_addr_icon.clearColorFilter();
      holder.tvAddrAddress.setTextColor(context.getResources().getColor(R.color.bind_gray));
      holder.tvAddrName.setTextColor(context.getResources().getColor(R.color.black));
    }
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_addr_icon)
    ImageView iv_addr_icon;
    @BindView(R.id.tv_addr_name)
    TextView tvAddrName;
    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;
    @BindView(R.id.rela_tive)
    RelativeLayout rela_tive;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public void setItemClickLitener(ItemClick itemClickLitener) {
    this.itemClickLitener = itemClickLitener;
  }

  private ItemClick itemClickLitener;

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }
}
