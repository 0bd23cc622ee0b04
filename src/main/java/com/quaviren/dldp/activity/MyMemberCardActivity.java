/*
 * Fetches the current user's member card for the store in Constant.StoreId and fills a themed card
 * view with it. The request goes through StoreRequest to an endpoint built from the service base
 * URL. ResultManager parses the reply into MyMemberCardVo entries, and only the first entry is
 * shown. Until a reply with at least one entry arrives, the text views keep their layout contents.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MyMemberCardVo;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.service.StoreRequest;

import java.util.List;

/**
 * 会员卡：当前用户在本店的会员卡（等级名、积分、余额、卡号）。
 */
public class MyMemberCardActivity extends BABaseActivity implements View.OnClickListener {
    /** 我的会员卡（err_msg 为对象）；ServiceUrlManager 里没有这个接口 */
    private static final String PERSONAL_CENTER_WDHYK = ServiceUrlManager.getServiceBaseUrl() + "/api/PERSONAL_CENTER_WDHYK";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private LinearLayout activity_my_member_card_card;
    private TextView activity_my_member_card_store_name;
    private TextView activity_my_member_card_level_name;
    private TextView activity_my_member_card_card_no;
    private TextView activity_my_member_card_point;
    private TextView activity_my_member_card_balance;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_member_card;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_my_member_card_card = (LinearLayout) findViewById(R.id.activity_my_member_card_card);
        activity_my_member_card_store_name = (TextView) findViewById(R.id.activity_my_member_card_store_name);
        activity_my_member_card_level_name = (TextView) findViewById(R.id.activity_my_member_card_level_name);
        activity_my_member_card_card_no = (TextView) findViewById(R.id.activity_my_member_card_card_no);
        activity_my_member_card_point = (TextView) findViewById(R.id.activity_my_member_card_point);
        activity_my_member_card_balance = (TextView) findViewById(R.id.activity_my_member_card_balance);
        // The card background follows the app's theme color instead of a fixed layout color.
        activity_my_member_card_card.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getMemberCard();
    }

    @Override
    public void onClick(View v) {
        // Back on the title bar behaves like the system back key.
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    /** 请求会员卡 */
    public void getMemberCard() {
        // The store id is the only value passed with the request here.
        StoreRequest.post(this, PERSONAL_CENTER_WDHYK, Constant.StoreId, new StoreRequest.OnResult() {
            @Override
            public void onSuccess(String result) {
                // Parsed as a list even though one card is expected; a null or empty result leaves
                // the screen unchanged.
                List<MyMemberCardVo> vos = new ResultManager<MyMemberCardVo>()
                        .resolveEntity(MyMemberCardVo.class, result, "会员卡");
                if (vos != null && !vos.isEmpty()) {
                    initView(vos.get(0));
                }
            }
        });
    }

    /**
     * Fills the card views from one entry; the card number and balance get prefixes, e.g. a
     * balance of 12.50 is shown after the adapter_renminbi string.
     */
    private void initView(MyMemberCardVo vo) {
        activity_my_member_card_store_name.setText(vo.getStore_name());
        activity_my_member_card_level_name.setText(vo.getLevel_name());
        activity_my_member_card_card_no.setText("卡号：" + vo.getCard_no());
        activity_my_member_card_point.setText(vo.getPoint());
        activity_my_member_card_balance.setText(getResString(R.string.adapter_renminbi) + vo.getBalance());
    }
}
