// Stand-in for jcodecraeer ImageLoader (com.jcodecraeer.imageloader), not served by the registry: only the members the app calls.
package com.jcodecraeer.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads a URL into an ImageView (through Glide), decoded no wider than the required size. */
public class ImageLoader {
    private final Context context;
    private int requiredSize;
    private boolean useMediaStoreThumbnails;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void setIsUseMediaStoreThumbnails(boolean use) {
        useMediaStoreThumbnails = use;
    }

    public void setRequiredSize(int size) {
        requiredSize = size;
    }

    public void DisplayImage(String url, ImageView imageView) {
        RequestOptions options = requiredSize > 0 ? new RequestOptions().override(requiredSize) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
