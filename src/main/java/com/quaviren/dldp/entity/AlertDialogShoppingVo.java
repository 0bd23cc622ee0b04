/*
 * Pairs a pid and a vid with a selection state. The ids are fixed at construction, while setState
 * lets the caller move the entry between states.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 购买弹框中一个属性值的选择状态(1可选, 2无货, 3已选)
 */
public class AlertDialogShoppingVo extends BABaseVo {

    private String pid;
    private String vid;
    private int state;

    public AlertDialogShoppingVo(String pid, String vid, int state) {
        this.pid = pid;
        this.vid = vid;
        this.state = state;
    }

    public String getPid() {
        return pid;
    }

    public String getVid() {
        return vid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
