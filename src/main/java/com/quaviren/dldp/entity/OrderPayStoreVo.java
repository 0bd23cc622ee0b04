/*
 * Holds a store's id, name and top supplier id together with two string flags, open_logistics and
 * buyer_selffetch, and performs no checks or conversion.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

public class OrderPayStoreVo extends BABaseVo{

    private String store_id;
    /**
     * Both flags are strings, so a caller must compare them as text, and null means the flag was
     * never set.
     */
    private String open_logistics;
    private String buyer_selffetch;
    private String name;
    private String top_supplier_id;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getOpen_logistics() {
        return open_logistics;
    }

    public void setOpen_logistics(String open_logistics) {
        this.open_logistics = open_logistics;
    }

    public String getBuyer_selffetch() {
        return buyer_selffetch;
    }

    public void setBuyer_selffetch(String buyer_selffetch) {
        this.buyer_selffetch = buyer_selffetch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTop_supplier_id() {
        return top_supplier_id;
    }

    public void setTop_supplier_id(String top_supplier_id) {
        this.top_supplier_id = top_supplier_id;
    }
}
