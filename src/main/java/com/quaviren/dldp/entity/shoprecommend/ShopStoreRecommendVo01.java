package com.quaviren.dldp.entity.shoprecommend;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 推荐店铺分类
 */
public class ShopStoreRecommendVo01 extends BABaseVo {
}
