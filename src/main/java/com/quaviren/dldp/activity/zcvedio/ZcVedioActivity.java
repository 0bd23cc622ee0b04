/*
 * Hosts the short-video screen. It stores the optional starting video id from the launch intent in
 * the public field mZcId and places a RecommendFragment in the container.
 */
package com.quaviren.dldp.activity.zcvedio;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.zcvedio.fragment.RecommendFragment;

/**
 * 短视频页：承载 RecommendFragment；extra "zc_id" 为首个要播放的视频 id（可空）
 */
public class ZcVedioActivity extends BABaseActivity {

    public String mZcId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_vedio;
    }

    @Override
    protected void initGui() {
        // Null when the extra is absent. The value is read before the fragment transaction is
        // committed.
        mZcId = getIntent().getStringExtra("zc_id");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new RecommendFragment())
                .commit();
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
