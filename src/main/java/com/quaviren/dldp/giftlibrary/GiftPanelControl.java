/*
 * Builds a paged gift picker on a ViewPager and dot strip that the caller supplies. init copies
 * the list and splits it into pages of up to 8 gifts. Each page is a 4-column RecyclerView whose
 * GiftAdapter shows a slice [start, end) of the shared gifts list. init then rebuilds the dots and
 * keeps them in step with page changes. Selection is one index over the whole list: a tap sets it,
 * refreshes every page so only that cell is highlighted, and passes the gift's fields to
 * GiftListener. init must run before any tap, and it resets the selection.
 */
package com.quaviren.dldp.giftlibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.giftlibrary.widget.GiftModel;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板：礼物按每页 8 个（4 列）分页放进 ViewPager，下方圆点指示页码，
 * 点选一个礼物时高亮并回调 GiftListener
 */
public class GiftPanelControl {
    /**
     * With 4 columns this gives two rows per page.
     */
    private static final int PAGE_SIZE = 8;

    public interface GiftListener {
        void getGiftInfo(String giftId, String name, String pic, String giftPrice);
    }

    private final Context context;
    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;
    private GiftListener giftListener;
    /**
     * A private copy made by init, so later changes to the caller's list do not shift the indices
     * the adapters use.
     */
    private List<GiftModel> gifts = new ArrayList<>();
    /**
     * -1 means no gift is chosen; otherwise it is an index across all pages, not within one page.
     */
    private int selected = -1;
    private final List<GiftAdapter> pageAdapters = new ArrayList<>();

    public GiftPanelControl(Context context, ViewPager viewPager, LinearLayout dotsLayout) {
        this.context = context;
        this.viewPager = viewPager;
        this.dotsLayout = dotsLayout;
    }

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void init(List<GiftModel> list) {
        gifts = new ArrayList<>(list);
        selected = -1;
        pageAdapters.clear();
        final List<RecyclerView> pages = new ArrayList<>();
        // For example, 10 gifts give adapters for [0,8) and [8,10).
        for (int start = 0; start < gifts.size(); start += PAGE_SIZE) {
            RecyclerView rv = new RecyclerView(context);
            rv.setLayoutManager(new GridLayoutManager(context, 4));
            GiftAdapter adapter = new GiftAdapter(start, Math.min(start + PAGE_SIZE, gifts.size()));
            pageAdapters.add(adapter);
            rv.setAdapter(adapter);
            pages.add(rv);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        dotsLayout.removeAllViews();
        // The loop condition adds no dots at all when there is only one page or none.
        for (int i = 0; i < pages.size() && pages.size() > 1; i++) {
            View dot = new View(context);
            // 6dp converted to pixels and truncated; the side margins are half that.
            int size = (int) (6 * context.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackgroundResource(R.drawable.gift_dot_selector);
            // The first dot starts selected.
            dot.setSelected(i == 0);
            dotsLayout.addView(dot, lp);
        }
        // gift_dot_selector draws a dot by its selected state, so toggling that state recolours
        // it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dotsLayout.getChildCount(); i++) {
                    dotsLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    private void select(int index) {
        selected = index;
        // Every page is refreshed, because the previously selected gift may sit on a different
        // page.
        for (GiftAdapter adapter : pageAdapters) {
            adapter.notifyDataSetChanged();
        }
        GiftModel gift = gifts.get(index);
        if (giftListener != null) {
            // A null price is passed as an empty string; the id, name and picture are passed as
            // stored.
            giftListener.getGiftInfo(gift.getGiftId(), gift.getGiftName(), gift.getGiftPic(), gift.getGiftPrice() == null ? "" : gift.getGiftPrice());
        }
    }

    private class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Holder> {
        private final int start;
        private final int end;

        GiftAdapter(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_gif, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Adapter positions are local to the page; adding start gives the global index, so
            // position 2 on the second page is gift 10.
            final int index = start + position;
            GiftModel gift = gifts.get(index);
            holder.name.setText(gift.getGiftName());
            // The price text is the price followed by the value that SharedPreferencesUtils
            // returns for "name".
            holder.price.setText(gift.getGiftPrice() + SharedPreferencesUtils.getName(context, "name"));
            Glide.with(context).load(gift.getGiftPic()).into(holder.pic);
            // Each bind picks the highlight for the selected index, so a rebind also clears the
            // highlight from cells that lost it.
            holder.itemView.setBackgroundResource(index == selected ? R.drawable.dialog_giftbg : R.drawable.dialog_ungiftbg);
            holder.itemView.setOnClickListener(v -> select(index));
        }

        @Override
        public int getItemCount() {
            return end - start;
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView price;
            final ImageView pic;

            Holder(View view) {
                super(view);
                name = view.findViewById(R.id.gift_name);
                price = view.findViewById(R.id.gift_price);
                pic = view.findViewById(R.id.gift_pic);
            }
        }
    }
}
