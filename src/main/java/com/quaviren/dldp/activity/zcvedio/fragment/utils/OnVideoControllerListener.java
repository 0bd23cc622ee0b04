/*
 * Callbacks that ControllerView fires after a tap lands on the head, like, comment or share
 * control.
 */
package com.quaviren.dldp.activity.zcvedio.fragment.utils;

/**
 * 短视频右侧操作栏的点击回调
 */
public interface OnVideoControllerListener {
    void onHeadClick();

    void onLikeClick();

    void onCommentClick();

    void onShareClick();
}
