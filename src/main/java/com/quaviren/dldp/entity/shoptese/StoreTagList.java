package com.quaviren.dldp.entity.shoptese;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 特色标签
 */
public class StoreTagList extends BABaseVo {
}
