/*
 * A CircleImageView subclass with no changes; both constructors pass straight to the parent.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形头像
 */
public class CircularImage extends CircleImageView {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
