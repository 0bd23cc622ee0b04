/*
 * Binds one team member per row. The avatar loads through Glide, with a fallback drawable on
 * error. The row shows the nickname, a masked phone number and daily and total income with a yuan
 * sign. A level badge takes its background, text colour and icon from the numeric team level. All
 * binding sits in one try block, so an exception stops the rest of that row, which keeps what the
 * recycled view showed.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.TeamListInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TeamListInfoAdapter extends BaseQuickAdapter<TeamListInfoBean.TeamListBean, BaseViewHolder> {

    public TeamListInfoAdapter(int layoutResId, @Nullable List<TeamListInfoBean.TeamListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TeamListInfoBean.TeamListBean item) {
        try {
            CircleImageView imageView = helper.getView(R.id.cimg_user);

            Glide.with(getContext()).load(item.getAvatar()).error(R.drawable.icon_defult).into(imageView);
            helper.setText(R.id.tv_username,""+item.getNickname());
            String phone = item.getPhone();
            // Masking keeps the first three characters and everything from index 7 on, e.g.
            // 13800001111 becomes 138****1111. A null phone, or one of seven characters or fewer,
            // skips the phone text entirely.
            if (phone!=null &&phone.length()>7)
            {
                String substring = phone.substring(0, 3);
                String substring1 = phone.substring(7);
                phone = substring+"****"+substring1;
                helper.setText(R.id.tv_user_phone,"手机号"+phone);
            }
            // Plain string concatenation, so a missing income prints as the text "null" after the
            // sign.
            helper.setText(R.id.tv_now_day_income,"¥"+item.getNow_day_income());
            helper.setText(R.id.tv_income,"¥"+item.getIncome());
            helper.setText(R.id.tv_level_name,""+item.getLevel_name());

            String team_level = item.getTeam_level();
            if (team_level!=null)
            {
                View cl_zb_logo = helper.getView(R.id.cl_zb_logo);
                TextView tv_level_name = helper.getView(R.id.tv_level_name);
                ImageView iv_logo = helper.getView(R.id.iv_zblogo);
                // parseInt throws on non-numeric text. That exception is caught below, leaving the
                // badge style unchanged.
                int level = Integer.parseInt(team_level);

                // Level 1 and level 2 each get their own style, and every level above 2 shares
                // one. A level of 0 or below leaves the badge as it was.
                if(level==1)
                {
                    cl_zb_logo.setBackground(getContext().getDrawable(R.drawable.circle10_zhubo_bg_chuji));
                    tv_level_name.setTextColor(getContext().getResources().getColor(R.color.zb_chuji));
                    iv_logo.setImageDrawable(getContext().getDrawable(R.drawable.icon_zhubochuji));
                }
                if(level==2)
                {
                    cl_zb_logo.setBackground(getContext().getDrawable(R.drawable.circle10_zhubo_bg_zhongji));
                    tv_level_name.setTextColor(getContext().getResources().getColor(R.color.zb_zhongji));
                    iv_logo.setImageDrawable(getContext().getDrawable(R.drawable.icon_zhubozhong));
                }

                if(level>2)
                {
                    cl_zb_logo.setBackground(getContext().getDrawable(R.drawable.circle10_zhubo_bg));
                    tv_level_name.setTextColor(getContext().getResources().getColor(R.color.zb_gaoji));
                    iv_logo.setImageDrawable(getContext().getDrawable(R.drawable.icon_zhubogao));
                }
            }
        } catch (Exception e)
        {

        }

    }
}
