/*
 * One page of posts as ZcPostBean items with a next_page flag; both are read-only, and next_page
 * defaults to false.
 */
package com.quaviren.dldp.entity.society;

import com.quaviren.dldp.entity.ZcPostBean;
import java.util.List;

/**
 * 种草列表
 */
public class SocietyListVo {

    private List<ZcPostBean> list;
    private boolean next_page;

    public List<ZcPostBean> getList() {
        return list;
    }

    public boolean isNext_page() {
        return next_page;
    }
}
