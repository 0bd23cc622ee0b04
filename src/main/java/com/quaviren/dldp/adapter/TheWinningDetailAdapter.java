/*
 * Fills one prize-record row: title, activity name, win time, code, prize name, contact line and
 * address. It also sets a status label, a divider and an express tracking number, whose visibility
 * depends on prizestatus, status and addressbtn. Each optional view's visibility is set explicitly
 * on every bind, so nothing carries over from a recycled record. An exception, such as a null
 * status string, is printed and stops binding the rest of the row.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.model.WinDetailsModel;

import java.util.List;

/**
 * 我的中奖记录页面适配器
 */

public class TheWinningDetailAdapter extends BaseQuickAdapter<WinDetailsModel.ErrMsgBean.ListBean, BaseViewHolder> {
    public TheWinningDetailAdapter(int layoutResId, @Nullable List<WinDetailsModel.ErrMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WinDetailsModel.ErrMsgBean.ListBean item) {
        try {
            //prizestatus 1为中奖
            // AddressBtn    1有实物填地址按钮（红色）

            String prizestatus = item.getPrizestatus();

            //判断是否是日常闯关中奖记录
            if (item.getLxname() == null || item.getLxname().isEmpty()) {
                // setGone(true) hides the daily badge when lxname is null or empty. Otherwise the
                // badge is shown.
                helper.setGone(R.id.iv_ri, true);
            } else {
                helper.setGone(R.id.iv_ri, false);
            }
            helper.setText(R.id.tv_live_title, "" + item.getTitle());
            helper.setText(R.id.tv_activity_name, item.getName() + "");
            helper.setText(R.id.tv_date,getContext().getString(R.string.msg_zhongjiangtime)+": " + item.getAdd_time_str());
            helper.setText(R.id.tv_user_key, getContext().getString(R.string.msg_djm)+": " + item.getCode());
            helper.setText(R.id.tv_gift,getContext().getString(R.string.msg_jiangpin) +": " + item.getDraw_name() + "");
            // Both branches set the same "title/phone" text. Only the visibility differs: the line
            // is hidden when the phone is null or empty.
            if (item.getPhone() == null || item.getPhone().isEmpty()) {
                helper.setText(R.id.tv_user_name,  item.getTitle() + "/" + item.getPhone() + "");
                helper.setGone(R.id.tv_user_name, true);
            } else {
                helper.setText(R.id.tv_user_name,  item.getTitle() + "/" + item.getPhone() + "");
                helper.setGone(R.id.tv_user_name, false);
            }
            if (item.getAddress() == null || item.getAddress().isEmpty()) {
                helper.setGone(R.id.tv_user_address, true);
            } else {
                helper.setText(R.id.tv_user_address,  getContext().getString(R.string.msg_address)+": " + item.getAddress() + "");
                helper.setGone(R.id.tv_user_address, false);
            }
            //物流单号默认隐藏
            helper.setGone(R.id.tv_user_wuliu_code, true);
            // Both views are reset to hidden before the branches, so only a record with a tracking
            // number turns them back on.
            helper.setGone(R.id.tv_copy, true);

            // A null prizestatus throws here and is caught below, leaving the row partly bound.
            if (prizestatus.equals("1")) {
                helper.setGone(R.id.tv_ps, true);

                    //是否可以查看物流信息
                    if (!item.getStatus().equals("0")) {
                        // Any status other than "0" shows the name and address lines again and
                        // tries to reveal the tracking number. This holds even when those lines
                        // were hidden above for being empty.
                        helper.setGone(R.id.line, true);
                        helper.setGone(R.id.tv_status, true);
                        helper.setGone(R.id.tv_user_name,false);
                        helper.setGone(R.id.tv_user_address,false);
                        List<WinDetailsModel.ErrMsgBean.ListBean.ExpressInfoBean> list = item.getExpress_info();
                        //传来的集合不为空时，获取物流单号
                        if (list != null && list.size() > 0) {
                            // Only the first express entry is read. Its number must be non-empty
                            // to reveal the number and copy views.
                            WinDetailsModel.ErrMsgBean.ListBean.ExpressInfoBean expressInfoBean = list.get(0);
                            if (expressInfoBean.getExp_no() != null && !expressInfoBean.getExp_no().isEmpty()) {
                                helper.setGone(R.id.tv_user_wuliu_code, false);
                                helper.setGone(R.id.tv_copy, false);
                                helper.setText(R.id.tv_user_wuliu_code, getContext().getString(R.string.msg_wuliudanhao)+": " + expressInfoBean.getExp_no() + "");
                            }
                        }
                    }

                    // Runs after the status block, so it decides the final visibility of line and
                    // tv_status. The red background and text are reapplied each time, because a
                    // recycled view may still carry the gray expired style.
                    if (item.getAddressbtn().equals("1")) {
                        helper.setGone(R.id.line, false);
                        helper.setGone(R.id.tv_status, false);
                        helper.setBackgroundResource(R.id.tv_status, R.drawable.circle10_red_bg);
                        helper.setText(R.id.tv_status, R.string.msg_tjdz);
                    } else {
                        helper.setGone(R.id.tv_status, true);
                        helper.setGone(R.id.line, true);
                    }

            } else {
                // A record whose prizestatus is not "1" shows tv_ps and a gray status label with
                // the expired text.
                helper.setGone(R.id.tv_ps, false);
                helper.setGone(R.id.line, false);
                helper.setBackgroundResource(R.id.tv_status, R.drawable.circle10_gray_bg);
                helper.setText(R.id.tv_status,R.string.msg_shixiao);
                helper.setGone(R.id.tv_status, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
