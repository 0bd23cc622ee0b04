package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 推广分享数据(share_data), 页面暂不读取其中字段
 */
public class PersonalCenterPttgSDVo extends BABaseVo {
}
