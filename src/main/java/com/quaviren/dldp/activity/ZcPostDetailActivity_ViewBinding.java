/*
 * Looks up the views of a ZcPostDetailActivity by resource id, stores them in its fields, and
 * routes clicks on five views to the activity's onViewClick through debouncing listeners. The
 * constructor must run after the activity's layout is in place, since every lookup is required and
 * fails when an id is missing. The five clicked views are also kept in this object's own fields,
 * so that unbind can detach their listeners after it nulls the activity's view fields. Binding and
 * unbinding form a one-shot pair: a second unbind throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;

public class ZcPostDetailActivity_ViewBinding implements Unbinder {
  private ZcPostDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same view is also stored in
   * target.ivUserPic.
   */
  private View ivUserPicView;

  private View ivShareView;

  private View tvBtShareView;

  private View ivCloseShareView;

  /**
   * Like ivCloseShareView, this view has no matching activity field and is reachable only from
   * here.
   */
  private View ivBackBeiView;

  /**
   * Searches from the window's decor view, so it needs the content view already set.
   */
  public ZcPostDetailActivity_ViewBinding(ZcPostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it; those listeners keep
   * the activity reachable from the views until unbind removes them.
   */
  public ZcPostDetailActivity_ViewBinding(final ZcPostDetailActivity target, View source) {
    this.target = target;

    target.srlDetail = Utils.findRequiredViewAsType(source, R.id.srl_post_detail, "field 'srlDetail'", SmartRefreshLayout.class);
    target.appbarDetail = Utils.findRequiredViewAsType(source, R.id.appbar_detail, "field 'appbarDetail'", AppBarLayout.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'tvTitle'", TextView.class);
    // Reused for each view that also gets a click listener.
    View view;
    // findRequiredView followed by castView is the pattern for a view that is both a field and a
    // click source: the raw View is kept for the listener, and the cast view goes to the field.
    // The description string is used only in the error message when the id is absent or the type
    // does not match.
    view = Utils.findRequiredView(source, R.id.img_user_pic, "field 'ivUserPic' and method 'onViewClick'");
    target.ivUserPic = Utils.castView(view, R.id.img_user_pic, "field 'ivUserPic'", CircularImage.class);
    ivUserPicView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClick twice; the clicked view is passed on so onViewClick can tell the five sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Casts to the given class, so a layout element of another type makes binding fail here rather
    // than at a later use.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvTime'", TextView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_user_subscribe, "field 'mSubscribe'", TextView.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.webview_post_content = Utils.findRequiredViewAsType(source, R.id.webview_post_content, "field 'webview_post_content'", WebView.class);
    target.flow_tlak = Utils.findRequiredViewAsType(source, R.id.flow_tlak, "field 'flow_tlak'", FlowLayout.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_detail_download, "field 'tvDownload'", TextView.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_detail_share, "field 'clShare'", ConstraintLayout.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_share_num, "field 'tvShareNum'", TextView.class);
    // Share icon: same field-plus-click pattern as the user picture, and both are routed to the
    // single onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.iv_detail_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.clLike = Utils.findRequiredViewAsType(source, R.id.cl_detail_like, "field 'clLike'", ConstraintLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_detail_like, "field 'ivLike'", ImageView.class);
    target.tvSLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_like_num, "field 'tvSLikeNum'", TextView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_detail_comment, "field 'rcvComment'", RecyclerView.class);
    target.iv_detail_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_pic, "field 'iv_detail_comment_pic'", CircularImage.class);
    target.mTvDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_num, "field 'mTvDetailCommentNum'", TextView.class);
    // Banner and video player are bound like any other view; binding only assigns them and applies
    // no configuration.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", StandardGSYVideoPlayer.class);
    target.rcv_detail_recommend = Utils.findRequiredViewAsType(source, R.id.rcv_detail_recommend, "field 'rcv_detail_recommend'", RecyclerView.class);
    target.et_detail_comment = Utils.findRequiredViewAsType(source, R.id.et_detail_comment, "field 'et_detail_comment'", CustomEdittext.class);
    target.n_scroll_view = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'n_scroll_view'", NestedScrollView.class);
    target.iv_detail_comment_pic_bottom = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_pic_bottom, "field 'iv_detail_comment_pic_bottom'", CircularImage.class);
    target.et_detail_comment_bottom = Utils.findRequiredViewAsType(source, R.id.et_detail_comment_bottom, "field 'et_detail_comment_bottom'", CustomEdittext.class);
    target.ll_comment_bottom = Utils.findRequiredViewAsType(source, R.id.ll_comment_bottom, "field 'll_comment_bottom'", LinearLayout.class);
    target.cl_share_zc = Utils.findRequiredViewAsType(source, R.id.cl_share_zc, "field 'cl_share_zc'", ConstraintLayout.class);
    target.tv_detail_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_recommend_title, "field 'tv_detail_recommend_title'", TextView.class);
    target.tv_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tv_pic_num'", TextView.class);
    target.iv_share_zc = Utils.findRequiredViewAsType(source, R.id.iv_share_zc, "field 'iv_share_zc'", ImageView.class);
    target.tv_title_share_zc = Utils.findRequiredViewAsType(source, R.id.tv_title_share_zc, "field 'tv_title_share_zc'", TextView.class);
    target.img_share_zc = Utils.findRequiredViewAsType(source, R.id.img_share_zc, "field 'img_share_zc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_share, "field 'tv_bt_share' and method 'onViewClick'");
    target.tv_bt_share = Utils.castView(view, R.id.tv_bt_share, "field 'tv_bt_share'", TextView.class);
    tvBtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view_drak = Utils.findRequiredView(source, R.id.view_drak, "field 'view_drak'");
    target.haibao_view = Utils.findRequiredViewAsType(source, R.id.haibao_view, "field 'haibao_view'", ViewGroup.class);
    // Bound for its click only; no activity field receives this view, so ivCloseShareView is the
    // only reference used for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_close_share, "method 'onViewClick'");
    ivCloseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_bei, "method 'onViewClick'");
    ivBackBeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZcPostDetailActivity target = this.target;
    // The guard makes unbind one-shot: target is read and cleared first, so a second call finds
    // null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the views be collected even if the activity object outlives
    // them; activity code must not use these fields after unbind.
    target.srlDetail = null;
    target.appbarDetail = null;
    target.layTitle = null;
    target.tvTitle = null;
    target.ivUserPic = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.mSubscribe = null;
    target.tvPostTitle = null;
    target.tvReadCount = null;
    target.webview_post_content = null;
    target.flow_tlak = null;
    target.tvDownload = null;
    target.clShare = null;
    target.tvShareNum = null;
    target.ivShare = null;
    target.clLike = null;
    target.ivLike = null;
    target.tvSLikeNum = null;
    target.rcvComment = null;
    target.iv_detail_comment_pic = null;
    target.mTvDetailCommentNum = null;
    target.banner = null;
    target.mVideoView = null;
    target.rcv_detail_recommend = null;
    target.et_detail_comment = null;
    target.n_scroll_view = null;
    target.iv_detail_comment_pic_bottom = null;
    target.et_detail_comment_bottom = null;
    target.ll_comment_bottom = null;
    target.cl_share_zc = null;
    target.tv_detail_recommend_title = null;
    target.tv_pic_num = null;
    target.iv_share_zc = null;
    target.tv_title_share_zc = null;
    target.img_share_zc = null;
    target.tv_bt_share = null;
    target.cl_info = null;
    target.view_drak = null;
    target.haibao_view = null;

    // Listeners are cleared after the fields because these views are still held here; each removal
    // drops the anonymous listener and, with it, the captured activity. All five fields are
    // non-null at this point, since the constructor either assigns every one of them or throws.
    ivUserPicView.setOnClickListener(null);
    ivUserPicView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvBtShareView.setOnClickListener(null);
    tvBtShareView = null;
    ivCloseShareView.setOnClickListener(null);
    ivCloseShareView = null;
    ivBackBeiView.setOnClickListener(null);
    ivBackBeiView = null;
  }
}
