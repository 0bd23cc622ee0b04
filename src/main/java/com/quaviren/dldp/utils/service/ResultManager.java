/*
 * Parses the server's response envelope into a List of T. err_code is checked first, then err_msg
 * is mapped with a shared Gson instance, so one object and an array both come back as a list.
 * Every failure path logs under the caller's tag and returns null, never a list. An empty err_msg
 * array gives an empty list.
 */
package com.quaviren.dldp.utils.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.utils.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析服务端返回 {"err_code": 0, "err_msg": ...}：err_msg 为对象时得到一个元素，为数组时得到列表；
 * 失败或无法解析时返回 null
 */
public class ResultManager<T> {
    private final Gson gson = new Gson();

    public List<T> resolveEntity(Class<T> clazz, String json, String tag) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            // err_code is compared as text, so both numeric 0 and string "0" pass. A missing or
            // other code logs the raw body and returns null.
            if (!object.has("err_code") || !"0".equals(object.get("err_code").getAsString())) {
                Logs.e(tag, "err: " + json);
                return null;
            }
            // If err_msg is absent, msg is null and isJsonArray throws NullPointerException, which
            // the catch turns into a null result.
            JsonElement msg = object.get("err_msg");
            List<T> list = new ArrayList<>();
            if (msg.isJsonArray()) {
                for (JsonElement element : msg.getAsJsonArray()) {
                    list.add(gson.fromJson(element, clazz));
                }
            } else if (msg.isJsonObject()) {
                list.add(gson.fromJson(msg, clazz));
            } else {
                // A primitive or JSON-null err_msg yields null, not an empty list.
                return null;
            }
            return list;
        } catch (RuntimeException e) {
            Logs.e(tag, "解析失败: " + e);
            return null;
        }
    }
}
