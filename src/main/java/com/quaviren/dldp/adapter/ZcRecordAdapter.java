/*
 * Binds one live-session record row per RecordListBean: a date header, the title, a popularity
 * count, an optional full-replay card and an optional three-column grid of recorded clips. convert
 * refills every view of a recycled row on each bind. When the item lacks replay or clip data, it
 * hides the replay views or detaches the nested grid, so content from a previously bound item does
 * not remain. The replay card and every grid cell both start LiveVideoActivity with the same
 * live_id, anchor_id and subscirbe extras; they differ only in which file's filesrc is sent as
 * video_url.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.List;

public class ZcRecordAdapter extends BaseQuickAdapter<RecordBean.RecordListBean, BaseViewHolder> {

    /**
     * Activity handed down to each nested ZcRecordItemAdapter; the navigation in this class uses
     * getContext() instead.
     */
    private Activity mActivity;

    public ZcRecordAdapter(int layoutResId, @Nullable List<RecordBean.RecordListBean> data, Activity context) {
        super(layoutResId, data);
        mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.RecordListBean item) {
        try {
            if (item.getDatetime() != null) {
                RecordBean.RecordListBean.DatetimeBean datetimeBean = item.getDatetime();

                // istoday must be non-null here, because equals is called on it. The value "1"
                // shows the today label in tv_day; any other value shows the day number and the
                // month with its suffix. An exception at any step is caught by the outer catch,
                // and the rest of this row is left unbound.
                if (datetimeBean.getIstoday().equals("1")) {
                    helper.setText(R.id.tv_day, "今天");
                } else {
                    helper.setText(R.id.tv_day, "" + datetimeBean.getDay());
                    helper.setText(R.id.tv_moon, datetimeBean.getMonth() + "月");
                }
            }

            helper.setText(R.id.tv_live_name, "" + item.getTitle());
            TextView tvBtRecord = helper.getView(R.id.tv_bt_record);
            TextView tvGoods = helper.getView(R.id.tv_record_goods);

            // The goods button background is tinted with Constant.getMaincolor() on every bind.
            Drawable drawable = getContext().getDrawable(R.drawable.circle30_bg_live_bt);
            tvGoods.setBackground(DrawableTintUtil.tintDrawable(drawable, Constant.getMaincolor()));

            tvBtRecord.setText("整场回放");

            helper.setText(R.id.tv_watch_num, "" + item.getView_num() + "人气");
            ImageView ivAllRecord = helper.getView(R.id.iv_all_record);
            List<RecordBean.RecordListBean.RecordReplayBean> replayBeanList = item.getRecord_replay();
            // A non-empty record_replay list shows the full-replay card, its button, view_all and
            // the watch count. Only the first replay entry is used, both for the vatime_str text
            // and as the click target.
            if (replayBeanList != null && replayBeanList.size() > 0) {
                ivAllRecord.setVisibility(View.VISIBLE);
                helper.setGone(R.id.card_allrecord, false);
                helper.setGone(R.id.tv_bt_record, false);
                helper.setGone(R.id.view_all, false);
                helper.setGone(R.id.tv_watch_num, false);
                Glide.with(getContext()).load(item.getCover_img())
                        .transform(new CenterCropRoundCornerTransform(getContext(), 10))
                        .into(ivAllRecord);

                helper.setText(R.id.tv_baby_num, "" + replayBeanList.get(0).getVatime_str());

                // A new listener is set on each bind, so a recycled ImageView always plays the
                // replay of the item now bound to it.
                ivAllRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecordBean.RecordListBean.RecordReplayBean replayBean = replayBeanList.get(0);
                        //播放整场回放
                        Intent intent = new Intent(getContext(), LiveVideoActivity.class);
                        intent.putExtra("live_id", item.getId());
                        intent.putExtra("video_url", replayBean.getFilesrc());
                        intent.putExtra("anchor_id", item.getAnchor_id());
                        intent.putExtra("subscirbe", "0");
                        getContext().startActivity(intent);
                    }
                });
            } else {

                // Without replay data, every replay-related view is hidden together, including the
                // divider-like view_all.
                ivAllRecord.setVisibility(View.GONE);
                helper.setGone(R.id.card_allrecord, true);
                helper.setGone(R.id.tv_bt_record, true);
                helper.setGone(R.id.tv_watch_num, true);
                helper.setGone(R.id.view_all, true);
            }

            // tv_baby_goods shows recordvideo_count rather than the list size. The grid gets a new
            // adapter built over the same list this row holds.
            if (item.getRecordvideo() != null && item.getRecordvideo().size() > 0) {
                helper.setText(R.id.tv_baby_goods, item.getRecordvideo_count() + "宝贝");
                tvGoods.setVisibility(View.VISIBLE);
                final RecyclerView rvItemRecord = helper.getView(R.id.rcv_item_record);
                rvItemRecord.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ZcRecordItemAdapter adapter = new ZcRecordItemAdapter(mActivity, R.layout.item_zc_record_record, item.getRecordvideo());
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {


                            // position indexes item.getRecordvideo(), the same list handed to the
                            // nested adapter, so a tapped cell maps to its own clip. An
                            // out-of-range position is caught here and only logged.
                            RecordBean.RecordListBean.RecordvideoBean recordvideoBean = item.getRecordvideo().get(position);
                            //播放选中的回放视频
                            Intent intent = new Intent(getContext(), LiveVideoActivity.class);
                            intent.putExtra("live_id", item.getId());
                            intent.putExtra("video_url", recordvideoBean.getFilesrc());
                            intent.putExtra("anchor_id", item.getAnchor_id());
                            intent.putExtra("subscirbe", "0");
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                adapter.setCover(item.getCover_img());

                rvItemRecord.setAdapter(adapter);

            } else {
                // Detaching the nested adapter keeps a recycled row from showing the previous
                // item's clips.
                tvGoods.setVisibility(View.GONE);
                helper.setText(R.id.tv_baby_goods, "");
                RecyclerView rvItemRecord = helper.getView(R.id.rcv_item_record);
                rvItemRecord.setAdapter(null);
            }

        } catch (Exception e) {
        }
    }
}
