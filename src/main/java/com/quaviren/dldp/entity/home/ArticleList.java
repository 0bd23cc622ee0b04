package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页资讯
 */
public class ArticleList extends BABaseVo {
}
