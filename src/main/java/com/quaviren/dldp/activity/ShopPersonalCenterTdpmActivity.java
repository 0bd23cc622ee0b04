/*
 * Lists team members as ranked text rows, requesting order type 3 (cumulative income, highest
 * first). initData asks PublicController for the team list and, on success, rebuilds the rows list
 * as formatted strings. The ArrayAdapter built in initGui reads that same list, so
 * notifyDataSetChanged is enough to redraw it.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.TeamListInfoBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队排名（STORE_ID_TGCK：店铺 id）：团队成员按累计收益从高到低排名（get_myteam，orderby_type 3）
 */
public class ShopPersonalCenterTdpmActivity extends BABaseActivity {
    /** 累计收益倒序 */
    private static final int ORDER_BY_INCOME_DESC = 3;
    /**
     * Backing list shared with the adapter; being final, it is changed in place and never
     * replaced, so the adapter always sees the current rows.
     */
    private final List<String> rows = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_personal_center_tdpm;
    }

    @Override
    protected void initGui() {
        setTransparent(findViewById(R.id.webview_title_topView));
        ((TextView) findViewById(R.id.webview_title_text)).setText("团队排名");
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.shop_personal_center_tdpm_lv)).setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        showProgressDialog();
        new PublicController().getTeamList(1, 0, "", ORDER_BY_INCOME_DESC, new IServiece.ITeamList() {
            @Override
            public void onSuccess(TeamListInfoBean list) {
                hideProgressDialog();
                // Cleared before filling, so a repeated success does not append duplicates; a null
                // result or null team_list leaves the list empty.
                rows.clear();
                if (list != null && list.getTeam_list() != null) {
                    for (int i = 0; i < list.getTeam_list().size(); i++) {
                        TeamListInfoBean.TeamListBean member = list.getTeam_list().get(i);
                        // Rank is the 1-based position in server order. For example, the third
                        // member becomes "3.  name    累计收益 ￥12.5", and a null income shows as 0.
                        rows.add((i + 1) + ".  " + member.getNickname() + "    累计收益 ￥" + (member.getIncome() != null ? member.getIncome() : "0"));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the dialog is hidden and msg is toasted; rows keep their previous
                // content.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
