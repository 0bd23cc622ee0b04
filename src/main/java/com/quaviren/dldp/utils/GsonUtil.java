/*
 * Converts a JSON array string into a growable List: Gson fills an array of the element type,
 * which is then copied into an ArrayList.
 */
package com.quaviren.dldp.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson 工具：把 JSON 数组解析为实体列表
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Parses a JSON array into a modifiable list, e.g. jsonToList(json, ProductListBean[].class).
     * A null or "null" input gives an empty list.
     */
    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        T[] array = json == null ? null : GSON.fromJson(json, clazz);
        // Copying out of Arrays.asList is what lets callers add to or remove from the list.
        return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }
}
