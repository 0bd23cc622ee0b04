/*
 * Base class for controllers, holding a class-name log tag, a ResultManager and a per-instance
 * retry counter.
 */
package com.quaviren.dldp.controller;

import com.quaviren.dldp.utils.service.ResultManager;

public class BaseController {
    protected String TAG = this.getClass().getName();
    protected ResultManager manager = new ResultManager<>();
    /** 店铺 id 失效（30001）后的重试次数 */
    protected int retryTime = 0;

    public void settt(){

    }


}
