/*
 * One subject shown in the store member center, with id, name, picture and add_time all kept as
 * strings, so any date or number handling is left to the caller.
 */
package com.quaviren.dldp.entity.membercenter;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺会员中心的专题(店主的文章)
 */
public class ShopPersonalCenterSubjectListVo extends BABaseVo {
    private String subject_id;
    private String name;
    private String pic;
    private String add_time;

    public String getSubject_id() {
        return subject_id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAdd_time() {
        return add_time;
    }
}
