/*
 * Wraps one list of OrderDetailsWlcxDataVo entries, which must be passed to the only constructor
 * because no no-arg constructor exists.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class OrderDetailsWlcxVo extends BABaseVo{

    public OrderDetailsWlcxVo(List<OrderDetailsWlcxDataVo> data){
        this.data = data;
    }
    private List<OrderDetailsWlcxDataVo> data;

    public List<OrderDetailsWlcxDataVo> getData() {
        return data;
    }

    public void setData(List<OrderDetailsWlcxDataVo> data) {
        this.data = data;
    }
}
