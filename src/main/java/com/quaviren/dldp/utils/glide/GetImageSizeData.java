/*
 * A callback that receives an image's width and height in pixels once they are known.
 */
package com.quaviren.dldp.utils.glide;

/**
 * 图片尺寸回调
 */
public interface GetImageSizeData {
    void sendData(int width, int height);
}
