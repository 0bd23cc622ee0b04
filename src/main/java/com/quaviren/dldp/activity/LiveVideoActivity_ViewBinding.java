/*
 * Binds LiveVideoActivity's view fields and click handler to views looked up by id under a source
 * view, and undoes that binding later. The one-argument constructor uses the activity window's
 * decor view as that source. Five clickable views are kept in fields and each gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked, so that single switch receives
 * every bound click. unbind nulls the activity's view fields and detaches those listeners, and it
 * can succeed only once per binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private LiveVideoActivity target;

    /**
     * Holds the subscribe button so unbind can detach its listener.
     */
    private View view7f090381;

    /**
     * Holds the close button for unbind.
     */
    private View view7f09037f;

    /**
     * Holds iv_video_pause for unbind.
     */
    private View view7f09067b;

    /**
     * Holds btnVideoProShow for unbind.
     */
    private View view7f090380;

    /**
     * Holds the product sheet container llLiveProlist for unbind.
     */
    private View view7f090725;

    public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
        // Every view is looked up under the window's decor view, so the layout must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.ivLiveVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_live_video_bg, "field 'ivLiveVideoBg'", ImageView.class);
        target.tvVideoLoading = Utils.findRequiredViewAsType(source, R.id.tv_video_loading, "field 'tvVideoLoading'", TextView.class);
        target.ivVideoAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_anchor_icon, "field 'ivVideoAnchorIcon'", CircularImage.class);
        target.tvVideoNickname = Utils.findRequiredViewAsType(source, R.id.tv_video_nickname, "field 'tvVideoNickname'", TextView.class);
        // Clickable views use findRequiredView and then castView, because the plain View is also
        // kept for listener setup and removal.
        view = Utils.findRequiredView(source, R.id.btn_video_subscribe_anchor, "field 'btnVideoSubscribeAnchor' and method 'onViewClicked'");
        target.btnVideoSubscribeAnchor = Utils.castView(view, R.id.btn_video_subscribe_anchor, "field 'btnVideoSubscribeAnchor'", TextView.class);
        view7f090381 = view;
        // The debouncing listener drops clicks that arrive in quick succession before passing one
        // on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video_close, "field 'btnVideoClose' and method 'onViewClicked'");
        target.btnVideoClose = Utils.castView(view, R.id.btn_video_close, "field 'btnVideoClose'", ImageView.class);
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video_pause, "field 'iv_video_pause' and method 'onViewClicked'");
        target.iv_video_pause = Utils.castView(view, R.id.iv_video_pause, "field 'iv_video_pause'", ImageView.class);
        view7f09067b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seekbarLiveVideo = Utils.findRequiredViewAsType(source, R.id.seekbar_live_video, "field 'seekbarLiveVideo'", SeekBar.class);
        target.tv_video_start = Utils.findRequiredViewAsType(source, R.id.tv_video_start, "field 'tv_video_start'", TextView.class);
        target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
        target.tvVideoProCount = Utils.findRequiredViewAsType(source, R.id.tv_video_pro_count, "field 'tvVideoProCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_video_pro_show, "field 'btnVideoProShow' and method 'onViewClicked'");
        target.btnVideoProShow = Utils.castView(view, R.id.btn_video_pro_show, "field 'btnVideoProShow'", RelativeLayout.class);
        view7f090380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLivingProCount = Utils.findRequiredViewAsType(source, R.id.tv_living_pro_count, "field 'tvLivingProCount'", TextView.class);
        target.rvLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_pro, "field 'rvLivePro'", RecyclerView.class);
        target.btnLiveProlistClose = Utils.findRequiredViewAsType(source, R.id.btn_live_prolist_close, "field 'btnLiveProlistClose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_live_prolist, "field 'llLiveProlist' and method 'onViewClicked'");
        target.llLiveProlist = Utils.castView(view, R.id.ll_live_prolist, "field 'llLiveProlist'", LinearLayout.class);
        view7f090725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.standardgsyvideoplayer = Utils.findRequiredViewAsType(source, R.id.standardgsyvideoplayer, "field 'standardgsyvideoplayer'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        LiveVideoActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.ivLiveVideoBg = null;
        target.tvVideoLoading = null;
        target.ivVideoAnchorIcon = null;
        target.tvVideoNickname = null;
        target.btnVideoSubscribeAnchor = null;
        target.btnVideoClose = null;
        target.iv_video_pause = null;
        target.seekbarLiveVideo = null;
        target.tv_video_start = null;
        target.tv_video_duration = null;
        target.tvVideoProCount = null;
        target.btnVideoProShow = null;
        target.tvLivingProCount = null;
        target.rvLivePro = null;
        target.btnLiveProlistClose = null;
        target.llLiveProlist = null;
        target.standardgsyvideoplayer = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f09067b.setOnClickListener(null);
        view7f09067b = null;
        view7f090380.setOnClickListener(null);
        view7f090380 = null;
        view7f090725.setOnClickListener(null);
        view7f090725 = null;
    }
}
