/*
 * One shared, mutable request code that starts at 1; each caller overwrites it, so the last writer
 * wins.
 */
package com.quaviren.dldp.constants;

/**
 * 选择图片时 startActivityForResult 用的请求码（由发起方设置）
 */
public class SelectPictureConstant {
    public static int REQUEST_CODE = 1;
}
