/*
 * Carries one public int, idx, which its constructor sets.
 */
package com.quaviren.dldp.event;

/**
 * 删除成功事件
 */
public class DeleteSuccessful {

    public int idx;

    public DeleteSuccessful(int idx) {
        this.idx = idx;
    }
}
