package com.quaviren.dldp.binner;

/**
 * BannerView 的图片点击回调
 */
public interface OnBannerClickListener {
    /**
     * @param position 被点击的页码（adapter 中的位置）
     */
    void onItemClick(int position);
}
