/*
 * Has no fields, so an instance carries only its type.
 */
package com.quaviren.dldp.event;

/**
 *  去首页
 */
public class  ToMain {

    public ToMain() {
    }
}
