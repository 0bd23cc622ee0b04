/*
 * Holds totalcount and ptotal as Strings, a next_page String, and two separate ProductListBean
 * lists, products and list. next_page starts as "0" rather than null, so it can be read before it
 * is set. The lists and the count strings start null.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class LivePro {

    private String totalcount;
    private List<ProductListBean> products;
    private String ptotal;
    private String next_page = "0";
    private List<ProductListBean> list;

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public List<ProductListBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductListBean> products) {
        this.products = products;
    }

    public String getPtotal() {
        return ptotal;
    }

    public void setPtotal(String ptotal) {
        this.ptotal = ptotal;
    }

    public String getNext_page() {
        return next_page;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    public List<ProductListBean> getList() {
        return list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
    }
}
