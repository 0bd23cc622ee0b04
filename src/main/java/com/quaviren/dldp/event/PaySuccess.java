/*
 * Has no fields, so an instance carries only its type.
 */
package com.quaviren.dldp.event;

/**
 * 支付成功
 */

public class PaySuccess {
        public PaySuccess() {
        }
}
