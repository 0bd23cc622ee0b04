/*
 * Holds a single list of OrderDetailsXxmdSPLVo entries, which is null until set and is stored by
 * reference, not copied.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class OrderDetailsXxmdVo extends BABaseVo{

    private List<OrderDetailsXxmdSPLVo> store_physical_list;

    public List<OrderDetailsXxmdSPLVo> getStore_physical_list() {
        return store_physical_list;
    }

    public void setStore_physical_list(List<OrderDetailsXxmdSPLVo> store_physical_list) {
        this.store_physical_list = store_physical_list;
    }
}
