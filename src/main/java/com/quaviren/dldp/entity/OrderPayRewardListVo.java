/*
 * Holds one reward entry for an order: a money amount, the reward text and an is_self flag, all as
 * strings with no checks or conversion.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 *
 *
 * 订单详情奖励列表实体
 * */
public class OrderPayRewardListVo extends BABaseVo{

    private String money;
    private String reward_content;
    /**
     * is_self is a string flag, so it has to be compared as text.
     */
    private String is_self;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReward_content() {
        return reward_content;
    }

    public void setReward_content(String reward_content) {
        this.reward_content = reward_content;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }
}
