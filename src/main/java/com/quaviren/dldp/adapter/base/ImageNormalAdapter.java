/*
 * Pager adapter that creates a full-size ImageView for each page, loads that page's image URL into
 * it, and removes it when the pager discards the page.
 */
package com.quaviren.dldp.adapter.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片广告轮播（BannerView 使用）：每页一张图片，getCount 为图片数；type 为 0 时裁剪铺满，否则完整显示
 */
public class ImageNormalAdapter extends PagerAdapter {
    private Context context;
    private List<ContentImageAdNavListVo> list;
    private int type;

    public ImageNormalAdapter(Context context, List<ContentImageAdNavListVo> list, int type) {
        this.context = context;
        // A null list becomes empty, so getCount returns 0 instead of throwing.
        this.list = list != null ? list : new ArrayList<ContentImageAdNavListVo>();
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Creates a new view on each call; pages are not recycled.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(type == 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.getInstance().displayImage(list.get(position).getImage(), imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned and added.
        container.removeView((View) object);
    }
}
