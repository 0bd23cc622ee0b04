/*
 * Wraps the list of store feature tags in one field, exposed through a getter and setter that keep
 * the given list reference.
 */
package com.quaviren.dldp.entity.shoptese;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class ShopStoreTeseleimuVo extends BABaseVo {
    //特色标签列表
    private List<StoreTagList> store_tag_list;

    public List<StoreTagList> getStore_tag_list() {
        return store_tag_list;
    }

    public void setStore_tag_list(List<StoreTagList> store_tag_list) {
        this.store_tag_list = store_tag_list;
    }


}
