/*
 * Supplies the title, the endpoint and the rendering that the inherited text screen uses to show a
 * company profile: store logo, name and an HTML introduction.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterWdtgVo;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 企业简介（STORE_ID_TGCK：店铺 id）：店铺 logo、名称和简介（SHOP_PERSONAL_CENTER_WDTG）
 */
public class ShopPersonalCenterQyjjActivity extends ShopPersonalCenterTextActivity {

    @Override
    protected String getTitleText() {
        return "企业简介";
    }

    @Override
    protected String getUrl() {
        return ServiceUrlManager.SHOP_PERSONAL_CENTER_WDTG;
    }

    @Override
    protected void showData(JsonObject jsonObject, String result) {
        List<ShopPersonalCenterWdtgVo> list = new ResultManager<ShopPersonalCenterWdtgVo>()
                .resolveEntity(ShopPersonalCenterWdtgVo.class, result, "企业简介");
        // Only the first entry is used; a null or empty result leaves the screen unchanged.
        if (list == null || list.size() == 0 || list.get(0) == null) {
            return;
        }
        ShopPersonalCenterWdtgVo vo = list.get(0);
        // The logo and name are set, and the image view made visible, only when store is present.
        // The introduction is shown on its own through showHtml whenever share_conf exists.
        if (vo.getStore() != null) {
            img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(vo.getStore().getLogo(), img);
            tv_name.setText(vo.getStore().getName());
        }
        if (vo.getShare_conf() != null) {
            showHtml(vo.getShare_conf().getDesc());
        }
    }
}
