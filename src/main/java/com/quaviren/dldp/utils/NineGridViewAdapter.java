/*
 * Holds the image list that MyNineGridView reads in setAdapter, and receives the view's tap
 * callback with the index and that same list.
 */
package com.quaviren.dldp.utils;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;

import java.util.List;

/**
 * 九宫格图片数据，点击某张图片时回调 onImageItemClick
 */
public abstract class NineGridViewAdapter {

    protected Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected abstract void onImageItemClick(Context context, MyNineGridView nineGridView, int index, List<ImageInfo> imageInfo);
}
