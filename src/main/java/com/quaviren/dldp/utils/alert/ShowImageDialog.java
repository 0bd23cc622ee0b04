/*
 * A dialog that shows one image from a URL, filling the window. The image loader fetches it into
 * an ImageView that fits it inside the view while keeping its aspect ratio. Tapping the image and
 * cancelling the dialog both go through one shared handler. Nothing in this class calls the
 * listener's ChooseItem.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaviren.dldp.entity.OrderPayUserAddressVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

/**
 * 全屏查看一张图片（如推广海报）；点击图片或返回时回调 Cancel
 */
public class ShowImageDialog extends Dialog {
    private final String imageUrl;
    private OnResultListener onResultListener;

    public ShowImageDialog(Context context, int themeResId, String imageUrl) {
        super(context, themeResId);
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.getInstance().displayImage(imageUrl, imageView);
        // A back press cancels the dialog, which closes it anyway. A tap on the image closes it
        // only if the listener does so or no listener is set.
        imageView.setOnClickListener(v -> cancelResult());
        setOnCancelListener(dialog -> cancelResult());
    }

    /**
     * With a listener set, the dialog stays open until the listener closes it. Without one, the
     * dialog dismisses itself.
     */
    private void cancelResult() {
        if (onResultListener != null) {
            onResultListener.Cancel();
        } else {
            dismiss();
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void Cancel();

        void ChooseItem(OrderPayUserAddressVo orderPayUserAddressVo);
    }
}
