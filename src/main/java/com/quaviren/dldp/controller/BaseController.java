package com.quaviren.dldp.controller;

/**
 * TAG defaults to the runtime class's full name. Subclasses may shadow it with their own static
 * TAG.
 */
public class BaseController {
    protected String TAG = this.getClass().getName();

    public void settt(){

    }


}
