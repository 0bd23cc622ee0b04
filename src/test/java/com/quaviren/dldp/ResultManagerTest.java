/*
 * Checks ResultManager.resolveEntity against hand-written reply strings parsed into LoginVo. One
 * manager instance serves both tests, and every call passes an empty string as the third argument.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quaviren.dldp.entity.LoginVo;
import com.quaviren.dldp.utils.service.ResultManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 服务端返回的解析：err_msg 对象 → 一个元素，数组 → 列表，失败 → null */
@RunWith(RobolectricTestRunner.class)
public class ResultManagerTest {
    private final ResultManager<LoginVo> manager = new ResultManager<>();

    @Test
    public void objectGivesOneElementAndArrayGivesTheList() {
        List<LoginVo> one = manager.resolveEntity(LoginVo.class, "{\"err_code\":0,\"err_msg\":{\"url\":\"u\",\"ticket\":\"t\"}}", "");
        assertEquals(1, one.size());
        assertEquals("t", one.get(0).getTicket());

        // Here err_code is the string "0" rather than the number 0, and the test expects it to
        // count as success all the same.
        List<LoginVo> two = manager.resolveEntity(LoginVo.class, "{\"err_code\":\"0\",\"err_msg\":[{\"url\":\"a\"},{\"url\":\"b\"}]}", "");
        assertEquals(2, two.size());
        assertEquals("b", two.get(1).getUrl());
    }

    @Test
    public void errorCodesAndBadRepliesGiveNull() {
        assertNull(manager.resolveEntity(LoginVo.class, "{\"err_code\":10000,\"err_msg\":\"请先登录\"}", ""));
        // A success code with a plain-string err_msg still gives null: only an object or an array
        // yields entries.
        assertNull(manager.resolveEntity(LoginVo.class, "{\"err_code\":0,\"err_msg\":\"ok\"}", ""));
        // A reply that is not JSON at all is expected to give null, not an exception.
        assertNull(manager.resolveEntity(LoginVo.class, "<html>", ""));
    }
}
