/*
 * Binds each order item on the comment-writing screen: the product picture, a toggleable tag grid,
 * a comment box and a grid of up to nine chosen pictures. Each row's GridImageAdapter is kept in
 * adapters at the row's position and handed back on rebind, so picked pictures outlive recycled
 * views, and getImgData exposes them for collection. Tapping the add tile opens PictureSelector
 * with the row's current pictures preselected, and MyResultCallback then replaces that row's list
 * with the result. Tag selections and comment text are written straight into the bound item
 * objects.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.AllOrderPlOPLTLVo;
import com.quaviren.dldp.entity.AllOrderPlOPLVo;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-订单中心-评论晒单
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<AllOrderPlOPLVo, BaseViewHolder> {
    /**
     * Shared pointer to the row adapter that was last bound or last asked to add pictures;
     * onAddPicClick resets it before reading it, so the picker always gets the tapped row's data.
     */
    private GridImageAdapter mAdapter;
    /**
     * One image adapter per row, indexed by row position and reused when the row is bound again;
     * the caller reads them through getImgData to collect each row's pictures.
     */
    private List<GridImageAdapter> adapters = new ArrayList<>();
    private List<List<RatingStarView>> ratingStarViews = new ArrayList<>();
    /**
     * Context for the picture picker, the grid layout manager and dp conversion.
     */
    private Activity activity;

    public GoodsCommentAdapter(int layoutResId, @Nullable List<AllOrderPlOPLVo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        adapters.clear();

    }

    /**
     * Any exception stops the bind where it occurred and only prints a blank line, leaving the
     * rest of that row unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, final AllOrderPlOPLVo item) {
        try {
            ImageView adapter_all_order_pl_img_tp = helper.getView(R.id.adapter_all_order_pl_img_tp);
            ImageLoader.getInstance().displayImage(item.getImage(), adapter_all_order_pl_img_tp);
            RecyclerView rcvSelImg = helper.getView(R.id.rcv_sel_img);
            RecyclerView rcvAllTag = helper.getView(R.id.rcv_all_tag);
            ArrayList<RatingStarView> _ratingStars = new ArrayList<>();

            ratingStarViews.add(_ratingStars);

            // The row position indexes adapters; a rebound row gets back its own adapter.
            initImgRcv(rcvSelImg, helper.getAdapterPosition());


            final List<AllOrderPlOPLTLVo> list = item.getTag_list();
            // Tags are bound only when the item has at least one. Selection is kept on each tag
            // object in the item's list, so it survives scrolling and rebinding.
            if (list != null && list.size() > 0) {
                rcvAllTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
                final CommentTagAdapter adapter = new CommentTagAdapter(R.layout.item_tag_list, list, false);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        AllOrderPlOPLTLVo vo = list.get(position);
                        // Flips the tapped tag's selection and redraws the whole tag grid to show
                        // it.
                        vo.setSelect(!vo.isSelect());
                        adapter.notifyDataSetChanged();

                    }
                });
                rcvAllTag.setAdapter(adapter);
            }


            final EditText editText = helper.getView(R.id.adapter_all_order_pl_et_pl);
            // The watcher from the previous bind is removed before a new one is attached, so only
            // the current item receives the text.
            Object oldWatcher = editText.getTag(R.id.adapter_all_order_pl_et_pl);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Only afterTextChanged does work; the other two callbacks are required by the
            // interface.
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text on the item, e.g. "  nice  " becomes "nice", so the
                    // caller reads comments from the data list rather than from views.
                    item.setContent("" + s.toString().trim());
                }
            };
            editText.addTextChangedListener(watcher);
            // The watcher is kept in the view's tag under the EditText's own id so the next bind
            // of this recycled view can find and remove it.
            editText.setTag(R.id.adapter_all_order_pl_et_pl, watcher);
        }catch (Exception e){
            System.out.println();
        }

    }

    /**
     * Prepares one row's picture grid: four columns, 8dp spacing added once, the row's stored
     * adapter (created on first bind), a nine-picture cap, and click handlers for previewing and
     * adding.
     */
    private void initImgRcv(RecyclerView rcvSelImg, final int position) {
        // The listener captures the row position, so each row's add tile reopens the picker for
        // that row.
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                mAdapter = adapters.get(position);
                // The picker below allows nine picks, matching setSelectMax, and receives the
                // row's current list through selectionData, so the returned result holds the full
                // new selection rather than only the additions.
                MyResultCallback callback = new MyResultCallback(mAdapter);
                // 进入相册
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setLanguage(0)// 设置语言
                        .isPageStrategy(true)// 是否开启分页策略
                        .setPictureStyle(PicSelectUtil.getWeChatStyle(activity))// 动态自定义相册主题
                        .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(activity, PicSelectUtil.getWeChatStyle(activity).isChangeStatusBarFontColor))// 动态自定义裁剪主题
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                        .setRecyclerAnimationMode(-1)// 列表动画效果
                        .isWithVideoImage(true)// 是否图片和视频混选
                        .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(0)// 最小选择数量
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)// 如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(-1)// 屏幕方向
                        .isOriginalImageControl(true)// 是否显示原图控制按钮
                        .selectionMode(2)// 多选 or 单选
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)// 是否可预览视频
                        .isEnablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(false)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .withAspectRatio(16, 9)// 裁剪比例
                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .showCropGrid(true)// 是否显示裁剪矩形网格
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(mAdapter.getData())// 是否传入已选图片
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(callback);
            }
        };

        rcvSelImg.setLayoutManager(new FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        // 8dp converted to pixels, e.g. 24px at a density of 3.
        int spacingInPixels = ScreenUtils.dip2px(activity, 8);
        // The decoration is added only once per RecyclerView.
        if (rcvSelImg.getItemDecorationCount() == 0) {
            rcvSelImg.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        }

        // Lookup assumes rows first bind in order 0, 1, 2 and so on, so a new adapter lands at the
        // index equal to its position; e.g. with two adapters stored, row 2 appends the third.
        if (position < adapters.size()) {
            mAdapter = adapters.get(position);
        } else {
            mAdapter = new GridImageAdapter(activity, onAddPicClickListener);
            adapters.add(mAdapter);
        }
        // 当前行的图片适配器，点击预览时使用本行数据
        final GridImageAdapter rowAdapter = mAdapter;

        mAdapter.setSelectMax(9);
        rcvSelImg.setAdapter(mAdapter);

        // Inside this listener, position is the tapped picture's index in the grid, shadowing the
        // row position.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads from rowAdapter rather than mAdapter, because mAdapter may point to
                // another row by the time of the click.
                List<LocalMedia> selectList = rowAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The media's MIME string is mapped to a picker type constant to choose a
                    // video, audio or image preview.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        // Videos play from the Android Q copy path when one exists, otherwise from
                        // the original path.
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(PicSelectUtil.getWeChatStyle(activity))
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        // Audio uses the Android Q copy path when the original path is a content
                        // URI, otherwise the original path.
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(activity).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        // Images, and any other type, open a swipeable preview of the whole row
                        // list starting at the tapped picture.
                        default:
                            // 预览图片
                            PictureSelector.create(activity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(PicSelectUtil.getWeChatStyle(activity))// 动态自定义相册主题
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            // Tapping the add image runs the same picker flow as the add-picture listener.
            @Override
            public void onImgClick() {
                onAddPicClickListener.onAddPicClick();
            }
        });
    }


    /**
     * Receives the picker result for one row adapter, held through a WeakReference so the pending
     * picker does not keep the adapter reachable; if it has been collected, the result is dropped.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                // setList replaces the row's pictures outright, and notifyDataSetChanged then
                // redraws the grid.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        /**
         * Cancelling keeps the row's current pictures.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * Returns the internal list itself, with one adapter per row position bound so far; each
     * adapter's getData gives that row's chosen pictures.
     */
    public List<GridImageAdapter> getImgData() {
        return this.adapters;
    }

}
